/*
 * Shows one device's details. It passes the device id from the fragment arguments to the shared
 * detail view model and asks that model to load the detail. The returned technical parameters are
 * rendered as HTML, and the device photos appear in a four-column image grid. Tapping a photo
 * previews it, and the adapter's open-picture callback opens an album through an activity-result
 * launcher. That launcher's callback fills in missing media sizes and swaps the grid contents on
 * the UI thread, while upload errors from the view model become toasts.
 */
package com.mibetix.huairen.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.EquipmentDetailViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentEquipmentDataBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.util.PhotoUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

public class EquipmentDataFragment extends BaseFragment<FragmentEquipmentDataBinding, EquipmentDetailViewModel> implements View.OnClickListener {
    private static final String TAG = "EquipmentDataFragment";
    public static final String DEVICEID = "deviceId";
    private boolean isExpand = false;

    private GridImageAdapter mAdapter;
    private List<LocalMedia> mData = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Stores the id in the arguments bundle rather than a field, so Android restores it when it
     * recreates the fragment; onCreateView later copies it into the view model.
     */
    public static EquipmentDataFragment createInstance(String deviceId) {
        EquipmentDataFragment fgt = new EquipmentDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DEVICEID, deviceId);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The id must reach VM before initData runs, because getDetail is called there; with no
        // arguments, deviceId keeps whatever value the view model already holds.
        argument = getArguments();
        if (argument != null) {
            String deviceId = argument.getString(DEVICEID);
            VM.deviceId = deviceId;
        }
        initView();
        initData();
        // Registered during view creation, which is before the fragment is started, as
        // registerForActivityResult requires; the grid listener reads launcherResult only when the
        // album is opened, so it is assigned before any click uses it.
        launcherResult = createActivityResultLauncher();
        createObserver();
        initEvent();
        return view;
    }

    @Override
    public void initData() {
        VM.getDetail();

        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        // Change animations are turned off so notify calls on existing cells don't cross-fade the
        // images.
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 4 columns with 8dp gaps between cells and none on the outer edges; the column count
        // matches the layout manager's 4.
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8), false));
        mAdapter = new GridImageAdapter(context, mData, false);
        // Allows up to 100 images; analyticalSelectResults compares the selection size against
        // this same limit.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, false);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            // Only RESULT_OK carries a selection; result codes other than OK and
                            // cancel fall through with no action.
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * Runs on the caller's thread. Media whose width or height is 0 get their size read from the
     * file, through the image helper or the video helper by MIME type, while other types keep
     * their zeros.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
        // Adapter changes must happen on the main thread, so the list swap is posted there.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int size = result.size();
                // When the selection fills the 100-item limit, one more position than the old data
                // size is reported removed; e.g. 3 old items and 100 new ones notify removal of 4,
                // then insertion of 100.
                boolean isAddSameImgFlag = size == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAddSameImgFlag ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();

                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    public void createObserver() {
        // A blank error message falls back to the generic network error string; the loading dialog
        // is dismissed in both cases.
        VM.uploadError.observe(getViewLifecycleOwner(), val -> {
            if (!TextUtils.isEmpty(val)) {
                showShortToast(val);
            } else {
                showShortToast(R.string.network_connection_error);
            }

            dismissLoadingDialog();
        });

        // Empty technical parameters clear the text. Only a non-empty photo list rebuilds mData
        // from each photo's fileUrl and hands it to the adapter, so an empty list leaves the
        // previously shown photos in place.
        VM.detailBeanResponse.observe(getViewLifecycleOwner(), info -> {
            if (!TextUtils.isEmpty(info.technicalParameter)) {
                VB.tvDesc.setHtml(info.technicalParameter);
            } else {
                VB.tvDesc.setText("");
            }

            if (!StringUtil.isEmpty(info.devicePhotoList)){
                mData.clear();
                for(int i = 0 ;i<info.devicePhotoList.size();i++){
                    LocalMedia media = new LocalMedia();
                    media.setPath(info.devicePhotoList.get(i).fileUrl);
                    mData.add(media);
                }
                mAdapter.setData(mData);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

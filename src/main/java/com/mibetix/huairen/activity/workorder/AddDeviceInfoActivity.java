/*
 * Shows a form for adding one device inspection, upkeep or repair record, or for viewing an
 * existing one. The intent's "type" extra picks the title and labels. A non-empty
 * "deviceMaintainId" extra switches the screen to detail mode: it hides submit and asks the view
 * model for the record, which an observer then writes into the form and photo grid. In add mode
 * the user picks photos through a result launcher, and each selection replaces the grid contents.
 * Submit checks the title, photos and description, then hands one upload entry per photo to the
 * view model, whose observers close the screen or report the error.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AddDeviceInfoViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddDeviceinfoBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.mibetix.huairen.util.UnClickAbleUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class AddDeviceInfoActivity extends BaseActivity<ActivityAddDeviceinfoBinding, AddDeviceInfoViewModel> implements View.OnClickListener {
    private String TAG = "AddDeviceInfoActivity";
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Backing list for the photo grid, shared with the adapter. In detail mode the detail observer
     * clears it, refills it with server photos, then passes it back through setData.
     */
    private List<LocalMedia> mData;

    {
        mData = new ArrayList<>();
    }

    private GridImageAdapter mAdapter;

    /**
     * Adds no extras. If this is the Intent initView reads, the type falls back to 1 (inspection)
     * and the screen opens in add mode.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AddDeviceInfoActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because it sets VM.deviceMaintainId, which initData
        // reads to choose between add and detail behaviour for the adapter. launcherResult is
        // assigned afterwards, but the picker listener only reads the field when clicked.
        initView();
        initData();
        launcherResult = createActivityResultLauncher(2);
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("新增设备检测信息");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VM.initData(VB);

        VM.deviceId = intent.getStringExtra("deviceId");
        // Values other than 1, 2 or 3 match no case, so the inspection title set above stays and
        // the labels keep their layout text.
        VM.type = intent.getIntExtra("type", 1);
        switch (VM.type) {
            case 1:
                VB.commonTitleBar.titleTv.setText("新增设备检测信息");
                VB.tvType.setText("检测人：");
                VB.tvTypeTime.setText("检测时间：");
                break;
            case 2:
                VB.commonTitleBar.titleTv.setText("新增设备养护信息");
                VB.tvType.setText("养护人：");
                VB.tvTypeTime.setText("养护时间：");
                break;
            case 3:
                VB.commonTitleBar.titleTv.setText("新增设备维修信息");
                VB.tvType.setText("维修人：");
                VB.tvTypeTime.setText("维修时间：");
                break;
        }

        // A maintain id means an existing record is being viewed: submit is hidden, the check
        // section is shown, and the detail is loaded rather than entered.
        if (!TextUtils.isEmpty(intent.getStringExtra("deviceMaintainId"))) {
            VM.deviceMaintainId = intent.getStringExtra("deviceMaintainId");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.llJiance.setVisibility(View.VISIBLE);
            VB.tvSubmit.setVisibility(View.GONE);
            VM.getDetail();
        }
    }

    @Override
    public void initData() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(AddDeviceInfoActivity.this, 4, RecyclerView.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        // Turns off change animations so items that are updated in place do not cross-fade. The
        // cast relies on the animator being a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Four columns with 8dp gaps, converted to pixels for this screen's density. The false
        // flag adds no spacing along the outer edges.
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

        // True when no record id was given. The same flag goes to the adapter and to image
        // preview, so both act in add mode or both in view mode.
        boolean finalIsAdd = TextUtils.isEmpty(VM.deviceMaintainId);
        mAdapter = new GridImageAdapter(context, mData, finalIsAdd);
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                //进入相册
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }

            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }
        });
    }

    /**
     * 创建一个回调
     * 刷新图片列表
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int maxSelectNum) {
        // Registered while the activity is being created, as the result API requires. A successful
        // return reads the picked media from the result Intent, and a cancel only logs.
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, maxSelectNum);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * Some picked media arrive without dimensions. For images or videos the size is read from the
     * file at its path; other mime types keep zero.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int maxSelectNum) {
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Worked numbers: with 3 photos shown and 5 newly picked, 3 items are removed and
                // 5 inserted. If exactly 100 are picked (the select max), the removal count
                // becomes oldSize + 1.
                boolean isMaxSize = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                // The picked list replaces the adapter data rather than being appended to it.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * The checks run in order: title, then at least one photo, then description. The first one
     * that fails shows a toast and returns before the loading dialog appears.
     */
    private void submit() {
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etName))) {
            showShortToast("请填写标题");
            return;
        }

        if (StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }

        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写描述");
            return;
        }
        showLoadingDialog();
        List<FileListBean> list = new ArrayList<>();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean fileListBean = new FileListBean();
                // Each upload entry uses the media's real path and type 2.
                File file = new File(mAdapter.getData().get(i).getRealPath());
                fileListBean.file = file;
                fileListBean.type = 2;
                list.add(fileListBean);
            }
        }
        if (!StringUtil.isEmpty(list)) {
            // The upload starts at index 0. The loading dialog shown above is closed only by one
            // of the two upload observers.
            VM.uploadFile(list, 0);
        }
    }

    public void createObserver() {
        // On success the server message is shown and the screen closes.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });

        // On failure an empty message falls back to the network error string. The screen stays
        // open, so the user can submit again.
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        // Fills the read-only form from the loaded record. Server photos become LocalMedia items
        // whose path is the file URL. mData is cleared first so a repeated emission does not
        // duplicate them. If the record has no photos, the grid is left unchanged.
        VM.detailBeanResponse.observe(context, bean -> {
            //设置参数
            StringUtil.setTextView(VB.editRemarks, bean.describes);
            StringUtil.setTextView(VB.etName, bean.title);
            StringUtil.setTextView(VB.tvName, bean.createBy);
            StringUtil.setTextView(VB.tvTime, bean.createTime);
            if (!StringUtil.isEmpty(bean.maintainPhotoList)) {
                mData.clear();
                for (int i = 0; i < bean.maintainPhotoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.maintainPhotoList.get(i).fileUrl);
                    mData.add(localMedia);
                }
                mAdapter.setData(mData);
            }

        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        // Only the submit button and the title bar's back arrow are registered with this listener
        // in initView.
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }
}

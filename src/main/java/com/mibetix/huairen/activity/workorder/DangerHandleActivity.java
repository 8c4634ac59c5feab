/*
 * Handles one hazard record: the id in the "yhId" extra goes to the view model, whose detail
 * response fills the description and a read-only grid of problem images, while a second grid
 * collects handling photos from the picker. onCreate wires the views and both grids, registers the
 * result launchers and attaches the observers. A picker result flows through
 * createActivityResultLauncher into analyticalSelectResults, which replaces the handling grid's
 * contents. submit checks the input and passes the photos to VM.uploadFile, and the upload
 * observers close the loading dialog, then either post MessageEvent(4) and finish or show the
 * error.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DangerHandleViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDangerHandleBinding;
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

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class DangerHandleActivity extends BaseActivity<ActivityDangerHandleBinding, DangerHandleViewModel> implements View.OnClickListener {

    private String TAG = "DangerHandleActivity";
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Backing list of the handling-photo grid; mAdapter_qian is built on this list, and submit
     * reads the photos back through the adapter.
     */
    private List<LocalMedia> mData_qian = new ArrayList<>();
    private GridImageAdapter mAdapter_qian;
    /**
     * Backing list of the problem-image grid, refilled from the detail response's attachment URLs.
     */
    private List<LocalMedia> mData_wenti = new ArrayList<>();
    private GridImageAdapter problemImageListAdapter;
    private ActivityResultLauncher<Intent> launcherResult;
    private ActivityResultLauncher<Intent> launcherResult_qian;

    public static Intent createIntent(Context context) {

        return new Intent(context, DangerHandleActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();

        // Both launchers are registered inside onCreate, as registerForActivityResult requires
        // before the activity starts. The grid listener reads launcherResult_qian only when it is
        // clicked, so building the grids first is fine.
        launcherResult = createActivityResultLauncher(2);
        launcherResult_qian = createActivityResultLauncher(1);

        createObserver();

    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("隐患处理");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);

        // The view model gets the binding and the hazard id before getDetail, so the detail
        // request knows which record to load.
        VM.initData(VB, getIntent().getStringExtra("yhId"));
        VM.getDetail();
        // With type 1 the whole llAll tree is made unclickable first, then only submit and remarks
        // are turned back on. Reversing the order would leave those two disabled as well.
        if (1 == intent.getIntExtra("type", 0)) {
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.tvSubmit.setEnabled(true);
            VB.editRemarks.setEnabled(true);
        }

    }

    @Override
    public void initData() {
        // Both grids use four columns with 8dp spacing and no change animations, so images do not
        // flash when an item is refreshed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerQian.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recyclerQian.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recyclerQian.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerWenti.setLayoutManager(manager1);
        RecyclerView.ItemAnimator itemAnimator1 = VB.recyclerWenti.getItemAnimator();
        if (itemAnimator1 != null) {
            ((SimpleItemAnimator) itemAnimator1).setSupportsChangeAnimations(false);
        }
        VB.recyclerWenti.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));


        intent.getIntExtra("type", 0);
        // The third argument is true for the handling grid and false for the problem grid. This is
        // the only difference in how the two GridImageAdapter instances are built.
        mAdapter_qian = new GridImageAdapter(context, mData_qian, true);


        mAdapter_qian.setSelectMax(100);
        VB.recyclerQian.setAdapter(mAdapter_qian);

        problemImageListAdapter = new GridImageAdapter(context, mData_wenti, false);


        problemImageListAdapter.setSelectMax(100);
        VB.recyclerWenti.setAdapter(problemImageListAdapter);


        mAdapter_qian.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Preview is also told true or false per grid, matching the flag given to that
                // grid's adapter.
                PhotoUtil.previewImage(context,VB.recyclerQian,mAdapter_qian,position,true);
            }

            @Override
            public void openPicture() {
                // Opens the picker through launcherResult_qian, so the result comes back with qian
                // = 1.
                PhotoUtil.openPhotoAlbum(context,mAdapter_qian,launcherResult_qian);
            }
        });

        problemImageListAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context,VB.recyclerWenti,problemImageListAdapter,position,false);
            }

            @Override
            public void openPicture() {


            }
        });
    }

    @Override
    public void initEvent() {


    }

    /****************************************选择照片*************************************/

    /**
     * 创建ActivityResultLauncher
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int qian) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, qian);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * 解析选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result,int qian) {
        // Picker entries may come back with a width or height of 0. Images and videos then have
        // their size read from the file. Media of any other type keeps its zeros.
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
                // The old contents are removed, then the returned list is inserted, replacing the
                // grid rather than appending to it. When the new list reaches selectMax, one extra
                // position is removed. For example, with 3 old items and 100 new ones, 4 positions
                // are removed and then 100 are inserted.
                boolean isMax = result.size() == mAdapter_qian.getSelectMax();
                int oldSize = mAdapter_qian.getData().size();
                mAdapter_qian.notifyItemRangeRemoved(0, isMax ? oldSize + 1 : oldSize);
                mAdapter_qian.getData().clear();

                mAdapter_qian.getData().addAll(result);
                mAdapter_qian.notifyItemRangeInserted(0, result.size());

            }
        });


    }


    /**
     * Checks run in order and stop at the first failure: at least one handling photo, then
     * non-empty remarks. Only then is the loading dialog shown.
     */
    private void submit() {

        if (StringUtil.isEmpty(mAdapter_qian.getData())) {
            showShortToast("请上传处理照片");
            return;
        }


        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写描述");
            return;
        }

        showLoadingDialog();


        List<FileListBean> fileList = new ArrayList();
        if (mAdapter_qian != null) {
            // Each selected photo becomes a FileListBean with type 1, built from the media's real
            // path rather than its display path.
            for (int i = 0; i < mAdapter_qian.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                bean.file = new File(mAdapter_qian.getData().get(i).getRealPath());
                bean.type = 1;
                fileList.add(bean);
            }
        }


        if (!StringUtil.isEmpty(fileList)) {
            // The loading dialog opened above is closed only by the uploadFileListResponse or
            // uploadError observer.
            VM.uploadFile(fileList, 0);
        }
    }


    /**
     * 接收者
     */
    public void createObserver() {


        // On success the server message is shown, MessageEvent(4) is posted on the default
        // EventBus and the screen closes.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            EventBus.getDefault().post(new MessageEvent(4));
            finish();

        });
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                // An empty or null error string falls back to the generic network error text.
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        VM.detailBeanResponse.observe(context, bean -> {
            StringUtil.setTextView(VB.tvMiaoshu, bean.yhMiaoshu);

            // The problem grid is rebuilt only when the attachment list is non-empty; otherwise
            // its previous contents stay. Each LocalMedia carries only the file URL as its path,
            // with no size.
            if (!StringUtil.isEmpty(bean.fujianList)) {
                mData_wenti.clear();
                for (int i = 0; i < bean.fujianList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.fujianList.get(i).fileUrl);
                    mData_wenti.add(media);
                }
                problemImageListAdapter.setData(mData_wenti);
            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;

        }
    }
}

/*
 * Drives a repair-order reply screen: the user attaches before-repair and after-repair photos and
 * writes a description, or, when the launching intent has type 1, only views the same record. On
 * creation it asks the view model for the existing record, builds three four-column photo grids,
 * registers one picker-result launcher for each editable grid, and subscribes to the view model's
 * responses. The detail response fills the text fields and grids with remote photo URLs, and a
 * picker result replaces one grid's contents with the chosen local media. Submit checks the
 * inputs, then passes every photo, tagged by grid, to the view model's upload; a successful upload
 * posts an EventBus event and closes the screen.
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
import com.mibetix.huairen.activity.workorder.viewmodels.RepairDetailViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityRepairDetailBinding;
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
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

/**
 * The view binding VB and view model VM come from BaseActivity; clicks on the back icon and the
 * submit button both arrive in onClick.
 */
public class RepairDetailActivity extends BaseActivity<ActivityRepairDetailBinding, RepairDetailViewModel>
        implements View.OnClickListener {

    private String TAG = "ChangeDetailActivity";
    private GridImageAdapter mAdapter;//维修后 - 图片列表
    private GridImageAdapter mAdapter_qian;//维修前 - 图片列表
    /**
     * Backing list for the after-repair grid; the detail response refills it with remote photos.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Backing list for the before-repair grid, filled the same way as mData.
     */
    private List<LocalMedia> mData_qian = new ArrayList<>();
    /**
     * Backing list for the third grid, filled only from the detail response's scenePhoto list and
     * never editable.
     */
    private List<LocalMedia> mData_wenti = new ArrayList<>();

    /**
     * 承载页面返回结果 - 维修后
     */
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * 承载页面返回结果 - 维修前
     */
    private ActivityResultLauncher<Intent> launcherResult_qian;
    /**
     * Adapter for the third grid; it is always built without an add tile and never opens the
     * picker.
     */
    private GridImageAdapter problemImageListAdapter;

    /**
     * Callers can add the "rqwxId" string and the "type" int extras read in initView; type 1 opens
     * the screen read-only.
     */
    public static Intent createIntent(Context context) {

        return new Intent(context, RepairDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Both launchers are registered here in onCreate because the Activity Result API only
        // allows registration before the activity is started. The grid listeners set up in
        // initData read the launcher fields only when tapped, so assigning them after initData
        // still works.
        initView();
        initData();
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
        VB.commonTitleBar.titleTv.setText("问题回复");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);

        // The view model receives the binding and the record id from the intent before getHuiZhi
        // is called, so the request can use them.
        VM.initData(VB, getIntent().getStringExtra("rqwxId"));

        VM.getHuiZhi();
        // With type 1 the whole layout under llAll is passed to UnClickAbleUtil, the title changes
        // and the submit button is hidden, so nothing can be edited or sent.
        if (1 == intent.getIntExtra("type", 0)) {
            UnClickAbleUtil.setUnClickDigui(VB.llAll);

            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

        // Each of the three grids is set up the same way: 4 columns, 8 dp spacing, and change
        // animations turned off so an updated cell is redrawn without the cross-fade.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));


        FullyGridLayoutManager manager_qian = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerQian.setLayoutManager(manager_qian);
        RecyclerView.ItemAnimator itemAnimator_qian = VB.recyclerQian.getItemAnimator();
        if (itemAnimator_qian != null) {
            ((SimpleItemAnimator) itemAnimator_qian).setSupportsChangeAnimations(false);
        }
        VB.recyclerQian.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));


        FullyGridLayoutManager manager_wenti = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerWenti.setLayoutManager(manager_wenti);
        RecyclerView.ItemAnimator itemAnimator_wenti = VB.recyclerWenti.getItemAnimator();
        if (itemAnimator_wenti != null) {
            ((SimpleItemAnimator) itemAnimator_wenti).setSupportsChangeAnimations(false);
        }
        VB.recyclerWenti.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));

        // In read-only mode isAdd becomes false; it goes to the before and after adapters and to
        // their image previews.
        boolean isAdd = true;
        if (1 == intent.getIntExtra("type", 0)) {
            isAdd = false;
        }

        //维修后
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);

        //维修前
        mAdapter_qian = new GridImageAdapter(context, mData_qian, isAdd);
        mAdapter_qian.setSelectMax(100);
        VB.recyclerQian.setAdapter(mAdapter_qian);


        //问题
        problemImageListAdapter = new GridImageAdapter(context, mData_wenti, false);
        // All three adapters get a cap of 100; analyticalSelectResults compares a picker result's
        // size against this cap.
        problemImageListAdapter.setSelectMax(100);
        VB.recyclerWenti.setAdapter(problemImageListAdapter);


        // A copy is needed because the anonymous listeners below can only capture effectively
        // final locals, and isAdd is reassigned above.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                // The picker's result comes back through launcherResult, which
                // createActivityResultLauncher(2) set up, so it ends in the after-repair grid.
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
        mAdapter_qian.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recyclerQian, mAdapter_qian, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                // Uses the launcher built with type 1, so the selection goes to the before-repair
                // grid.
                PhotoUtil.openPhotoAlbum(context, mAdapter_qian, launcherResult_qian);

            }
        });
        problemImageListAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recyclerWenti, problemImageListAdapter, position, false);
            }

            // Left empty because this adapter was built with isAdd false and only shows remote
            // photos.
            @Override
            public void openPicture() {

            }
        });
    }

    @Override
    public void initEvent() {

    }

    /**
     * 创建图片选择结果回调
     *
     * @param type 1 维修前 2 维修后
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // A canceled pick is only logged; any other result code is ignored, and
                        // the grids stay as they were.
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, type);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * @param type   1 维修前 2 维修后
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        for (LocalMedia media : result) {
            // Width and height are read from the file only when either is zero; media that is
            // neither image nor video keeps its zeros.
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
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }
        // The grid update runs on the UI thread because it changes adapter data and sends
        // RecyclerView notifications.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GridImageAdapter targetAdapter = type == 1 ? mAdapter_qian : mAdapter;
                // The removed range is the old item count, plus one when the new selection exactly
                // fills the cap. For example, 3 old items and 5 new give remove 3 and insert 5; 3
                // old items and 100 new give remove 4 and insert 100.
                int selectMax = result.size() == targetAdapter.getSelectMax() ? 1 : 0;
                int size = targetAdapter.getData().size();

                // The whole grid is replaced and not appended to, so the picker's result must
                // already contain every photo the user wants to keep.
                if (type == 1) {
                    mAdapter_qian.notifyItemRangeRemoved(0, selectMax != 0 ? (size + 1) : size);
                    mAdapter_qian.getData().clear();
                    mAdapter_qian.getData().addAll(result);
                    mAdapter_qian.notifyItemRangeInserted(0, result.size());
                } else {
                    mAdapter.notifyItemRangeRemoved(0, selectMax != 0 ? (size + 1) : size);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * The checks run in order: before-repair photos, after-repair photos, then the description.
     * The first one that fails shows a toast and stops before the loading dialog appears.
     */
    private void submit() {
        if (StringUtil.isEmpty(mAdapter_qian.getData())) {
            showShortToast("请上传维修前照片");
            return;
        }
        if (StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传维修后照片");
            return;
        }

        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写描述");
            return;
        }

        showLoadingDialog();

        // Each photo becomes a FileListBean built from its real path. Type 1 marks a before-repair
        // photo and type 2 an after-repair photo, matching the launcher types, and all
        // before-repair entries come first in the list.
        List<FileListBean> list = new ArrayList<>();
        if (mAdapter_qian != null) {
            for (int i = 0; i < mAdapter_qian.getData().size(); i++) {
                FileListBean fileListBean = new FileListBean();
                File file = new File(mAdapter_qian.getData().get(i).getRealPath());
                fileListBean.file = file;
                fileListBean.type = 1;
                list.add(fileListBean);
            }
        }
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean fileListBean = new FileListBean();
                File file = new File(mAdapter.getData().get(i).getRealPath());
                fileListBean.file = file;
                fileListBean.type = 2;
                list.add(fileListBean);

            }
        }

        // The checks above mean the list holds at least two entries by this point; the upload
        // result arrives through the observers in createObserver.
        if (!StringUtil.isEmpty(list)) {
            VM.uploadFile(list, 0);
        }
    }

    public void createObserver() {
        //上传文件成功
        VM.uploadFileListResponse.observe(context, uploadFileListResponse -> {
            // The server's message is shown and the loading dialog closed, then MessageEvent 4 is
            // posted before the screen closes so that subscribers hear of the upload.
            showShortToast(uploadFileListResponse.msg);
            dismissLoadingDialog();
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        });
        //上传文件失败
        VM.uploadError.observe(context, s -> {
            // A non-empty error message is shown as is, otherwise the network-error string; the
            // screen stays open so submit can be pressed again.
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        //维修详情
        VM.detailBeanResponse.observe(context, detailBean -> {
            // The detail response fills the description, the remark and the read-only problem
            // text.
            StringUtil.setTextView(VB.editRemarks, detailBean.miaoshu);
            StringUtil.setTextView(VB.editBeizhu, detailBean.remark);

            StringUtil.setTextView(VB.tvMiaoshu, detailBean.wentimiaoshu);

            // Each photo list replaces its grid only when StringUtil reports it non-empty;
            // otherwise the grid keeps whatever it already showed.
            if(!StringUtil.isEmpty(detailBean.afterConstruction)){
                mData.clear();
                for (int i = 0; i < detailBean.afterConstruction.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    //网络
                    localMedia.setPath(detailBean.afterConstruction.get(i).fileUrl);
                    mData.add(localMedia);

                }
                // These items carry only a remote URL as their path, with no real path or size,
                // unlike the items a picker result puts in the grid.
                mAdapter.setData(mData);


            }


            if (!StringUtil.isEmpty(detailBean.beforeConstruction)) {
                mData_qian.clear();
                for (int i = 0; i < detailBean.beforeConstruction.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    //网络
                    localMedia.setPath(detailBean.beforeConstruction.get(i).fileUrl);
                    mData_qian.add(localMedia);

                }
                mAdapter_qian.setData(mData_qian);

            }

            // Scene photos go to the third grid, which can only be previewed.
            if(!StringUtil.isEmpty(detailBean.scenePhoto)){
                mData_wenti.clear();
                for (int i = 0; i < detailBean.scenePhoto.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    //网络
                    localMedia.setPath(detailBean.scenePhoto.get(i).fileUrl);
                    mData_wenti.add(localMedia);

                }
                problemImageListAdapter.setData(mData_wenti);
            }



        });
    }
}

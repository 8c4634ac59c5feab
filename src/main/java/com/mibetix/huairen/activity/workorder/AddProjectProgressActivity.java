/*
 * Collects a progress value, a remark and a set of photos for a work order, then hands the photos
 * to the view model for upload. Photos come from a picker launched through an activity-result
 * launcher. Each returned selection replaces the grid adapter's list after any missing image or
 * video dimensions are filled in. Submit validates the form, shows a loading dialog and builds one
 * upload entry per photo. The two LiveData observers registered in onCreate end the flow: success
 * toasts the server message and closes the screen, while an error only toasts and dismisses the
 * dialog.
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
import com.mibetix.huairen.activity.workorder.viewmodels.AddProjectProgressViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddProjectProgressBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.util.PhotoUtil;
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

/**
 * 填写工程进度Activity
 */
public class AddProjectProgressActivity extends BaseActivity<ActivityAddProjectProgressBinding, AddProjectProgressViewModel>
        implements View.OnClickListener {

    /**
     * Log tag used only when the picker is cancelled.
     */
    private String TAG = "AddDeviceInfoActivity";
    private GridImageAdapter mAdapter;
    /**
     * List handed to the grid adapter at construction; it starts empty.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcherResult;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddProjectProgressActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Registered in onCreate because the Activity Result API only accepts registration before
        // the activity is started. The picker callback reads this field at click time, so
        // assigning it after initData still works.
        launcherResult = createActivityResultLauncher(2);
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("填写工程进度");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        // The view model gets the binding first; sgType and htId come from the launching intent
        // and are null when those extras are absent.
        VM.initData(VB);
        VM.sgType = intent.getStringExtra("sgType");
        VM.htId = intent.getStringExtra("htId");
    }

    @Override
    public void initData() {
        //图片添加
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(context, mData, true);
        // This limit is passed to the picker through the adapter and is compared against the
        // returned count in analyticalSelectResults.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, true);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
    }

    /**
     * 注册结果回调
     *
     * @param requestCode 模式
     * @return 专门处理相册返回的
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int requestCode) {
        // The requestCode captured here is passed through as the type argument of
        // analyticalSelectResults, where it is not read.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            // The picker returns the whole current selection, not only newly added
                            // items, which is why the result replaces the adapter data.
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, requestCode);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
        return launcher;
    }

    /**
     * 处理选择结果
     *
     * @param result 返回的LocalMedia集合
     * @param type   模式，当前是相册
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        for (LocalMedia media : result) {
            // Dimensions are read from the file only when the picker left one at zero; items that
            // are neither image nor video keep the zero.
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
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise; adapter notifications must happen on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reaching the limit notifies one extra removed position. For example, with 3 old
                // items and 100 selected, positions 0 to 3 (four) are reported removed; with 5
                // selected, only three are.
                boolean isAdapterRefresh = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAdapterRefresh ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * Checks run in order: progress, then photos, then remark. The first failure shows a toast and
     * returns before the loading dialog appears.
     */
    private void submit() {
        //判断进度
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etProgress))) {
            showShortToast("请填写进度");
            return;
        }

        //判断图片
        if (StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }

        //判断备注
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写情况");
            return;
        }

        showLoadingDialog();
        List<FileListBean> fileList = new ArrayList<>();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                // Each entry uses the item's real file path and type 2; a list of N photos becomes
                // N entries uploaded starting at index 0.
                bean.file = new File(mAdapter.getData().get(i).getRealPath());
                bean.type = 2;
                fileList.add(bean);
            }
        }

        if (!StringUtil.isEmpty(fileList)) {
            VM.uploadFile(fileList, 0);
        }
    }

    public void createObserver() {
        // On success the dialog is dismissed and the screen finishes, so the server message toast
        // outlives the activity.
        VM.uploadFileListResponse.observe(context, uploadResponseBean -> {
            showShortToast(uploadResponseBean.msg);
            dismissLoadingDialog();
            finish();
        });
        VM.uploadError.observe(context, errMsg -> {
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the network
            // error string; the screen stays open so the user can resubmit.
            if (!TextUtils.isEmpty(errMsg)) {
                showShortToast(errMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
    }


    @Override
    public void onClick(View v) {
        // Back closes without saving; submit runs validation and upload.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    public void initEvent() {

    }
}

/*
 * Records a "punch" entry with a title, description, location and photos, or shows an existing
 * entry read-only, depending on the intent's "type" extra. Type 1 is detail mode: the form is
 * locked, titled as details, submit is hidden, and the fields and photo paths are filled from a
 * serialized bean before the grid adapter is built. In any other mode, the coordinates, log id and
 * address from the intent go into the view model, the user picks photos and submit uploads them.
 * Picked photos replace the adapter list, and view model LiveData drives success, error and a
 * detail refresh.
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
import com.mibetix.huairen.activity.workorder.viewmodels.AddPunchViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddPunchBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.LineRecordDetailBean;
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

/**
 * 打点记录Activity
 */
public class AddPunchActivity extends BaseActivity<ActivityAddPunchBinding, AddPunchViewModel> implements View.OnClickListener {

    /**
     * Log tag used only when the picker is cancelled.
     */
    private String TAG = "ChangeDetailActivity";
    private GridImageAdapter mAdapter;
    /**
     * Adapter's initial list. In detail mode initView fills it before initData builds the adapter,
     * so the stored photos show without an explicit notify.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcherResult;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddPunchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Registered during onCreate, as the Activity Result API requires. The picker callback
        // reads the field only when clicked, so the order relative to initData is harmless.
        launcherResult = createActivityResultLauncher(2);
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("打点记录");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VM.initData(VB);

        // Type 1 means detail mode; a missing extra defaults to 0, which is add mode.
        if (1 == intent.getIntExtra("type", 0)) {
            //详情
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);

            //显示
            LineRecordDetailBean.DataBean.ModalListBean.LogListBean.DetailListBean detailBean = (LineRecordDetailBean.DataBean.ModalListBean.LogListBean.DetailListBean) intent.getSerializableExtra("bean");
            if (detailBean != null) {
                StringUtil.setTextView(VB.etName, detailBean.title);
                StringUtil.setTextView(VB.editRemarks, detailBean.miaoshu);
                StringUtil.setTextView(VB.tvAddress, "位置：" + detailBean.address);
                if (!StringUtil.isEmpty(detailBean.fileList)) {
                    for (int i = 0; i < detailBean.fileList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(detailBean.fileList.get(i).fileUrl);
                        mData.add(localMedia);
                    }
                }
            }
        }
        // Read in both modes; any missing extra leaves the matching view model field null.
        VM.jingdu = getIntent().getStringExtra("jingdu");
        VM.weidu = getIntent().getStringExtra("weidu");
        VM.xxLogId = getIntent().getStringExtra("xxLogId");

        VM.address = getIntent().getStringExtra("address");

        // Detail mode keeps the address set from the detail bean.
        if (1 != intent.getIntExtra("type", 0)) {
            // In add mode the label shows the intent's address, e.g. an extra "X" displays as
            // "位置：X".
            StringUtil.setTextView(VB.tvAddress, "位置：" + VM.address);
        }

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
        // In detail mode false is passed to both the adapter and the preview call, so the grid is
        // built for viewing rather than adding.
        boolean isAdd = true;
        if (1 == intent.getIntExtra("type", 0)) {
            isAdd = false;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // A separate copy is needed because isAdd is reassigned above, and the anonymous listener
        // may only capture effectively final locals.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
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
        // The requestCode captured here reaches analyticalSelectResults as type, which that method
        // does not read.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            // The returned list is the full selection, so the adapter data is
                            // replaced rather than extended.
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
            // Only zero dimensions are looked up, using the image or video reader that matches the
            // mime type; other types keep zero.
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
                // When the selection equals the limit of 100, one extra position is reported
                // removed: 4 old items give a removed range of 5, while fewer than 100 selected
                // gives 4.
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
     * Validation order is title, photos, description. Each failure toasts and returns before the
     * loading dialog is shown.
     */
    private void submit() {
        //判断标题
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etName))) {
            showShortToast("请填写标题");
            return;
        }

        //判断图片
        if (StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }

        //判断描述
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写描述");
            return;
        }

        showLoadingDialog();
        List<FileListBean> fileList = new ArrayList<>();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                // One entry per photo, built from its real path with type 2, and uploaded starting
                // at index 0.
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
        // Success dismisses the dialog and closes the screen after toasting the server message.
        VM.uploadFileListResponse.observe(context, uploadResponseBean -> {
            showShortToast(uploadResponseBean.msg);
            dismissLoadingDialog();
            finish();
        });
        VM.uploadError.observe(context, errMsg -> {
            // Null or empty messages fall back to the generic network error; the screen stays open
            // for another attempt.
            if (!TextUtils.isEmpty(errMsg)) {
                showShortToast(errMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        //详情
        VM.detailBeanResponse.observe(context, detailBean -> {
            StringUtil.setTextView(VB.editRemarks, detailBean.miaoshu);
            //现场照片
            if (!StringUtil.isEmpty(detailBean.afterConstruction)) {
                mData.clear();
                for (int i = 0; i < detailBean.afterConstruction.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(detailBean.afterConstruction.get(i).fileUrl);
                    mData.add(localMedia);
                }
                mAdapter.setData(mData);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Back closes without saving; submit is hidden in detail mode, so only add mode can reach
        // submit().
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

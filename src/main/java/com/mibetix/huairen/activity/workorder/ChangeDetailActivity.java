/*
 * Lets a user attach before-construction and after-construction photos and a description to the
 * record named by the "cgqId" extra, then upload them. When the "type" extra is 1, it shows the
 * same data read-only. Each of the two GridImageAdapter grids has its own picker launcher, and a
 * pick replaces that grid's list. Submit validates both grids and the remarks, tags each file 1
 * (before) or 2 (after) and passes the list to the view model. The view model's LiveData results
 * then close the screen on success or dismiss the loading dialog on error.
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
import com.mibetix.huairen.activity.workorder.viewmodels.ChangeDetailViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityChangeDetailBinding;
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

public class ChangeDetailActivity extends BaseActivity<ActivityChangeDetailBinding, ChangeDetailViewModel> implements View.OnClickListener {

    private String TAG = "ChangeDetailActivity";

    /**
     * Grid for the after-construction photos, uploaded as type 2, backed by mData and fed by
     * launcherResult.
     */
    private GridImageAdapter mAdapter;
    /**
     * Grid for the before-construction photos, uploaded as type 1, backed by mData_qian and fed by
     * launcherResult_qian.
     */
    private GridImageAdapter mAdapter_qian;
    private List<LocalMedia> mData = new ArrayList<>();
    private List<LocalMedia> mData_qian = new ArrayList<>();

    /**
     * Picker launchers registered once in onCreate; the number given to
     * createActivityResultLauncher picks which grid a result replaces.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private ActivityResultLauncher<Intent> launcherResult_qian;

    /**
     * Returns a bare intent. Callers add the "cgqId" extra, and a "type" of 1 for read-only mode;
     * a missing or other value means edit mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();

        // Registered during onCreate because registerForActivityResult must run before the
        // activity starts. The grid listeners read these fields only when tapped, so assigning
        // them after initData works. Type 2 targets mAdapter, type 1 targets mAdapter_qian.
        launcherResult = createActivityResultLauncher(2);
        launcherResult_qian = createActivityResultLauncher(1);

        createObserver();//LiveData观察者模式
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("上传处理结果");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        // The view model receives the binding and record id here, before getHuiZhi may be called
        // below.
        VM.initData(VB,getIntent().getStringExtra("cgqId"));
        // Type 1 is read-only detail mode: VB.llAll is passed to UnClickAbleUtil.setUnClickDigui,
        // submit is hidden and the record is requested. The detailBeanResponse observer registered
        // later in onCreate still gets the answer, since LiveData delivers its latest value to new
        // observers.
        if(1 == intent.getIntExtra("type",0)){
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);
            VM.getHuiZhi();
        }
    }

    @Override
    public void initData() {
        // Both grids use 4 columns with 8 dp spacing; change animations are turned off so an item
        // update redraws the tile in place rather than cross-fading it.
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

        // isAdd is false in detail mode and goes to both adapters and to every preview call;
        // finalIsAdd exists because the anonymous listeners can only capture effectively final
        // locals.
        boolean isAdd = true;
        if(1 == intent.getIntExtra("type",0)){
            isAdd = false;
        }

        mAdapter = new GridImageAdapter(context, mData,isAdd);
        // At most 100 items per grid; analyticalSelectResults compares a pick's size with this
        // limit.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);

        mAdapter_qian = new GridImageAdapter(context, mData_qian,isAdd);
        mAdapter_qian.setSelectMax(100);
        VB.recyclerQian.setAdapter(mAdapter_qian);

        boolean finalIsAdd = isAdd;
        // Tapping a tile previews it; openPicture starts the album picker, whose result returns
        // through this grid's launcher and replaces its list.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context,VB.recycler,mAdapter,position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context,mAdapter,launcherResult);
            }
        });

        mAdapter_qian.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context,VB.recyclerQian,mAdapter_qian,position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context,mAdapter_qian,launcherResult_qian);
            }
        });
    }

    @Override
    public void initEvent() {

    }


    /**
     * On RESULT_OK the selected LocalMedia list is read from the returned intent and passed on
     * with this launcher's type; a cancel only logs and leaves the grid unchanged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type){
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    // onResult Callback
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                    analyticalSelectResults(selectList,type);
                } else if (resultCode == RESULT_CANCELED) {
                    Log.i(TAG, "onActivityResult PictureSelector Cancel");
                }
            }
        });
    }

    /**
     * Fills in missing sizes, logs each item, then swaps the grid's contents for the whole
     * selection, so after a pick the grid holds exactly the picker's result, not an addition to
     * it.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result,int type) {
        for (LocalMedia media : result) {
            // A width or height of 0 means unknown, so the size is read from the file; only images
            // and videos are measured, other types keep 0.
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
        // Data changes and adapter notifications are posted to the UI thread together.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The removed range is the current size, or one more when the new pick reaches the
                // select max, always taken from mAdapter's limit, which both grids set to 100.
                // Example: 3 shown, 5 picked gives positions 0 to 2 removed, the list cleared and
                // refilled, and 5 inserted at 0.
                boolean isNotify = result.size() == mAdapter.getSelectMax();
                // Type 1 targets the before grid; any other value targets mAdapter.
                int size = type == 1 ? mAdapter_qian.getData().size() : mAdapter.getData().size();
                if(type == 1){
                    mAdapter_qian.notifyItemRangeRemoved(0, isNotify ? size + 1 : size);
                    mAdapter_qian.getData().clear();
                    mAdapter_qian.getData().addAll(result);
                    mAdapter_qian.notifyItemRangeInserted(0, result.size());
                }else {
                    mAdapter.notifyItemRangeRemoved(0, isNotify ? size + 1 : size);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            }
        });
    }

    /**
     * Checks run in order: before photos, after photos, then description. The first one missing
     * shows its toast and stops the submit.
     */
    private void submit() {
        if(StringUtil.isEmpty(mAdapter_qian.getData())){
            showShortToast("请上传施工前照片");
            return;
        }else if(StringUtil.isEmpty(mAdapter.getData())){
            showShortToast("请上传施工后照片");
            return;
        }else  if(StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))){
            showShortToast("请填写描述");
            return;
        }

        // This dialog is dismissed only by the uploadFileListResponse or uploadError observers.
        showLoadingDialog();
        // Files are listed before-photos first, each tagged type 1, then after-photos tagged type
        // 2, each built from the item's real path.
        List<FileListBean> mFileList = new ArrayList<>();
        if(mAdapter_qian != null){
            for (int i=0;i<mAdapter_qian.getData().size();i++) {
                FileListBean fileListBean = new FileListBean();
                File file = new File(mAdapter_qian.getData().get(i).getRealPath());
                fileListBean.file = file;
                fileListBean.type = 1;
                mFileList.add(fileListBean);
            }
        }
        if(mAdapter != null){
            for (int i=0;i<mAdapter.getData().size();i++) {
                FileListBean fileListBean = new FileListBean();
                File file = new File(mAdapter.getData().get(i).getRealPath());
                fileListBean.file = file;
                fileListBean.type = 2;
                mFileList.add(fileListBean);
            }
        }


        if(!StringUtil.isEmpty(mFileList)){
            VM.uploadFile(mFileList, 0);
        }
    }

    /**
     * Registers the three LiveData observers with context as lifecycle owner.
     */
    public void createObserver() {
        VM.uploadFileListResponse.observe(context, listBaseBean -> {
            showShortToast(listBaseBean.msg);
            dismissLoadingDialog();

            // Posts MessageEvent(4) to EventBus subscribers, then closes the screen.
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        });
        // On failure the screen stays open so the user can submit again; an empty message falls
        // back to the network error string.
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s))
                showShortToast(s);
            else
                showShortToast(R.string.network_connection_error);
            dismissLoadingDialog();
        });
        // Sets the remarks, and each non-empty URL list replaces a grid's backing list with
        // LocalMedia holding only a path; an empty list leaves that grid as it was.
        VM.detailBeanResponse.observe(context, bean -> {
            StringUtil.setTextView(VB.editRemarks,bean.miaoshu);
            if(!StringUtil.isEmpty(bean.afterConstruction)){
                mData.clear();
                for (int i=0;i<bean.afterConstruction.size();i++){
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.afterConstruction.get(i).fileUrl);
                    mData.add(media);
                }
                mAdapter.setData(mData);
            }

            if(!StringUtil.isEmpty(bean.beforeConstruction)){
                mData_qian.clear();
                for (int i=0;i<bean.beforeConstruction.size();i++){
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.beforeConstruction.get(i).fileUrl);
                    mData_qian.add(media);
                }
                mAdapter_qian.setData(mData_qian);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the submit button register this listener.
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

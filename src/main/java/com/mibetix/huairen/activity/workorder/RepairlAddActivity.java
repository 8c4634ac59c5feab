/*
 * Screen for creating a new repair work order: the user picks a user and a handling staff member,
 * fills in the contact fields and a description, attaches photos, and submits. The two choices
 * arrive as EventBus MessageEvents, which fill the text fields and set VM.yhId and VM.userId.
 * Photos come from the picture selector through an activity-result launcher and replace the grid
 * adapter's data. Submit checks the fields in order, wraps each photo's real path in a
 * FileListBean and hands the list to VM.uploadFile. The observers set up in createObserver then
 * close the loading dialog and either finish the screen or show the error.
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
import com.mibetix.huairen.activity.workorder.viewmodels.RepairAddlViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityRepairAddBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.HandleUserListBean;
import com.mibetix.huairen.model.UserListBean;
import com.mibetix.huairen.util.PhotoUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

/**
 * 新增报修工单
 */
public class RepairlAddActivity extends BaseActivity<ActivityRepairAddBinding, RepairAddlViewModel> implements View.OnClickListener {

    /**
     * Tag for the Log.i calls that trace picker results and cancels.
     */
    private String TAG = "ChangeDetailActivity";
    private GridImageAdapter mAdapter;
    /**
     * Starts empty and is handed to the grid adapter; each later picker result replaces the
     * adapter's data list wholesale.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Assigned in onCreate only after initData has installed the adapter listener, which reads
     * this field when openPicture runs, by which time it is set.
     */
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * initData reads an optional int extra "type": 1 gives the photo grid isAdd false, and any
     * other value or a missing extra keeps isAdd true.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RepairlAddActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
        // Registration happens during onCreate because the AndroidX result API throws if a
        // launcher is registered once the activity is started.
        launcherResult = createActivityResultLauncher();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VM.initData(VB);
        VB.commonTitleBar.titleTv.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvName.setOnClickListener(this);
        VB.tvChuli.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Four-column photo grid with 8 dp spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        // Change animations are switched off so a refreshed item redraws in place instead of
        // cross-fading; the cast relies on the recycler's animator being a SimpleItemAnimator,
        // which the default one is.
        RecyclerView.ItemAnimator animator = VB.recycler.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        // The extra defaults to 0 when absent, so only an explicit type 1 sets isAdd false.
        boolean isAdd = true;
        if (1 == intent.getIntExtra("type", 0)) {
            isAdd = false;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // Caps selection at 100; analyticalSelectResults compares each returned selection's size
        // against this cap.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // Copied into an effectively final local so the anonymous listener can capture it.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Preview gets the tapped position and the same isAdd flag the adapter was built
                // with.
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
    }

    /**
     * Delivered on the main thread because the handler writes straight to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Key 1 expects a UserListBean.RowsBean and fills the user fields; key 2 expects a
        // HandleUserListBean.RowsBean and fills the handler field. Null payloads and other keys
        // are ignored, and a payload of another type throws ClassCastException.
        switch (event.getKey()) {
            case 1:
                if (event.getObj() != null) {
                    UserListBean.RowsBean rowsBean = (UserListBean.RowsBean) event.getObj();
                    // memberId is kept on the view model as yhId alongside the name, phone, ID
                    // card and address shown on screen.
                    VM.yhId = rowsBean.memberId;
                    StringUtil.setTextView(VB.tvName, rowsBean.userName);
                    StringUtil.setTextView(VB.etPhone, rowsBean.phone);
                    StringUtil.setTextView(VB.etCrad, rowsBean.idCard);
                    StringUtil.setTextView(VB.etAddress,rowsBean.detailedAddress);

                }
                break;
            case 2:
                if (event.getObj() != null) {
                    HandleUserListBean.RowsBean rowsBean = (HandleUserListBean.RowsBean) event.getObj();
                    // userId is kept on the view model; only the name is shown.
                    VM.userId = rowsBean.userId;
                    StringUtil.setTextView(VB.tvChuli, rowsBean.userName);
                }
                break;
        }
    }

    /**
     * create result callback
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // RESULT_OK passes the selector's list to analyticalSelectResults, cancel only logs, and
        // any other result code is dropped.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * 处理选择的图片结果
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Items whose width or height is 0 get both measured from the file, using the image or
            // video reader according to MIME type; other types keep the zero.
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
            // Traces every path and attribute the selector returned for the item.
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
        // Adapter changes are posted to the UI thread, where RecyclerView notifications must run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removal count is the old data size, plus one position when the new selection is
                // exactly the 100-item cap. For example, 2 old photos and 3 picked remove
                // positions 0–1 and then insert 0–2, while 2 old and 100 picked remove 3 and then
                // insert 100.
                boolean isMaxSize = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                // The new selection replaces rather than appends, so photos left out of the new
                // result disappear from the grid.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }


    /**
     * Checks run in screen order and stop at the first empty field with a toast; only when all
     * seven pass does the upload start.
     */
    private void submit() {
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvName))) {
            showShortToast("请选择用户");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etPhone))) {
            showShortToast("请填写联系电话");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etCrad))) {
            showShortToast("请填写身份证号");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etAddress))) {
            showShortToast("请填写用户地址");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvChuli))) {
            showShortToast("请选择处理人员");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写描述");
            return;
        }
        if (StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传问题照片");
            return;
        }
        // This dialog is closed by the uploadFileListResponse or uploadError observer, not in this
        // method.
        showLoadingDialog();
        List<FileListBean> fileListBeans = new ArrayList<>();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                // Each photo is sent by its getRealPath file with type 2, and uploadFile is
                // started at index 0 of the list.
                bean.file = new File(mAdapter.getData().get(i).getRealPath());
                bean.type = 2;
                fileListBeans.add(bean);
            }
        }
        if (!StringUtil.isEmpty(fileListBeans)) {
            VM.uploadFile(fileListBeans, 0);
        }
    }

    @Override
    public void initEvent() {
        // The isRegistered check stops a second call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void createObserver() {
        // Observers are bound to this activity's lifecycle. On success the screen shows the
        // returned msg, closes the dialog, posts MessageEvent key 4 for other subscribers and then
        // finishes.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            EventBus.getDefault().post(new MessageEvent(4));

            finish();
        });
        // On error the screen shows the given message, or the network-error string when it is null
        // or empty, and closes the dialog so submit can be tapped again.
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else showShortToast(R.string.network_connection_error);
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(context, detailBean -> {

        });
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, the name and handler fields open the employee-user and
        // handle-user list screens, and submit runs the checks and the upload.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_name:
                toActivity(EmployeeUserListActivity.createIntent(context));
                break;
            case R.id.tv_chuli:
                toActivity(HandleUserListActivity.createIntent(context));
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initEvent so the bus stops holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}

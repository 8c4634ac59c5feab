/*
 * Shows the check items that follow the first three, a satisfaction rating and two photo grids,
 * then submits the check with its photos; when the intent extra "type" is 1 it shows a past check
 * read-only instead. The item list is taken from AnJianProblemListActivity.allProblemList minus
 * its first three entries, and those entries are the same objects, so ticks made here are seen
 * when submit walks the full shared list. Photos are picked through two result launchers whose
 * type argument routes each pick to the signature grid (1) or the general grid (2). Submitting
 * hands the bean and files to the view model, whose success or error LiveData closes the loading
 * dialog, and every destroy posts the problem list on EventBus.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AnJianProblemListNextViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.ProblemParentListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAnjianProblemNextListBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.ResidentCheckBean;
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

public class AnJianProblemListNextActivity
        extends BaseActivity<ActivityAnjianProblemNextListBinding, AnJianProblemListNextViewModel>
        implements View.OnClickListener {

    private String TAG = "AnJianProblemListNextActivity";
    /**
     * Shows problemList with nested item rows; its click callback writes each edited item list
     * back into problemList.
     */
    private ProblemParentListAdapter adapter;
    /**
     * Holds allProblemList entries from index 3 on; list.add stores the same object references, so
     * edits made through this list also change allProblemList.
     */
    private List<AnJianProblemListBean.DataBean> problemList = new ArrayList<>();

    /**
     * Grid of general photos, uploaded as type 2, backed by mData.
     */
    private GridImageAdapter mAdapter;
    /**
     * Grid of user signature photos, uploaded as type 1, backed by mData_user.
     */
    private GridImageAdapter mAdapter_user;
    /**
     * In read-only mode this is filled from submitBean.fileUrl in initView, before initData builds
     * the adapter on it.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    private List<LocalMedia> mData_user = new ArrayList<>();
    /**
     * Picks from this launcher replace mAdapter's data, and picks from launcherResult_user replace
     * mAdapter_user's data.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private ActivityResultLauncher<Intent> launcherResult_user;
    /**
     * 1 means read-only detail view; any other value, including the default 0, allows editing and
     * submitting.
     */
    private int type = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, AnJianProblemListNextActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData because it reads type and fills problemList and mData,
        // which initData hands to the adapters.
        initView();
        initData();
        // Launchers are registered in onCreate, before the activity starts, as
        // registerForActivityResult requires. The grid listeners read these fields only when
        // clicked, so assigning them after initData still works.
        launcherResult = createActivityResultLauncher(2);
        launcherResult_user = createActivityResultLauncher(1);
        createObserver();
    }

    @Override
    public void initView() {
        type = intent.getIntExtra("type", 0);
        VB.commonTitleBar.titleTv.setText("检隐患问题");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);

        // submitBean holds the check being filled or, in read-only mode, the one shown; submit
        // writes the rating and the items into it.
        VM.submitBean = (ResidentCheckBean) intent.getSerializableExtra("submitBean");

        // Skips indices 0 to 2, so a list of 5 problems leaves indices 3 and 4 here, and a list
        // with fewer than four problems leaves this list empty.
        for (int i = 0; i < AnJianProblemListActivity.allProblemList.size(); i++) {
            if (i > 2) {
                problemList.add(AnJianProblemListActivity.allProblemList.get(i));//跳过前三个问题
            }
        }
        if (1 == type) {
            VB.tvSubmit.setVisibility(View.GONE);
            // Disables clicks beneath the scroll view so the shown check cannot be edited.
            UnClickAbleUtil.setUnClickDigui(VB.scrollView);
            // pingjia codes: "0" checks rbManyi, "1" checks rbYiban and "2" checks rbBumanyi; any
            // other value leaves all three unchecked.
            switch (VM.submitBean.pingjia) {
                case "0":
                    VB.rbManyi.setChecked(true);
                    break;
                case "1":
                    VB.rbYiban.setChecked(true);
                    break;
                case "2":
                    VB.rbBumanyi.setChecked(true);
                    break;
            }
            StringUtil.setTextView(VB.etUserSignature, VM.submitBean.yhImg);
            StringUtil.setTextView(VB.etStaffSignature, VM.submitBean.tqyImg);

            // fileUrl is comma-separated, and each part becomes a LocalMedia with only its path
            // set, so "a.jpg,b.jpg" gives two entries. Only the general grid is filled here; the
            // signature grid stays empty.
            if (!StringUtil.isEmpty(VM.submitBean.fileUrl)) {
                String[] fileUrls = VM.submitBean.fileUrl.split(",");
                mData.clear();
                for (int i = 0; i < fileUrls.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(fileUrls[i]);
                    mData.add(localMedia);
                }

            }
        }
    }

    @Override
    public void initData() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AnJianProblemListNextActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        // Change animations are turned off so an updated cell is redrawn in place without the
        // default crossfade.
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        // Editable (true) unless type is 1. The value is read again from the intent, which gives
        // the same result as the type field, and it is also passed to image preview.
        boolean finalIsAdd = 1 == intent.getIntExtra("type", 0) ? false : true;//判断是否是详情
        mAdapter = new GridImageAdapter(context, mData, finalIsAdd);
        // Allows up to 100 photos per grid; analyticalSelectResults compares the size of each new
        // selection against this limit.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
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

        FullyGridLayoutManager manager_user = new FullyGridLayoutManager(AnJianProblemListNextActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        VB.recyclerUser.setLayoutManager(manager_user);
        itemAnimator = VB.recyclerUser.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recyclerUser.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        mAdapter_user = new GridImageAdapter(context, mData_user, finalIsAdd);
        mAdapter_user.setSelectMax(100);
        VB.recyclerUser.setAdapter(mAdapter_user);

        mAdapter_user.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recyclerUser, mAdapter_user, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter_user, launcherResult_user);
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(manager1);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);

        adapter = new ProblemParentListAdapter(context, problemList, type);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProblemParentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(AnJianProblemListBean.DataBean bean, int parentposition) {
                // Stores the edited item list on the shared DataBean, so submit, which reads
                // allProblemList, sees the ticks and remarks.
                problemList.get(parentposition).anjianItemList = bean.anjianItemList;
            }
        });
    }

    /**
     * type picks the target grid in analyticalSelectResults: 1 for the signature grid, anything
     * else for the general grid. A cancel only logs, and other result codes are ignored.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, type);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        // 补全缺少宽高的图片或视频尺寸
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
        // Adapter changes are posted to the main thread, because RecyclerView must be updated
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check uses mAdapter's limit for both grids; initData sets both limits to
                // 100.
                boolean isAddSameImp = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                if (1 == type) {
                    int oldUserSize = mAdapter_user.getData().size();
                    // The old selection is replaced rather than appended to. When the new
                    // selection reaches the limit, one extra position is removed: an old size of 3
                    // and a new selection of 100 remove 4 positions, then insert 100.
                    mAdapter_user.notifyItemRangeRemoved(0, isAddSameImp ? oldUserSize + 1 : oldUserSize);
                    mAdapter_user.getData().clear();

                    mAdapter_user.getData().addAll(result);
                    mAdapter_user.notifyItemRangeInserted(0, result.size());
                } else {
                    mAdapter.notifyItemRangeRemoved(0, isAddSameImp ? oldSize + 1 : oldSize);
                    mAdapter.getData().clear();

                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }

            }
        });
    }

    private void submit() {
        // The three checks run in turn; if none is checked, pingjia keeps its earlier value.
        if (VB.rbManyi.isChecked()) {
            VM.submitBean.pingjia = "0";
        }
        if (VB.rbYiban.isChecked()) {
            VM.submitBean.pingjia = "1";
        }
        if (VB.rbBumanyi.isChecked()) {
            VM.submitBean.pingjia = "2";
        }

        // Walks all problems, including the first three not listed on this screen. Each checked
        // item becomes one log holding its itemId, its problem's zhouqiNum as days, and its
        // remark.
        List<ResidentCheckBean.ItemLogListDTO> itemLogList = new ArrayList<>();
        for (int i = 0; i < AnJianProblemListActivity.allProblemList.size(); i++) {
            if (!StringUtil.isEmpty(AnJianProblemListActivity.allProblemList.get(i).anjianItemList)) {
                for (int j = 0; j < AnJianProblemListActivity.allProblemList.get(i).anjianItemList.size(); j++) {
                    if (AnJianProblemListActivity.allProblemList.get(i).anjianItemList.get(j).check) {
                        ResidentCheckBean.ItemLogListDTO bean = new ResidentCheckBean.ItemLogListDTO();
                        bean.ajItemId = AnJianProblemListActivity.allProblemList.get(i).anjianItemList.get(j).itemId;
                        bean.days = AnJianProblemListActivity.allProblemList.get(i).zhouqiNum;
                        bean.otherInfo = AnJianProblemListActivity.allProblemList.get(i).anjianItemList.get(j).remark;
                        itemLogList.add(bean);
                    }
                }
            }
        }
        // Items are stored on the bean before the photo checks, so they stay there even when a
        // missing photo stops the submit.
        VM.submitBean.itemLogList = itemLogList;

        // Signature photos are checked first, and the upload starts only when both grids hold
        // photos.
        if (null == mAdapter_user || StringUtil.isEmpty(mAdapter_user.getData())) {
            showShortToast("请上传用户签字照片");
            return;
        }
        if (null == mAdapter || StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }

        showLoadingDialog();
        // Signature files come first in the list, followed by general photos; each file is built
        // from the media's real path.
        List<FileListBean> files = new ArrayList<>();
        if (null != mAdapter_user) {
            for (int i = 0; i < mAdapter_user.getData().size(); i++) {
                FileListBean fileListBean = new FileListBean();
                fileListBean.file = new File(mAdapter_user.getData().get(i).getRealPath());
                fileListBean.type = 1;
                files.add(fileListBean);
            }
        }

        if (null != mAdapter) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean fileListBean = new FileListBean();
                fileListBean.file = new File(mAdapter.getData().get(i).getRealPath());
                fileListBean.type = 2;//签字照片类型为1，一般照片类型为2
                files.add(fileListBean);
            }
        }
        if (!StringUtil.isEmpty(files)) {
            // The view model's uploadFileListResponse or uploadError then closes the loading
            // dialog.
            VM.uploadFile(files, 0);//提交并上传附件
        }
    }

    @Override
    public void initEvent() {
    }

    public void createObserver() {
        // On success this shows the server message, posts event 6 and closes the screen; onDestroy
        // then also posts event 5.
        VM.uploadFileListResponse.observe(this.context, responseBean -> {
            showShortToast(responseBean.msg);
            dismissLoadingDialog();
            EventBus.getDefault().post(new MessageEvent(6));
            finish();
        });

        // Falls back to the network error string when the message is null or empty. The screen
        // stays open so the user can submit again.
        VM.uploadError.observe(this.context, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                showShortToast(msg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whether after a submit or after going back, and it carries the
        // shared problemList.
        EventBus.getDefault().post(new MessageEvent(5, problemList));
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

}

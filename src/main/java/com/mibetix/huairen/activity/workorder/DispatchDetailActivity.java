/*
 * Shows a record loaded by DispatchDetailViewModel as a form: text fields, an attachment image
 * grid and a list of processing records. onCreate runs initView, initData and initEvent, then
 * registers the picker result launcher and the LiveData observers. The integer "type" from the
 * launching intent decides both the mode and whether a load happens. Only type 2 sets VM.duId and
 * calls VM.getDetail(). The detailBeanResponse observer then fills the views and replaces the
 * contents of mData and recordList in place.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DispatchDetailViewModel;
import com.mibetix.huairen.adapter.DispatchDetailAdapter;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDispatchDetailBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.DispatchDetailBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.mibetix.huairen.util.UnClickAbleUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.util.StringUtil;

public class DispatchDetailActivity extends BaseActivity<ActivityDispatchDetailBinding, DispatchDetailViewModel> implements View.OnClickListener {


    private String TAG = "DispatchAddActivity";
    private GridImageAdapter mAdapter;
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Its starting value of 2 is always overwritten in initView. That read defaults to -1, so a
     * launch without the extra keeps the editable mode.
     */
    private int type = 2;
    private ActivityResultLauncher<Intent> launcherResult;
    private DispatchDetailAdapter adapter;
    /**
     * Handed to DispatchDetailAdapter in initData. It is only cleared and refilled, never
     * reassigned, so the adapter keeps the same list reference.
     */
    private List<DispatchDetailBean.DataBean.DiaodulingchulisBean> recordList = new ArrayList<>();

    /**
     * Adds no extras. The caller must put "type", and "duId" when type is 2; otherwise the screen
     * opens editable and loads nothing.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DispatchDetailActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
        // registerForActivityResult is called during onCreate, before the activity starts. The
        // openPicture callback reads launcherResult only when clicked, so assigning it after
        // initData is fine. The argument 1 becomes the type seen by analyticalSelectResults.
        launcherResult = createActivityResultLauncher(1);
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // Runs first, so the view model has the binding before any view is configured or getDetail
        // is called.
        VM.initData(VB);

        VB.commonTitleBar.titleTv.setText("调度令详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvDept.setOnClickListener(this);
        VB.tvChuli.setOnClickListener(this);

        type = intent.getIntExtra("type", -1);
        // Types 1 and 2 pass llHuifu and llAll to UnClickAbleUtil.setUnClickDigui and hide the
        // submit button. Any other value, including the -1 default, leaves them as they are.
        if (type == 2 || type == 1) {
            UnClickAbleUtil.setUnClickDigui(VB.llHuifu);
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.tvSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerRecord.setLayoutManager(manager);
        VB.recyclerRecord.setNestedScrollingEnabled(false);
        adapter = new DispatchDetailAdapter(context, recordList);
        VB.recyclerRecord.setAdapter(adapter);
        //添加图片的逻辑
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager1);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        int spacingInPixels = DensityUtil.dip2px(this, 8);
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        boolean isAdd;
        // Only type 2 sets duId, shows the reply section and requests the detail. Type 1 takes the
        // else branch, so its grid is built with isAdd true and nothing is loaded.
        if (2 == type) {//待回复
            VM.duId = intent.getStringExtra("duId");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.llHuifu.setVisibility(View.VISIBLE);
            isAdd = false;
            VM.getDetail();
        } else {
            isAdd = true;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // The limit of 100 is also what analyticalSelectResults compares the returned selection
        // size against.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // finalIsAdd carries the grid's add mode into the preview call.
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
        //添加图片的逻辑 end
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher(final int type) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // On RESULT_OK the selection is read from the returned intent. A cancel is only
                // logged, and the grid is left unchanged.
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
        for (LocalMedia media : result) {
            // Fills in dimensions the picker left at zero, reading image or video size from the
            // file path. Media that is neither image nor video keeps 0×0. This loop runs before
            // the runOnUiThread block.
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
                // Compares the new selection's size with the adapter's limit (100). The next line
                // takes the current item count before the list is cleared.
                boolean isMaxSize = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                // Only type 1 replaces the grid; the launcher always passes 1. Example: oldSize 3
                // and 5 picked gives a removal of 3 rows and an insert of 5. With 100 picked,
                // isMaxSize is true and 4 rows are removed.
                if (type == 1) {
                    //如果是新增
                    int addItem = isMaxSize ? oldSize + 1 : oldSize;
                    mAdapter.notifyItemRangeRemoved(0, addItem);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            }
        });
    }

    public void createObserver() {
        // An empty or null message falls back to the network-error string. The loading dialog is
        // dismissed either way.
        VM.uploadError.observe(context, (msg) -> {
            if (!TextUtils.isEmpty(msg)) showShortToast(msg);
            else showShortToast(R.string.network_connection_error);
            dismissLoadingDialog();
        });

        VM.detailBeanResponse.observe(context, (bean) -> {
            StringUtil.setTextView(VB.editRemarks, bean.detail);
            StringUtil.setTextView(VB.tvDept, bean.deptName);
            StringUtil.setTextView(VB.etCrad, bean.ddNum);
            // Maps the codes "0" to "4" to a label in tvChuli. Any other code leaves the current
            // text unchanged.
            switch (bean.ddType) {
                case "1":
                    StringUtil.setTextView(VB.tvChuli, "请审阅");
                    break;
                case "2":
                    StringUtil.setTextView(VB.tvChuli, "请执行");
                    break;
                case "3":
                    StringUtil.setTextView(VB.tvChuli, "答复");
                    break;
                case "4":
                    StringUtil.setTextView(VB.tvChuli, "传阅");
                    break;
                case "0":
                    StringUtil.setTextView(VB.tvChuli, "紧急");
                    break;
            }
            // An empty attachment list leaves the current images in place. Otherwise mData is
            // rebuilt with one LocalMedia per attachment, carrying only its fileUrl as the path.
            if (!StringUtil.isEmpty(bean.fjList)) {
                mData.clear();
                for (int i = 0; i < bean.fjList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.fjList.get(i).fileUrl);
                    mData.add(media);
                }
                mAdapter.setData(mData);
            }
            // Cleared and refilled in place rather than replaced, so the adapter still holds the
            // same list that setData receives.
            if (!StringUtil.isEmpty(bean.diaodulingchulis)) {
                recordList.clear();
                recordList.addAll(bean.diaodulingchulis);
                adapter.setData(recordList);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        // Only the back button does anything here. Clicks on tvSubmit, tvDept and tvChuli reach
        // the default branch and are ignored.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus after the superclass teardown.
        EventBus.getDefault().unregister(this);
    }

}

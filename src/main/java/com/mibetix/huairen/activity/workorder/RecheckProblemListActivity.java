/*
 * Shows the recheck detail for the ajId passed in the intent: a list of problem categories loaded
 * by the view model, and a four-column photo grid whose pictures are uploaded on submit. In
 * onCreate, initView stores ajId and starts getDetail before initData builds the adapters and
 * createObserver subscribes to detailBeanResponse and the upload results. Photos come from
 * PictureSelector through launcherResult. Its callback fills in missing sizes and replaces the
 * grid's data on the UI thread. Submitting without photos only shows a prompt; an upload response
 * closes the screen.
 */
package com.mibetix.huairen.activity.workorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.RecheckProblemListViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.RecheckProblemParentListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityRecheckProblemListBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.RecheckDetailBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RecheckProblemListActivity extends BaseActivity<ActivityRecheckProblemListBinding, RecheckProblemListViewModel> implements View.OnClickListener {
    private GridImageAdapter mAdapter;
    private ActivityResultLauncher<Intent> launcherResult;
    private String TAG="RecheckProblemListActivity";
    /**
     * Category rows shown by the parent adapter. The list is filled from the detail response and
     * updated per position from the adapter's item callback.
     */
    private List<RecheckDetailBean.DataBean.AnjianItemCatListBean> problemList = new ArrayList<>();
    private RecheckProblemParentListAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, RecheckProblemListActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // registerForActivityResult has to be called before the activity reaches STARTED, so the
        // launcher is created in onCreate. The picker callback that uses it runs only on a later
        // tap.
        launcherResult = createActivityResultLauncher();
        createObserver();
    }


    /**
     * Photo list given to GridImageAdapter at construction. A picker result replaces the adapter's
     * data as a whole instead of adding to it.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("复检详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        // ajId is set before getDetail is called, and VM.initData receives the binding itself.
        VM.ajId = intent.getStringExtra("ajId");
        VM.initData(VB);
        VM.getDetail();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (null != itemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Adds 8dp spacing, converted to pixels for the screen density, between the 4 columns,
        // with no spacing at the outer edges.
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        boolean isAdd;
        //点击预览传值
        isAdd = 1 != intent.getIntExtra("type", 0);
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // Allows up to 100 photos. The same limit decides the size of the removed range in
        // analyticalSelectResults.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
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
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        //查询列表
       adapter = new RecheckProblemParentListAdapter(context, problemList);
       VB.recyclerViewAll.setAdapter(adapter);
       adapter.setOnItemClickListener(new RecheckProblemParentListAdapter.OnItemClickListener() {
           @Override
           public void onItemClickListener(RecheckDetailBean.DataBean.AnjianItemCatListBean bean,//扣分子项
                                           int p) {
               // Copies the sub-item list reported by the child adapter back into the category at
               // position p, so problemList holds the latest sub-items.
               problemList.get(p).anjianItemList = bean.anjianItemList;
           }
       });
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();
                    if (resultCode == RESULT_OK) {
                        // On RESULT_OK the selection is read from the returned intent. A cancel
                        // only logs, and any other result code is ignored.
                        ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainSelectorList(result.getData());
                        analyticalSelectResults(selectList);
                    } else if (resultCode == RESULT_CANCELED) {
                        Log.i(TAG, "onActivityResult PictureSelector Cancel");
                    }
                });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Items the picker left at width or height 0 are measured from their file path. Media
            // that is neither image nor video keeps its zero size.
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
        // Posts the adapter notifications to the UI thread.
        runOnUiThread(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                // The removed range covers one row beyond the old data only when the new selection
                // reaches the limit. With 3 old photos, picking 100 removes 4 rows and picking 5
                // removes 3. The new selection then replaces the old data completely.
                boolean isAdd = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAdd ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();

                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }


    private void submit() {
        showLoadingDialog();
        if (mAdapter!=null&&!StringUtil.isEmpty(mAdapter.getData())) {
            showLoadingDialog();
            // Uploads the chosen photos, starting at index 0.
            VM.uploadFile(mAdapter.getData(),0);

        } else {
            dismissLoadingDialog();
            showShortToast("请选择照片");
        }
    }

    public void createObserver() {
        // Any upload response shows its msg, hides the loading dialog and closes the screen.
        VM.uploadFileListResponse.observe(context,bean->{
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });
        VM.uploadError.observe(context,msg->{
            if (!TextUtils.isEmpty(msg)) {
                showShortToast(msg);
            } else {
                // Falls back to the generic connection-error text when no message is given.
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(context, bean -> {
            // The list is replaced only when the detail has categories; an empty category list
            // leaves the current rows on screen.
            if (!StringUtil.isEmpty(bean.anjianItemCatList)) {
                problemList.clear();
                problemList.addAll(bean.anjianItemCatList);
                adapter.setData(problemList);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initEvent() {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title bar's back icon closes the screen without submitting.
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
        }
    }
}

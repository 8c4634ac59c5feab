/*
 * Shows the handling details of one hazard, loaded by the "yhId" extra: its description, a
 * read-only grid of problem images and a vertical list of records. The whole layout is made
 * unclickable, and the submit and reject buttons are either hidden (type 0) or re-enabled. Each
 * button calls VM.submit with its own code under a loading dialog. The shared observers then
 * either post MessageEvent(4) and finish or show the error.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DangerHandleDetailViewModel;
import com.mibetix.huairen.adapter.DangerHandleListAdapter;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDangerHandleDetailBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.DangerAssignedDetailBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.mibetix.huairen.util.UnClickAbleUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class DangerHandleDetailActivity extends BaseActivity<ActivityDangerHandleDetailBinding, DangerHandleDetailViewModel> implements View.OnClickListener {

    private String TAG = "DangerHandleDetailActivity";
    /**
     * Backing list of the problem-image grid, cleared and refilled from the detail response.
     */
    private List<LocalMedia> mData_wenti = new ArrayList<>();
    private GridImageAdapter problemImageListAdapter;
    private DangerHandleListAdapter adapter;
    /**
     * Backing list of the record adapter. It is replaced in place on each detail response, so the
     * adapter keeps the same list object.
     */
    private List<DangerAssignedDetailBean.DataBean.ListBean> recordList = new ArrayList<>();

    public static Intent createIntent(Context context) {

        return new Intent(context, DangerHandleDetailActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();

        createObserver();

    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("隐患处理详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvJujue.setOnClickListener(this);

        VM.initData(VB, getIntent().getStringExtra("yhId"));
        VM.getDetail();
        // Everything under llAll is disabled before the branch below. This is why the buttons must
        // be re-enabled explicitly when they are shown.
        UnClickAbleUtil.setUnClickDigui(VB.llAll);
        // A missing "type" extra counts as 0, so both action buttons are hidden.
        if (intent.getIntExtra("type", 0) == 0){
            VB.tvSubmit.setVisibility(View.GONE);
            VB.tvJujue.setVisibility(View.GONE);
        }else {
            VB.tvSubmit.setEnabled(true);
            VB.tvJujue.setEnabled(true);
        }

    }

    @Override
    public void initData() {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerRecord.setLayoutManager(manager);

        // Nested scrolling is turned off so the record list scrolls with the page around it
        // instead of on its own.
        VB.recyclerRecord.setNestedScrollingEnabled(false);


        adapter = new DangerHandleListAdapter(context, recordList);
        VB.recyclerRecord.setAdapter(adapter);


        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerWenti.setLayoutManager(manager1);
        RecyclerView.ItemAnimator itemAnimator1 = VB.recyclerWenti.getItemAnimator();
        if (itemAnimator1 != null) {
            ((SimpleItemAnimator) itemAnimator1).setSupportsChangeAnimations(false);
        }
        // Four columns with 8dp spacing and no change animations, the same layout as the problem
        // grid on the handling screen.
        VB.recyclerWenti.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));


        problemImageListAdapter = new GridImageAdapter(context, mData_wenti, false);


        problemImageListAdapter.setSelectMax(100);
        VB.recyclerWenti.setAdapter(problemImageListAdapter);


        problemImageListAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping an image previews it with the same false flag the adapter was built
                // with.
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

    /**
     * 接收者
     */
    public void createObserver() {
        // Success and error are handled exactly as on the handling screen. Both paths close the
        // dialog opened in onClick.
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
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(context, bean -> {
            StringUtil.setTextView(VB.tvMiaoshu, bean.yhMiaoshu);

            // Each part of the detail is updated only when its list is non-empty. An empty
            // attachment list or an empty record list leaves the earlier contents on screen.
            if (!StringUtil.isEmpty(bean.fujianList)) {
                mData_wenti.clear();
                for (int i = 0; i < bean.fujianList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.fujianList.get(i).fileUrl);
                    mData_wenti.add(media);
                }
                problemImageListAdapter.setData(mData_wenti);
            }

            if (!StringUtil.isEmpty(bean.list)) {
                recordList.clear();
                recordList.addAll(bean.list);
                adapter.setData(recordList);
            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_iv:
                finish();
                break;
            // Submit sends code "2" and reject sends "1". Both show the loading dialog first, and
            // only the upload observers close it.
            case R.id.tv_submit:
                showLoadingDialog();
                VM.submit("2");
                break;

            case R.id.tv_jujue:
                showLoadingDialog();
                VM.submit("1");

                break;

        }
    }
}

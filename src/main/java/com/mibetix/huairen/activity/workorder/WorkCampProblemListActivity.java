/*
 * Shows the inspection problem groups passed in through the intent as a vertical list, keeps item
 * changes reported by the adapter in that list, and forwards it to WorkCampProblemListNextActivity
 * on submit. The list arrives as the "problemList" extra in initView and is handed to
 * ProblemParentListAdapter in initData. When the screen is destroyed, the list goes out over
 * EventBus under key 5. A key 6 event closes the screen.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.adapter.ProblemParentListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityAnjianProblemListBinding;
import com.mibetix.huairen.model.AnJianProblemListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;

/**
 * 工营安检内容
 */
public class WorkCampProblemListActivity extends BaseActivity<ActivityAnjianProblemListBinding, EmptyViewModel> implements View.OnClickListener {
    private ProblemParentListAdapter adapter;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent; the
     * adapter shows this same list object and onDestroy posts it.
     */
    private List<AnJianProblemListBean.DataBean> problemList=new ArrayList<>();
    public static Intent createIntent(Context context) {
        return new Intent(context, WorkCampProblemListActivity.class);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData so the adapter receives the intent's list, not the
        // empty default.
        initView();
        initData();
        createObserver();
    }
    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("工营安检内容");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
        this.problemList= (List<AnJianProblemListBean.DataBean>) getIntent().getSerializableExtra("problemList");
    }
    @Override
    public void initData() {
        // EventBus throws if an already registered subscriber registers again, so it is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        LinearLayoutManager recyclerViewAllManager = new LinearLayoutManager(context);
        recyclerViewAllManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(recyclerViewAllManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        // A missing "type" extra gives 0; the same value is forwarded on submit.
        adapter = new ProblemParentListAdapter(context, problemList,getIntent().getIntExtra("type",0));
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProblemParentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(AnJianProblemListBean.DataBean data, int position) {
                // Copies the adapter's item list into the element at the same position, so the
                // submit and destroy paths carry the change.
                problemList.get(position).anjianItemList=data.anjianItemList;
            }
        });
    }

    @Override
    public void initEvent() {

    }   // 消息事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getKey()) {
            // Only key 6 is handled; any other key is ignored.
            case 6:
               finish();
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Posted before unregistering, so the list is sent on every exit path, whether from back,
        // an event or the system.
        EventBus.getDefault().post(new MessageEvent(5,problemList));
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                toActivity(WorkCampProblemListNextActivity.createIntent(context).putExtra("problemList",(Serializable) problemList).putExtra("type",getIntent().getIntExtra("type",0)));
                break;
            case R.id.bt_settings:
                // Opens the system wireless settings screen.
                context.startActivity(new Intent(
                        "android.settings.WIRELESS_SETTINGS"));//直接进入手机中的wirless设置界面
                break;
        }
    }
    public void createObserver() {

    }

}

/*
 * Shows the first three entries of a serialized problem list in a nested-scroll-disabled list and
 * keeps the full list in a static field. Item clicks copy a parent's item list into the local
 * entry at that position. On destroy, the local list is posted on EventBus with key 5, and a key 6
 * event closes the screen. Submit forwards the original extras to the next problem screen, and the
 * settings button opens the system wireless settings.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.adapter.ProblemParentListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityAnjianProblemListBinding;
import com.mibetix.huairen.model.AnJianProblemListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;

/**
 * 检隐患问题列表
 */
public class AnJianProblemListActivity extends BaseActivity<ActivityAnjianProblemListBinding, EmptyViewModel> implements View.OnClickListener {

    /**
     * Static, so it outlives this activity and is overwritten on every initView.
     */
    public static List<AnJianProblemListBean.DataBean> allProblemList = new ArrayList<>();//全部问题列表
    private List<AnJianProblemListBean.DataBean> problemList = new ArrayList<>();//本地问题列表
    private ProblemParentListAdapter adapter;


    public static Intent createIntent(Context context) {
        return new Intent(context, AnJianProblemListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("检隐患问题");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);

        VB.tvSubmit.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);

        //问题列表获取
        allProblemList = (List<AnJianProblemListBean.DataBean>) intent.getSerializableExtra("problemList");

        //本地问题列表转换 取前3条
        for (int i = 0; i < allProblemList.size(); i++) {
            // Only indices 0 to 2 are copied; with five problems the local list holds the first
            // three, and with two it holds both.
            if (i < 3) {
                problemList.add(allProblemList.get(i));
            }
        }

    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //列表显示
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(manager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new ProblemParentListAdapter(context, problemList,
                this.intent.getIntExtra("type", 0));
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProblemParentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(AnJianProblemListBean.DataBean parentBean, int position) {
                //问题点击回调
                problemList.get(position).anjianItemList = parentBean.anjianItemList;

            }
        });
    }

    /**
     * 获取eventbus传递的消息
     *
     * @param event 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Key 6 closes this screen; other keys are ignored here.
        if (event.getKey() == 6) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Posted before unregistering on every destroy, including back, so subscribers get the
        // local list with any item lists copied in.
        EventBus.getDefault().post(new MessageEvent(5, problemList));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.bt_settings:
                //打开网络设置
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.tv_submit:
                // The next screen receives the untrimmed list from the original intent, not the
                // three-item local copy.
                toActivity(AnJianProblemListNextActivity.createIntent(context)
                    .putExtra("problemList", intent.getSerializableExtra("problemList"))
                    .putExtra("submitBean", intent.getSerializableExtra("submitBean"))
                    .putExtra("type", intent.getIntExtra("type", 0)));
                break;
        }
    }

    public void createObserver() {

    }

    @Override
    public void initEvent() {

    }
}

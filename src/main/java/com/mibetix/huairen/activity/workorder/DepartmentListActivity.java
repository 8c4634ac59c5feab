/*
 * Lists departments, optionally under a parent id, and returns the choice through an EventBus
 * MessageEvent with code 7. Without the isCheck extra, a tapped row is posted as is and the screen
 * closes. With it, rows show check boxes, and rows whose ids appear in the comma-separated
 * departId extra start checked. The submit button then posts the checked ids as one String. The
 * list is emptied and requested again on each resume, and the response observer refills it and
 * reapplies the preselection.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DepartmentListViewModel;
import com.mibetix.huairen.adapter.DepartmentListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDepartmentListBinding;
import com.mibetix.huairen.model.DepartmentListBean;
import com.mibetix.huairen.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class DepartmentListActivity extends BaseActivity<ActivityDepartmentListBinding, DepartmentListViewModel> implements View.OnClickListener {
    private DepartmentListAdapter adapter;
    private List<DepartmentListBean.RowsBean> rowsBeanList = new ArrayList<>();

    /**
     * True puts the screen in multi-select mode. It is read once from the intent in initData.
     */
    private boolean isCheck = false;
    /**
     * Comma-separated ids to preselect. It stays empty unless multi-select mode is on and the
     * extra is non-empty.
     */
    private String departId = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, DepartmentListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("部门列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.btSettings.setOnClickListener(this);
    }


    @Override
    public void initData() {
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parentId"))) {
            // Overrides the view model's parent id only when the extra is non-empty.
            VM.parentId = getIntent().getStringExtra("parentId");
        }
        if (isCheck) {
            VB.tvSubmit.setVisibility(View.VISIBLE);
            VB.tvSubmit.setOnClickListener(this);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("departId"))) {
                departId = getIntent().getStringExtra("departId");
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new DepartmentListAdapter(context, rowsBeanList, isCheck);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new DepartmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, boolean isCheckBox) {
                if (isCheck) {
                    // In multi-select mode a tap only records the box state on the row; nothing is
                    // sent until submit.
                    rowsBeanList.get(position).isCheck = isCheckBox;
                } else {
                    // Single mode sends the row object under code 7, while submit sends a String
                    // under the same code. Receivers must tell the two apart by payload type.
                    EventBus.getDefault().post(new MessageEvent(7, (Object) rowsBeanList.get(position)));
                    finish();
                }
            }
        });
    }

    @Override
    public void initEvent() {
    }

    public void createObserver() {
        VM.httpShowError.observe(context, it -> {
            adapter.notifyDataSetChanged();
            // When offline, the no-network panel is shown. When online, the generic network toast
            // appears, and a non-empty message is toasted as well, so both can appear.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(it)) {
                showShortToast(it);
            }
        });
        VM.httpResponse.observe(context, all -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (all.code == 0) {
                // Empty rows leave the list as onResume cleared it.
                if (!StringUtil.isEmpty(all.rows)) {
                    rowsBeanList.clear();
                    rowsBeanList.addAll(all.rows);
                    if (!TextUtils.isEmpty(departId)) {
                        // Ids are matched by exact string, so "3,7" checks the rows whose deptId
                        // is "3" or "7".
                        String[] dept = departId.split(",");
                        List<String> userList = new ArrayList<>();
                        for (int i = 0; i < dept.length; i++) {
                            userList.add(dept[i]);
                        }
                        for (int i = 0; i < rowsBeanList.size(); i++) {
                            if (userList.contains(rowsBeanList.get(i).deptId)) {
                                rowsBeanList.get(i).isCheck = true;
                            }
                        }
                    }
                }
            } else {
                showShortToast(all.msg);
            }
            adapter.notifyDataSetChanged();
            dismissLoadingDialog();
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the request keeps old rows from showing while the new page loads.
        rowsBeanList.clear();
        adapter.notifyDataSetChanged();
        VM.getDataList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_settings:
                // Opens the system wireless settings so the user can restore the connection.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.tv_submit:
                String num = "";
                // Each checked id is followed by a comma, so "3" and "7" give "3,7,". With nothing
                // checked, an empty String is posted.
                for (int i = 0; i < rowsBeanList.size(); i++) {
                    if (rowsBeanList.get(i).isCheck) {
                        num = num + rowsBeanList.get(i).deptId + ",";
                    }
                }
                EventBus.getDefault().post(new MessageEvent(7, num));
                finish();
                break;
        }
    }
}

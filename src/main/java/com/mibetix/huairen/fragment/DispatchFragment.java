/*
 * Shows a paged list of dispatch records of one type, fetched through DispatchViewModel, with
 * pull-to-refresh, load-more, a no-network banner and reloads triggered over EventBus. The type
 * given to createInstance passes through the arguments into VM.type, which the adapter, the
 * requests and the click routing all read. VM.page holds the paging state: refresh, a resume while
 * on page 1 and key-4 events load page 1, load-more raises it first, and failed requests lower it
 * again. Two LiveData observers tied to the view lifecycle merge rows into rowsBeanList and redraw
 * the adapter. Taps open a detail screen or an add screen depending on the type, and initData
 * builds the adapter, so it has to run before createObserver and onResume use it.
 */
package com.mibetix.huairen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.activity.workorder.DispatchAddActivity;
import com.mibetix.huairen.activity.workorder.DispatchDetailActivity;
import com.mibetix.huairen.adapter.DisptchListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentDispatchBinding;
import com.mibetix.huairen.fragment.viewmodel.DispatchViewModel;
import com.mibetix.huairen.model.DispatchListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class DispatchFragment extends BaseFragment<FragmentDispatchBinding, DispatchViewModel> implements View.OnClickListener {
    /**
     * Argument key written by createInstance and read back in onCreateView.
     */
    public static final String PENDING_TYPE = "CHANGE_TYPE";

    private static final String TAG = DispatchFragment.class.getSimpleName();

    private DisptchListAdapter changeListAdapter;
    private List<DispatchListBean.RowsBean> rowsBeanList = new ArrayList<>();

    public static DispatchFragment createInstance(int type) {
        DispatchFragment changeListFragment = new DispatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, type);
        changeListFragment.setArguments(bundle);
        return changeListFragment;
    }

    //记录recycleview是否正在滑动
    boolean sIsScrolling;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (null != argument) {
            // Type 0 is used when the key is missing.
            VM.type = argument.getInt(PENDING_TYPE, 0);
        }
        VM.setContext(context);
        initView();
        initData();
        initEvent();
        createObserver();
        return view;
    }

    @Override
    public void initView() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);

        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Registering the same subscriber twice makes EventBus throw, hence the check; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and the observers undo the increment if the
                // request fails.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list empties at once and the page-1 response fills it again.
                rowsBeanList.clear();
                changeListAdapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);

        // The adapter also receives the type. rowsBeanList is only cleared or appended in place,
        // and each change is followed by notifyDataSetChanged.
        changeListAdapter = new DisptchListAdapter(context, rowsBeanList, VM.type);
        VB.recyclerViewAll.setAdapter(changeListAdapter);
        changeListAdapter.setOnItemClickListener(new DisptchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DispatchListBean.RowsBean dispatchListBean) {
                // Type 2 opens the detail screen with the fragment's type. Every other type opens
                // the add screen with type fixed at 1, so a type 3 list, for example, still opens
                // it as type 1.
                if(VM.type==2){
                    toActivity(DispatchDetailActivity.createIntent(context)
                            .putExtra("duId",dispatchListBean.duId)
                            .putExtra("type", VM.type));
                }else {
                    toActivity(DispatchAddActivity.createIntent(context)
                            .putExtra("duId",dispatchListBean.duId)
                            .putExtra("type", 1));
                }
            }

            @Override
            public void submitClickListener(DispatchListBean.RowsBean bean) {
                // The submit action always opens the add screen and passes the fragment's own type
                // rather than 1.
                toActivity(DispatchAddActivity.createIntent(context)
                        .putExtra("duId",bean.duId)
                        .putExtra("type", VM.type));
            }
        });

        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while the list is dragged or settling, and they resume only
                // on the idle state that follows a pause.
                switch (newState) {
                    //滑动停止状态
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sIsScrolling) {
                            // 重新请求图片
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    //松手后继续滑行状态
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        sIsScrolling = true;
                        // 禁止加载图片
                        Glide.with(context).pauseRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 接收更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Key 4 reloads page 1 without clearing first; the page-1 response replaces the old rows.
        if (event.getKey() == 4) {
            VM.page = 1;
            VM.getDataList();
        }
    }

    public void createObserver() {
        // Observers bound to getViewLifecycleOwner stop when the view is destroyed, and each new
        // onCreateView adds fresh ones.
        VM.httpShowError
                .observe(getViewLifecycleOwner(), s -> {
                    // Undoes a failed load-more. A failure on page 2 returns to page 1, so the
                    // next load-more asks for page 2 again, and the next onResume sees page 1 and
                    // reloads from the start.
                    if (VM.page > 1) {
                        VM.page--;
                    }
                    // Either indicator may be running, so both are stopped.
                    VB.smartRefreshLayout.finishRefresh();
                    VB.smartRefreshLayout.finishLoadmore();
                    changeListAdapter.notifyDataSetChanged();

                    // Without a connection the banner appears; with one, the generic error toast
                    // shows, and a non-empty s adds its own toast.
                    if (!NetworkUtils.isNetworkAvalible(context)) {
                        VB.llNotNet.setVisibility(View.VISIBLE);
                    } else {
                        showShortToast(R.string.network_connection_error);
                    }

                    if (!TextUtils.isEmpty(s)) {
                        showShortToast(s);
                    }
                });

        VM.httpResponse
                .observe(getViewLifecycleOwner(), bean -> {
                    // A response with any code shows the network answered, so the banner goes
                    // away.
                    VB.llNotNet.setVisibility(View.GONE);
                    // Code 0 is success. Non-empty rows replace the list on page 1 and are
                    // appended on later pages. Empty rows past page 1 mark the end of data, and
                    // empty rows on page 1 clear it.
                    if (bean.code == 0) {
                        if (!StringUtil.isEmpty(bean.rows)) {
                            if (VM.page == 1) {
                                // Starting over at page 1 lifts an earlier no-more-data state so
                                // load-more can run again.
                                VB.smartRefreshLayout.resetNoMoreData();
                                rowsBeanList.clear();
                            }
                            rowsBeanList.addAll(bean.rows);
                            // Every non-empty page turns load-more back on.
                            VB.smartRefreshLayout.setEnableLoadmore(true);
                        } else {
                            if (VM.page > 1)
                                VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            else
                                rowsBeanList.clear();
                        }
                    } else {
                        // A non-zero code undoes the page increment like the error path does and
                        // shows the server's message.
                        if (VM.page > 1) {
                            VM.page--;
                        }
                        showShortToast(bean.msg);
                    }
                    // Runs on every branch: it redraws the list, stops both indicators and closes
                    // the loading dialog.
                    changeListAdapter.notifyDataSetChanged();
                    VB.smartRefreshLayout.finishRefresh();
                    VB.smartRefreshLayout.finishLoadmore();
                    dismissLoadingDialog();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume clears and reloads only while still on page 1; after paging further, coming back
        // keeps the loaded rows.
        if (VM.page == 1) {
            rowsBeanList.clear();
            changeListAdapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_settings:
                // Opens the system wireless settings screen.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.search_layout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initData.
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public void initEvent() {

    }
}

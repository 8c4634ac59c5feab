/*
 * Shows a home screen with two grids fed by separate HTTP requests: a seven-column strip of pinned
 * items from the top-list endpoint, and a two-column list of rows loaded page by page through
 * SmartRefreshLayout's pull-to-refresh and load-more. initData wires the refresh listener, builds
 * both adapters and issues the first requests. onResume and a main-thread EventBus event reload
 * page 1 again. The shared page counter is advanced before a load-more request and stepped back
 * when a later page fails. Responses change userModelList in place, and that list object is the
 * one handed to the grid adapter, which is then notified.
 */
package com.mibetix.huairen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.adapter.HomeCenterRecyclerViewListAdapter;
import com.mibetix.huairen.adapter.HomeRecyclerViewListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.HomeFragmentBinding;
import com.mibetix.huairen.model.TopBean;
import com.mibetix.huairen.model.UserModelBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.QLParser;

public class HomeFragment extends BaseFragment<HomeFragmentBinding, EmptyViewModel> implements View.OnClickListener {

    public HomeFragment() {
    }

    /**
     * Argument keys written by createInstance and read back in onCreateView.
     */
    public static final String ARGUMENT_USER_ID = "ARGUMENT_USER_ID";
    public static final String ARGUMENT_USER_NAME = "ARGUMENT_USER_NAME";
    private static final String TAG = "HomeFragment";

    /**
     * 获取实例
     */
    public static HomeFragment createInstance(long userId, String userName) {
        // The id and name go into the arguments bundle rather than fields, because Android
        // restores arguments when it recreates the fragment; onCreateView reads them back under
        // the same keys.
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARGUMENT_USER_ID, userId);
        bundle.putString(ARGUMENT_USER_NAME, userName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private LinearLayout ll_not_net;
    private RecyclerView recycler_view_all;
    private RecyclerView mRecyclerView;
    private HomeRecyclerViewListAdapter homeRecyclerViewListAdapter;
    private HomeCenterRecyclerViewListAdapter homeGridViewAdpater;
    /**
     * Both lists are allocated in initData and refilled on each successful top-list response; when
     * the pinned list is trimmed, both also receive the same show-more marker object at index 6.
     */
    private List<UserModelBean.PageBean.DataBean> mTotalTopList; //总的大屏模型
    private List<UserModelBean.PageBean.DataBean> mTempList; //临时裁剪过的置顶模型
    /**
     * Rows of the two-column grid. This same instance is given to the grid adapter, so it is only
     * ever cleared and appended to, never reassigned.
     */
    private List<UserModelBean.PageBean.DataBean> userModelList = new ArrayList<>();

    private SmartRefreshLayout smartRefreshLayout;
    private PopupWindow popupWindow;
    /**
     * 1-based page number sent as pageNum. Load-more increments it before the request, and a
     * failed later page decrements it, so a retry asks for the same page: page 3 fails, page drops
     * back to 2, and the next pull-up requests 3 again.
     */
    private int page = 1;
    /**
     * Number of rows asked for per request.
     */
    private int pageSize = 12;
    /**
     * Coordinates of the most recent item touch, written by the touch callbacks of both adapters.
     */
    private float rvDialogX = 0;
    private float rvDialogY = 0;
    /**
     * When the pinned list is trimmed, true shows the full list with the marker and false shows
     * only the first six items plus the marker.
     */
    private boolean isExpand = false;
    /**
     * Defaults that stay in place when no arguments were set.
     */
    private long userId = 0;
    private String userName = null;
    private ImageView iv_import;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Set while the grid is dragged or settling, so Glide requests are resumed only when a scroll
     * that paused them comes to rest.
     */
    boolean sIsScrolling;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is set before initView, because initView looks up views in it. The arguments
        // are read before initData, which starts the first requests.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.home_fragment);
        argument = getArguments();
        if (argument != null) {
            userId = argument.getLong(ARGUMENT_USER_ID, userId);
            userName = argument.getString(ARGUMENT_USER_NAME, userName);
        }
        // Order matters: initData uses the views found by initView, including smartRefreshLayout
        // and both RecyclerViews.
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        ll_not_net = findViewById(R.id.ll_not_net);
        recycler_view_all = findView(R.id.gridView_view_all);
        mRecyclerView = findView(R.id.rv_top_model);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        iv_import = findView(R.id.iv_import, this);
        // Both views get this fragment as click listener; onClick dispatches on their ids.
        findView(R.id.search_layout, this);
        findView(R.id.bt_settings, this);
        smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
    }



    @Override
    public void initData() {
        // The guard matters because initData runs each time the view is created while the fragment
        // instance may survive, and EventBus throws when the same subscriber registers twice.
        // onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Allocated before fetchTopList, whose response handler fills them.
        mTotalTopList = new ArrayList<>();
        mTempList = new ArrayList<>();
        // Load-more asks for the next page. Refresh empties the grid at once, restarts at page 1,
        // and reloads the pinned strip too.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getUserModel();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                userModelList.clear();
                // homeGridViewAdpater is only created further down, but this callback runs on a
                // user gesture after initData has finished.
                homeGridViewAdpater.notifyDataSetChanged();
                page = 1;
                getUserModel();
                fetchTopList();
            }
        });
        //置顶
        fetchTopList();
        initTopAdapter();
        //全部数据
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recycler_view_all.setLayoutManager(layoutManager);
        // Turned off so the grid does not dispatch its own nested-scroll events to its parent.
        recycler_view_all.setNestedScrollingEnabled(false);
        homeGridViewAdpater = new HomeCenterRecyclerViewListAdapter(context, userModelList);
        recycler_view_all.setAdapter(homeGridViewAdpater);


        homeGridViewAdpater.setOnItemClickListener(new HomeCenterRecyclerViewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {

            }

            @Override
            public void onLongItemClickListener(int position, View view) {
                if (userModelList != null && position <= userModelList.size()) {
                    userModelList.get(position);
                }
            }

            @Override
            public void onItemTouchListener(MotionEvent motionEvent) {
                // Only the touch position is kept here; nothing is opened.
                rvDialogX = motionEvent.getX();
                rvDialogY = motionEvent.getY();
            }
        });
        // Glide image loads are paused while the grid is dragged or flinging and resumed once it
        // stops, so images are not fetched for rows that only scroll past.
        recycler_view_all.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性滑动
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE: //停止
                        // IDLE can be reported without a preceding drag; resuming only after this
                        // listener paused avoids a needless resume call.
                        if (sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // First page request, sent with page still at 1.
        getUserModel();
    }

    @Override
    public void initEvent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event key 4 reloads page 1. The page-1 response replaces the old rows, also when it is
        // empty.
        if (event.getKey() == 4) {
            page = 1;
            getUserModel();
        }
    }

    /**
     * 设置置顶列表
     */
    private void initTopAdapter() {
        // Seven columns, one row for the capped strip of six pinned items plus the show-more cell
        // built in fetchTopList.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        homeRecyclerViewListAdapter = new HomeRecyclerViewListAdapter(getActivity());
        mRecyclerView.setAdapter(homeRecyclerViewListAdapter);
        homeRecyclerViewListAdapter.setOnItemClickListener(new HomeRecyclerViewListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(UserModelBean.PageBean.DataBean itemBean, int state) {
            }

            @Override
            public void onLongItemClickListener(UserModelBean.PageBean.DataBean itemBean, int position, View view) {
            }

            @Override
            public void onItemTouchListener(MotionEvent motionEvent) {
                rvDialogX = motionEvent.getX();
                rvDialogY = motionEvent.getY();
            }
        });
    }

    /**
     * 获取新的置顶列表
     */
    private void fetchTopList() {
        // Posts with no parameters. On success it rebuilds the pinned lists and hands one of them
        // to the strip adapter; on a network error it hides the strip only when the device reports
        // no connection.
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076//data/userModel/topList")
                .params(null)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // With a connection reported, the strip keeps its previous content and the
                        // error is not shown.
                        if (!NetworkUtils.isNetworkAvalible(context)) {
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(String responseText) {
                        try {
                            TopBean topBean = QLParser.parse(responseText, TopBean.class);
                            // The success code is compared as the string "0" here, whereas
                            // getUserModel compares a numeric code.
                            if ("0".equals(topBean.getCode())) {
                                //成功
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // Both lists are cleared first, so repeated fetches, for example
                                // on each pull-to-refresh, do not pile up entries.
                                mTempList.clear();
                                mTotalTopList.clear();
                                mTotalTopList.addAll(topBean.getList());
                                // Worked case: 10 pinned items give mTempList items 0 to 5 plus
                                // the marker, which is 7 cells, while mTotalTopList becomes 11
                                // entries with the marker inserted at index 6 and old items 6 to 9
                                // shifted to 7 to 10. Exactly 7 items take the else branch and are
                                // all shown with mode 2.
                                if (mTotalTopList.size() > 7) { //否则显示全部
                                    for (int i = 0; i <= 5; i++) { //0,1,2,3,4,5 显示6个
                                        UserModelBean.PageBean.DataBean bean = mTotalTopList.get(i);
                                        mTempList.add(bean);
                                    }
                                    UserModelBean.PageBean.DataBean moreBean = new UserModelBean.PageBean.DataBean();
                                    moreBean.setShowMore(true);
                                    mTempList.add(6, moreBean); //第7个显示“更多”
                                    mTotalTopList.add(6, moreBean);
                                    // The adapter receives mode 1 for a trimmed list, whichever of
                                    // the two lists is shown.
                                    if (isExpand) {
                                        homeRecyclerViewListAdapter.setData(mTotalTopList, 1);
                                    } else {
                                        homeRecyclerViewListAdapter.setData(mTempList, 1);
                                    }
                                } else {
                                    homeRecyclerViewListAdapter.setData(mTotalTopList, 2);
                                }
                            } else {
                                // A non-zero code shows the server's message and leaves the strip
                                // as it was.
                                String msg = topBean.getMsg();
                                showShortToast(msg);
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; the strip keeps its earlier content.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 置顶API
     *
     * @param ppId  当前项的id
     * @param state 是否需要重新加载列表
     */
    private void setTop(String ppId, String topState, int position, boolean state) {
        Map<String, String> params = new HashMap<>();
        params.put("id", ppId);
        params.put("topState", topState);
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076//data/userModel/updateTopFlag")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showShortToast(e.toString());
                    }

                    @Override
                    public void onResponse(String responseText) {
                        try {
                            BaseBean baseBean = QLParser.parse(responseText, BaseBean.class);
                            if (baseBean.code == 0) {
                                //刷新列表
                                if (state) {
                                    page = 1;
                                    getUserModel();
                                }
                                if (position != -1 && userModelList != null) {
                                    if (userModelList.size() > position) {
                                        userModelList.get(position).setTopState(topState);
                                    }
                                }
                                fetchTopList();
                            } else {
                                showShortToast(baseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询模型列表API
     */
    private void getUserModel() {
        // The current page and pageSize are sent as strings inside a JSON object that is posted as
        // the request body, so page must be set before calling.
        Map<String, String> params = new HashMap<>();
        params.put("key", "");
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));// 一次性获取pageSize条
        OkHttpUtils.postString()
                .url("http://203.0.113.10:8076/api/tongqisongqi/list")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(params))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The page is rolled back as on a bad response code; page 1 never goes
                        // below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls are made whichever gesture started the request, so
                        // neither spinner keeps running.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                        homeGridViewAdpater.notifyDataSetChanged();
                        // With no connection the no-network panel is shown; otherwise a generic
                        // error toast appears.
                        if (!NetworkUtils.isNetworkAvalible(context)) {
                            ll_not_net.setVisibility(View.VISIBLE);
                        } else
                            showShortToast(R.string.network_connection_error);
                    }

                    @Override
                    public void onResponse(String responseText) {
                        try {
                            // Any response, even one with an error code, hides the no-network
                            // panel.
                            ll_not_net.setVisibility(View.GONE);
                            UserModelBean userModelBean = QLParser.parse(responseText, UserModelBean.class);
                            // getCode is checked for null before the comparison because an absent
                            // code would otherwise throw when unboxed.
                            if (userModelBean.getCode() != null && userModelBean.getCode() == 0) {
                                if (userModelBean.getPage().getData() != null && userModelBean.getPage().getData().size() > 0) {
                                    // Page 1 replaces the rows and clears an earlier no-more-data
                                    // state, so load-more works again after a refresh.
                                    if (page == 1) {
                                        smartRefreshLayout.resetNoMoreData();
                                        userModelList.clear();
                                    }
                                    userModelList.addAll(userModelBean.getPage().getData());
                                    // Re-enabled on every non-empty page.
                                    smartRefreshLayout.setEnableLoadmore(true);

                                } else {
                                    // An empty first page clears the list without marking
                                    // no-more-data. Only an empty later page ends load-more.
                                    if (page > 1)
                                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                                    else
                                        userModelList.clear();
                                }
                            } else {
                                // A rejected later page is undone, so the next load-more asks for
                                // the same page.
                                if (page > 1) {
                                    page--;
                                }
                                showShortToast(userModelBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; the statements after the try still
                            // run, so the spinners stop and the grid is redrawn.
                            e.printStackTrace();
                        }
                        // Runs on every response path, success or not.
                        homeGridViewAdpater.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 打开文件管理
     */
    private void openFileManagement() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 显示文件选择器
        intentActivityResultLauncher.launch(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1, so returning to the screen after paging further
        // keeps the loaded pages. On first display this follows the page-1 request already sent by
        // initData.
        if (page == 1) {
            userModelList.clear();
            homeGridViewAdpater.notifyDataSetChanged();
            getUserModel();
        }
    }

    @Override
    public void onClick(View view) {
        // The search view opens SearchActivity; the settings button opens the system wireless
        // settings screen.
        int id = view.getId();
        if (id == R.id.search_layout) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.bt_settings) {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            context.startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}

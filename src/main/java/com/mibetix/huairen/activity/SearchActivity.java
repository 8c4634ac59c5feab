/*
 * Runs a search screen that loads a paged grid of models from a JSON POST endpoint and shows
 * either the grid or an empty or offline panel. The query lives in fields (key, page, pageSize,
 * startDate, endDate, fileType) that getUserModel reads on every call, and results accumulate in
 * userModelList, which the grid adapter also holds. A search starts from the search button, the
 * keyboard's search action, a debounced text change routed through mRunnable and mHandler,
 * pull-to-refresh, or load-more. onCreate must call initView before initData, because initData
 * uses the views found there.
 */
package com.mibetix.huairen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.adapter.HomeGridViewAdpater;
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
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.QLParser;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private TextView back_bt;//返回
    private EditText edit_text;//搜索框
    private ImageButton search_bt;//按钮
    private TextView tv_assemblies;
    private TextView tv_parts;
    private TextView tv_drawings;
    private TextView tv_time;
    private GridView gridView;
    private SmartRefreshLayout smartRefreshLayout;//这个是上拉刷新
    /**
     * One-based page sent as pageNum; load-more raises it and a failed request lowers it again, so
     * it tracks the last page requested successfully.
     */
    private int page=1;//这个是控制上拉刷新的变量
    private int pageSize=12;
    private LinearLayout ll_not_data;//当没有数据的时候显示
    private TextView tv_content;
    private ImageView iv_content;
    private Button bt_settings;
    private String fileType="";//根据图纸类别进行搜索
    /**
     * Cleared and refilled in place rather than replaced, because the adapter keeps this same list
     * instance.
     */
    private List<UserModelBean.PageBean.DataBean> userModelList = new ArrayList<>();
    private HomeGridViewAdpater homeGridViewAdpater;
    public static final int EDIT_OK = 100;
    private Handler mHandler;
    private String key = "";//关键字查询
    private ImageView iv_clean;
    private String startDate;
    private String endDate;

    {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A debounced edit replaces the current results: it takes the trimmed text as the
                // key, empties the grid at once and restarts from page 1.
                if (EDIT_OK == msg.what) {
                    key = edit_text.getText().toString().trim();
                    userModelList.clear();
                    homeGridViewAdpater.notifyDataSetChanged();
                    page = 1;
                    getUserModel();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The ids passed together with this are the ones onClick switches on; the four tv_ views
        // below are also passed this but reach the default branch.
        back_bt = findViewById(R.id.back_bt, this);
        bt_settings = findViewById(R.id.bt_settings, this);
        edit_text = findViewById(R.id.edit_text);
        iv_content = findViewById(R.id.iv_content);
        tv_content = findViewById(R.id.tv_content);
        edit_text.requestFocus();
        edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reuses the search button's click path, then hides the
                // keyboard; returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 关闭软件盘
                    search_bt.performClick();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        search_bt = findViewById(R.id.search_bt, this);
        gridView = findView(R.id.gridView_view_all);
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        ll_not_data = findView(R.id.ll_not_data);
        tv_assemblies = findView(R.id.tv_assemblies, this);
        tv_parts = findView(R.id.tv_parts, this);
        tv_drawings = findView(R.id.tv_drawings, this);
        tv_time = findView(R.id.tv_time, this);
        iv_clean = findView(R.id.iv_clean, this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        //设置光标到editText，并自动弹出键盘
        edit_text.setFocusableInTouchMode(true);
        edit_text.requestFocus();
        // The keyboard request runs once, 200 ms later, posted from the Timer's thread to the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the keyboard call is posted
                // back to the view's UI thread.
                edit_text.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) edit_text.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(edit_text, 0);
                    }
                });
                // Cancelling inside the task ends the Timer thread after its single run.
                timer.cancel();
            }
        }, 200);

        intent = getIntent();
        // getStringExtra returns null for a missing extra, and that null is later put into the
        // request map as is.
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        fileType = intent.getStringExtra("fileType");

        // A non-empty searchContent extra pre-fills the box and starts a search; the TextWatcher
        // is attached only afterwards, so this setText does not also schedule a debounced search.
        if (intent.hasExtra("searchContent") && !TextUtils.isEmpty(intent.getStringExtra("searchContent"))) {
            key = intent.getStringExtra("searchContent");
            edit_text.setText(key);
            search_bt.performClick();
        }

        //编辑框监听事件
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each change cancels the pending runnable and restarts a 1000 ms wait.
                // Typing "abc" with 300 ms between keys sends one EDIT_OK, one second after the
                // "c".
                mHandler.removeCallbacks(mRunnable);
                //延迟1秒赋值
                mHandler.postDelayed(mRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds at least one character.
                if (edit_text.getText().toString().length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });

        getUserModel();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onError rolls it back if the request
                // fails.
                page++;
                getUserModel();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the loaded items and starts over from page 1 with the current key
                // and filters.
                userModelList.clear();
                homeGridViewAdpater.notifyDataSetChanged();
                page = 1;
                getUserModel();
            }
        });

        // The adapter wraps userModelList, so clear and addAll on that list change what the grid
        // shows once it is notified or given the data.
        homeGridViewAdpater = new HomeGridViewAdpater(context, userModelList);
        gridView.setAdapter(homeGridViewAdpater);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Builds the request body from the current query fields, serialises it to JSON and posts it.
     * The callback updates the list, the empty or offline panel and the refresh layout's state.
     */
    private void getUserModel() {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("startTime", startDate);
        map.put("endTime", endDate);
        map.put("fileType", fileType);
        OkHttpUtils
                .postString()
                .url("http://203.0.113.10:8076/api/tongqisongqi/list")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(map))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Example: on page 2, load-more sets 3; if that fails, page returns to 2,
                        // so the next load-more asks for 3 again. Page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls are made because either a refresh or a load-more may
                        // have started this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                        ll_not_data.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                        // Tells having no connection, which shows the offline panel and the
                        // settings button, apart from a failed request while connected, which
                        // shows only a toast.
                        if (!NetworkUtils.isNetworkAvalible(context)) {
                            bt_settings.setVisibility(View.VISIBLE);
                            tv_content.setText(R.string.turn_on_celluar_data_or_use_wi_fi);
                            iv_content.setImageResource(R.drawable.image_nowifi);
                        } else {
                            showShortToast(R.string.network_connection_error);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissLoadingDialog();
                        try {
                            UserModelBean userModelBean = QLParser.parse(response, UserModelBean.class);
                            // Only a code of exactly 0 counts as success; a null or any other code
                            // shows the empty panel and the server's message.
                            if (userModelBean.getCode() == null || userModelBean.getCode() != 0) {
                                ll_not_data.setVisibility(View.VISIBLE);
                                gridView.setVisibility(View.GONE);
                                showShortToast(userModelBean.getMsg());
                            } else {
                                if (userModelBean.getPage().getData() != null && userModelBean.getPage().getData().size() > 0) {
                                    ll_not_data.setVisibility(View.GONE);
                                    gridView.setVisibility(View.VISIBLE);
                                    // On page 1 the list is cleared before appending, so a refresh
                                    // replaces the old items instead of adding to them.
                                    if (page == 1) {
                                        userModelList.clear();
                                    }
                                    if (userModelBean.getPage().getData() != null && userModelBean.getPage().getData().size() > 0) {
                                        userModelList.addAll(userModelBean.getPage().getData());
                                    }
                                    smartRefreshLayout.setEnableLoadmore(true);
                                } else {
                                    // An empty page after the first means the end of the results:
                                    // load-more is turned off until a later non-empty response
                                    // turns it back on.
                                    if (page > 1) {
                                        showShortToast(getString(R.string.no_more));
                                        smartRefreshLayout.setEnableLoadmore(false);
                                    } else if (page == 1) {
                                        ll_not_data.setVisibility(View.VISIBLE);
                                        gridView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ll_not_data.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.GONE);
                        }
                        // Runs after every branch, so the adapter is handed the list and the
                        // refresh indicators stop whatever the outcome.
                        homeGridViewAdpater.setData(userModelList);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Posted only with the delay from onTextChanged; it turns the elapsed delay into an EDIT_OK
     * message handled by mHandler.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.search_bt:
                // Unlike the debounced path, this clears the list without notifying the adapter;
                // the grid updates once the response calls setData.
                key = edit_text.getText().toString().trim();
                userModelList.clear();
                page = 1;
                getUserModel();
                break;
            case R.id.iv_clean:
                // Clearing the text fires onTextChanged, which schedules a debounced search with
                // an empty key.
                edit_text.setText("");
                iv_clean.setVisibility(View.GONE);
                break;
            case R.id.bt_settings:
                // Opens the system wireless settings so the user can turn on a connection; the
                // button is shown only from the offline branch of onError.
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                context.startActivity(intent);
                break;
            default:
                // Any other view id that reaches this listener is ignored.
                break;
        }
    }
}

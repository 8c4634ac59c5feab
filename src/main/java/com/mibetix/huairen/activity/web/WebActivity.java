/*
 * Shows either a web address or an HTML fragment in a WebView, under a title bar whose text comes
 * from the "title" extra. onCreate calls only initView and initData; initEvent is empty and is not
 * called. initData chooses how to load the "url" extra by checking whether it is a network
 * address.
 */
package com.mibetix.huairen.activity.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityWebBinding;

import zuo.biao.library.util.StringUtil;

/**
 * 网页：extras "url"（网址，或设备详情传来的 HTML 文本）和 "title"
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, EmptyViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, WebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The title text comes straight from the extra that the caller added.
        StringUtil.setTextView(VB.commonTitleBar.titleTv, intent.getStringExtra("title"));
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        String url = intent.getStringExtra("url");
        // Links open inside this page rather than in a browser.
        VB.jywebView.setWebViewClient(new WebViewClient());
        // DeviceDetailsActivity passes the device's rich-text fields, which are HTML, not addresses.
        if (URLUtil.isNetworkUrl(url)) {
            VB.jywebView.loadUrl(url);
        } else {
            // A null base URL leaves relative links in the HTML with no page to resolve against.
            VB.jywebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    public void initEvent() {
    }
}

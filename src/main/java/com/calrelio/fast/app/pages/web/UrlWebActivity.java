/*
 * Shows a payment page in a WebView: initView configures the settings, loads the pay_url extra
 * with the web_refer extra as a referer header, and installs a client that routes each navigation.
 * Navigations to the alipays and weixin schemes are handed to the system as ACTION_VIEW intents.
 * Other URLs are reloaded in the same WebView, with a Referer header when web_refer is non-empty.
 * onResume closes the page the second time it runs, so returning from an app launched for payment
 * ends this screen.
 */
package com.calrelio.fast.app.pages.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityWebUrlBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * web
 */
public class UrlWebActivity extends BaseMvvmActivity<ActivityWebUrlBinding> {
    private String payUrl;
    private String referer;
    private boolean pageResumed = false;

    /**
     * Builds a view intent for a fixed alipays URI and asks the package manager whether any
     * activity resolves it; a null ComponentName means no installed app handles the scheme, so
     * false is returned.
     */
    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private void configureWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 支持文件读取
        webSettings.setAllowFileAccess(true);
        // 支持视窗调整
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 启用 DOM 存储，用于 HTML5 storage API 支持
        webSettings.setDomStorageEnabled(true);
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 设置 User-Agent
        String defaultUA = webSettings.getUserAgentString();
        // Appends a marker to the WebView's default user agent instead of replacing it, so pages
        // still see the normal browser string; the result is the default string followed directly
        // by "(MDAPP)" with no space.
        String customUA = defaultUA + "(MDAPP)";
        webSettings.setUserAgentString(customUA);

        // LOAD_NO_CACHE sends every load to the network, so a reopened payment page is not served
        // from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置混合内容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.backButton.setOnClickListener(closeClickListener);
        // 配置 WebView
        configureWebSettings();
        // 开启webview透明度
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        payUrl = getIntent().getStringExtra("pay_url");
        referer = getIntent().getStringExtra("web_refer");
        // The first load carries the web_refer extra under a lowercase referer key; later
        // navigations get a Referer key from shouldOverrideUrlLoading below.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("referer", referer);
        binding.webView.loadUrl(payUrl, extraHeaders);
        LogUtils.d("referer:", referer);
        binding.titleBar.titleText.setText(getIntent().getStringExtra("web_title"));
        binding.webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only logs each request header and then defers to the default, which returns null
                // so the WebView fetches the resource itself.
                Map<String, String> headers = request.getRequestHeaders();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    LogUtils.d("测试header", entry.getKey() + "  " + entry.getValue());
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Checks run in order on substrings, so a URL matching more than one test is
                // handled by the first. For alipays URLs the intent is started only when
                // isAlipayInstalled finds a handler; either way control then reaches the final
                // super call.
                if (url.contains("alipays://platformapi")) {
                    if (isAlipayInstalled(mContext)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } else if (url.contains("weixin://wap/pay?")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.contains("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    // The extra is read again on each navigation, so the Referer always comes from
                    // the launching intent; loading manually and returning true replaces the
                    // WebView's own load, so the header is actually sent.
                    if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("web_refer"))) {
                        // 带上 Referer 头加载
                        HashMap<String, String> header = new HashMap<>();
                        header.put("Referer", getIntent().getStringExtra("web_refer"));
                        LogUtils.d("url:", url + "+++" + getIntent().getStringExtra("web_refer"));
                        view.loadUrl(url, header);
                        return true;
                    } else {
                        // With no referer the URL is loaded directly, then control falls through
                        // to the default return below.
                        view.loadUrl(url);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    private void onCloseClicked(View v) {
        int viewID = v.getId();
        if (viewID == R.id.iv_title_back) {
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener closeClickListener = this::onCloseClicked;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after creation and only sets the flag; any later resume,
        // for example after the user comes back from an app opened by one of the intents above,
        // finishes the activity.
        if (pageResumed) {
            finish();
        } else {
            pageResumed = true;
        }
    }
}

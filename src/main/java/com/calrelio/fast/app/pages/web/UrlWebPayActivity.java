/*
 * Shows a payment URL in a WebView and routes payment-scheme navigations out of it. initView reads
 * the url and refer extras; a blank url or any failure during setup falls back to
 * openUrlAndFinish, which hands the url to the system and closes the page. setupWebView applies
 * the settings and installs SafeWebViewClient, whose navigation callback delegates to handleUrl.
 * handleUrl sends alipays/alipay and weixin/wechat links to external apps, passes alipay_sdk links
 * to the payment SDK on a background thread, and reloads everything else in the WebView. onResume
 * closes the activity on its second call, and onDestroy tears the WebView down.
 */
package com.calrelio.fast.app.pages.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityWebUrlBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView页面，用于显示支付地址。
 * 支持特殊处理支付宝协议链接。
 */
public class UrlWebPayActivity extends BaseMvvmActivity<ActivityWebUrlBinding> {
    private String payUrl;
    private String referer;
    private boolean pageResumed = false;
    private boolean pageLoaded = false;

    /**
     * 检查设备是否安装了支付宝
     */
    public static boolean isAlipayInstalled(Context context) {
        try {
            // Resolves a view intent for a fixed alipays URI; a non-null result means some
            // installed app handles the scheme, and any exception from the package manager is
            // reported as not installed.
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            return intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        try {
            // 设置状态栏
            BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
            binding.titleBar.backButton.setOnClickListener(closeClickListener);

            // 获取传递的URL和referer
            payUrl = getIntent().getStringExtra("url");
            referer = getIntent().getStringExtra("refer");

            // 如果URL为空，直接退出
            if (payUrl == null || payUrl.trim().isEmpty()) {
                // A null or whitespace-only url leaves openUrlAndFinish nothing to open, so it
                // only finishes the activity.
                openUrlAndFinish();
                return;
            }

            // 初始化WebView
            if (setupWebView()) {
                // Reached only when setupWebView completed without throwing.
                pageLoaded = true;
                binding.webView.setBackgroundColor(Color.TRANSPARENT);

                Map<String, String> extraHeaders = new HashMap<>();
                // A missing refer extra is sent as an empty referer value rather than null.
                extraHeaders.put("referer", referer != null ? referer : "");
                
                binding.webView.loadUrl(payUrl, extraHeaders);
                binding.titleBar.titleText.setText(getIntent().getStringExtra("web_title"));
            } else {
                // 如果WebView设置失败，尝试直接打开URL
                openUrlAndFinish();
            }
        } catch (Exception e) {
            // 发生异常时，尝试打开URL并结束Activity
            openUrlAndFinish();
        }
    }

    /**
     * 设置WebView
     */
    private boolean setupWebView() {
        // Any exception while applying settings makes this return false, which initView answers
        // with openUrlAndFinish.
        try {
            WebSettings webSettings = binding.webView.getSettings();
            
            // 基本设置
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            
            // 缓存设置
            webSettings.setDatabaseEnabled(true);
            // LOAD_DEFAULT lets the WebView reuse cached content when it is still valid, unlike
            // the no-cache mode in UrlWebActivity.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            
            // 支持视窗调整
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            
            // 设置图片加载
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setBlockNetworkImage(false);  // 确保网络图片可以加载
            
            try {
                // 设置User-Agent
                String baseUA = webSettings.getUserAgentString();
                // Appends " MDAPP/1.0" after a space to the default user agent; a failure here is
                // swallowed so the rest of the setup still runs.
                webSettings.setUserAgentString(baseUA + " MDAPP/1.0");
            } catch (Exception e) {
                // 忽略UA设置异常
            }
            
            // file协议页面不允许跨域访问
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // Together with the line above, these stop scripts in pages loaded from file URLs from
            // reading other files or origins, while loading file URLs stays enabled.
            webSettings.setAllowFileAccessFromFileURLs(false);
            
            // 混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            
            // 创建自定义的WebViewClient并设置
            binding.webView.setWebViewClient(new SafeWebViewClient());
            // True tells initView the settings and client are in place, so it may start the first
            // load.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 拦截支付协议链接的WebViewClient
     */
    private class SafeWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Defers to the default, which lets the WebView fetch the resource; an exception is
            // turned into null, which has the same effect.
            try {
                return super.shouldInterceptRequest(view, request);
            } catch (Exception e) {
                return null; // 正常返回null让WebView处理请求
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The returned value decides who handles the navigation: true means handleUrl already
            // dealt with it, false lets the WebView load the URL itself.
            return handleUrl(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 忽略加载错误
        }
        
        @Override
        public void onPageFinished(WebView view, String url) {
            
        }
    }
    
    /**
     * 处理URL的通用方法
     */
    private boolean handleUrl(String url) {
        try {
            // 检查是否是支付宝协议
            if (url.contains("alipays://") || url.contains("alipay://")) {
                return openAlipayUrl(url);
            }
            
            // 检查是否是微信协议
            if (url.contains("weixin://") || url.contains("wechat://")) {
                return openWechatUrl(url);
            }
            
            // 检查是否是自定义的alipay_sdk协议
            if (url.startsWith("alipay_sdk")) {
                // The whole URL, prefix included, is passed as the order string; the SDK call runs
                // on a new thread because payV2 blocks until the payment flow returns.
                startPayThread(url);
                return true;
            }
            
                // This branch reads web_refer, not the refer extra used for the first load; when
                // it is non-empty the URL is reloaded with it as a Referer header.
                if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("web_refer"))) {
                    // 如果需要添加referer
                    HashMap<String, String> header = new HashMap<>();
                    header.put("Referer", getIntent().getStringExtra("web_refer"));

                    // Loading manually and then returning true means the header is sent and the
                    // WebView does not repeat the load on its own.
                    binding.webView.loadUrl(url, header);
            } else {
                binding.webView.loadUrl(url);
            }
            
            // 始终让WebView处理URL
                return true;
        } catch (Exception e) {
            // Any exception, including one from a null url, returns false so the WebView loads the
            // URL itself.
            return false;
        }
    }

    /**
     * 打开支付宝协议链接
     */
    private boolean openAlipayUrl(String url) {
        try {
            // When no app resolves the scheme, or the launch throws, this returns false and the
            // WebView is left to load the URL itself.
            if (isAlipayInstalled(mContext)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开微信协议链接
     */
    private boolean openWechatUrl(String url) {
        try {
            // Same contract as openAlipayUrl, but installation is detected by package name instead
            // of intent resolution.
            if (isWechatInstalled(mContext)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查设备是否安装了微信
     */
    public static boolean isWechatInstalled(Context context) {
        try {
            // Walks every installed package and matches the exact package name string; an
            // exception while listing counts as not installed.
            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo info : packageInfos) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 使用支付宝SDK支付
     */
    private void payWithAlipaySdk(String orderInfo) {
        try {
            // PayTask is built on this activity and payV2 is called with the order string and
            // true; it has to run off the main thread, as startPayThread arranges, and any
            // exception is swallowed.
            PayTask alipay = new PayTask(UrlWebPayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            String resultStatus = result.get("code");
        } catch (Exception e) {
        }
    }

    private void onCloseClicked(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * 直接打开URL并结束Activity
     */
    private void openUrlAndFinish() {
        try {
            // With a blank payUrl no intent is started and the activity just finishes; if
            // startActivity throws, the catch is reached before finish, so the activity stays
            // open.
            if (payUrl != null && !payUrl.trim().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
                startActivity(intent);
            }
            finish();
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * 启动支付线程
     */
    private void startPayThread(String orderInfo) {
        try {
            // Each alipay_sdk navigation starts a new thread that runs payWithAlipaySdk to
            // completion.
            Thread payThread = new Thread(() -> payWithAlipaySdk(orderInfo));
            payThread.start();
        } catch (Exception e) {
            // 忽略异常
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener closeClickListener = this::onCloseClicked;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after creation only sets the flag; a later one, such as coming back
        // from an external payment app, closes the page.
        if (pageResumed) {
            finish();
        } else {
            pageResumed = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理WebView资源，避免内存泄漏
        try {
            // The load is stopped and the client detached before destroy, so callbacks stop
            // reaching this finishing activity; exceptions during teardown are ignored.
            if (binding.webView != null) {
                binding.webView.stopLoading();
                binding.webView.setWebViewClient(null);
                binding.webView.destroy();
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }
}

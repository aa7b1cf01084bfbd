package com.calrelio.fast.app.pages.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityWebUrlBinding;

public class WxWebActivity extends BaseMvvmActivity<ActivityWebUrlBinding> {

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener closeClickListener = this::onCloseClicked;

    /**
     * Finishes only when the clicked view has the back id; clicks on any other view are ignored.
     */
    private void onCloseClicked(View v) {
        int viewID = v.getId();
            if (viewID == R.id.iv_title_back) {
                finish();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.backButton.setOnClickListener(closeClickListener);
        LogUtils.e("WxWebActivity："+getIntent().getStringExtra("pay_url"));
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // The same extra that was logged at error level above is loaded here unchanged.
        binding.webView.loadUrl(getIntent().getStringExtra("pay_url"));
        binding.titleBar.titleText.setText(getIntent().getStringExtra("web_title"));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uses startsWith rather than contains, so only URLs whose scheme is weixin leave
                // the WebView.
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);

                    return true;
                }
                // The default returns false, so the WebView loads every other URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

}

/*
 * Hosts a WebView that loads the URL from getKfUrl of the StorageMgr project config and lets its
 * pages pick files for upload. When a page asks for a file, chromeClient stores the WebView's
 * callback and starts the system chooser with request code 1. onActivityResult then passes the
 * chosen URIs back through handleFileResult and clears the stored callback. That callback field is
 * the state shared between these steps, and a new request replaces any stored one.
 */
package com.calrelio.fast.app.pages.web;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.mgr.StorageMgr;

public class WebviewFileChooserAct extends AppCompatActivity {
    /**
     * Set by onShowFileChooser and cleared once a result is delivered or the chooser cannot start;
     * null means no request is pending.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ConstraintLayout rootLayout;
    private WebView webView;
    private TextView titleView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 1) {
            // Cancellation is forwarded too, because the WebView expects its callback to be
            // answered every time; parseResult yields null for a cancelled pick.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                handleFileResult(resultCode, intent);
            }
        }
    }

    private void handleFileResult(int resultCode, Intent intent) {
        // With no pending request, for example when a result arrives after one was already
        // answered, there is nothing to deliver.
        if (filePathCallback == null) return;

        Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
        filePathCallback.onReceiveValue(results);
        // Clearing after delivery makes each callback receive exactly one value.
        filePathCallback = null;
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {

            }
        }
    };
    private WebChromeClient chromeClient = new WebChromeClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            filePathCallback = callback;

            // createIntent builds the intent from the page's file input settings;
            // CATEGORY_OPENABLE limits it to content that can be opened as a stream.
            Intent chooserIntent = fileChooserParams.createIntent();
            chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);

            try {
                startActivityForResult(chooserIntent, 1);
                return true;
            } catch (ActivityNotFoundException e) {
                // With no app to handle the intent, the callback is dropped and false tells the
                // WebView no chooser was shown.
                filePathCallback = null;
                return false;
            }
        }
    };

    private void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // Turns the cache off and DOM storage and JavaScript on, then installs both clients;
        // onCreate calls this before loadUrl, so the first page already has file chooser handling.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
    }
    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_file_chooser);
        rootLayout = findViewById(R.id.container);
        BarUtils.addMarginTopEqualStatusBarHeight(rootLayout);
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.title_text);
        titleView.setText(R.string.upload_image);
        findViewById(R.id.back_button).setOnClickListener(this::onCloseClicked);
        configureWebView(webView);
        webView.loadUrl(StorageMgr.getInstance().getProjectConfig().getKfUrl());
    }
}

/*
 * Opens the URL from the intent's url extra in an in-app WebView, titled by the title extra, with
 * a back button that closes the screen. initWebViewSettings configures the view before anything is
 * loaded.
 */
package com.syravan.fts.view.impl;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.constant.AppConstants;
import com.syravan.fts.databinding.ActivityWebViewBinding;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends AppCompatActivity {

    private ActivityWebViewBinding binding;

    public static final String PARAM_TITLE = "title";
    public static final String PARAM_URL = "url";

    private void initWebViewSettings() {
        binding.wvWebview.getSettings().setJavaScriptEnabled(true);
        binding.wvWebview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                // After a page finishes, the cache mode switches to cache first, so later loads in
                // this view use cached copies when they are present.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                CommonUtils.logChunked("setWebViewClient", "URL: " + url);
                // Returning false lets this WebView load each link itself after logging it.
                return false;
            }
        });   // This way it will redirect within the APP
        // This is static and applies to every WebView in the process: on in debug builds only.
        WebView.setWebContentsDebuggingEnabled(AppConstants.DEBUG);
        binding.wvWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                CommonUtils.logChunked("Console", consoleMessage.message());
                // Console output from pages is logged, then the default handling runs.
                return super.onConsoleMessage(consoleMessage);
            }
        });

        binding.wvWebview.setVerticalScrollBarEnabled(false);

        WebSettings webSetting = binding.wvWebview.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);

        // 8*1024*1024 caps the application cache at 8 MiB, stored in the app's cache directory.
        webSetting.setAppCacheMaxSize(8*1024*1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The settings go in before the URL loads, so the first page gets them.
        initWebViewSettings();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding.navBar.tvNavTitle.setText(getIntent().getStringExtra(PARAM_TITLE));
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra(PARAM_URL);
        // With no url extra, or an empty one, nothing loads.
        if (!CommonUtils.isEmpty(url)) {
            binding.wvWebview.loadUrl(url);
        }
    }
}

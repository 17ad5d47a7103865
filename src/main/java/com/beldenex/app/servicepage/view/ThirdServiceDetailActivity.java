/*
 * Shows a web page inside the app, using the title and URL that start() puts in the "name" and
 * "url" extras. onCreate sets up the status bar and layout, then initView attaches four hooks to
 * the WebView and loads the URL. When a page finishes, the title is set. Links that are not
 * http(s) go to other apps, and the back key steps through the WebView's history. Load progress
 * drives the progress bar. onDestroy detaches and destroys the WebView and clears its field.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.SystemBarUtil;

/**
 * 第三方服务详情
 */
public class ThirdServiceDetailActivity extends BaseActivity{

    @Bind(R.id.wvService)
    WebView wvService;
    @Bind(R.id.pbProgress)
    ProgressBar pbProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The white status bar colour is applied only when light status bar mode could be turned
        // on.
        if (SystemBarUtil.setStatusBarLightMode(this, true))
            SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        // Runs before initView because initView uses wvService and pbProgress, which are views in
        // this layout.
        setContentView(R.layout.activity_third_service_detail);
        initView();
    }

    private void initView(){
        final String title = getIntent().getStringExtra("name");
        final String url = getIntent().getStringExtra("url");
        initDataBefore(title);

        initWebviewSettings(wvService);
        wvService.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached by links. An empty or
                // missing "name" extra shows the current page's own title; otherwise the passed
                // name stays fixed.
                if (TextUtils.isEmpty(title))
                    ((TextView) findViewById(R.id.tvTitle)).setText(view.getTitle());
                else ((TextView) findViewById(R.id.tvTitle)).setText(title);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("WebView.Loading", url);
                // Returning false lets the WebView load the URL itself, as it does for every http:
                // and https: address below.
                if (url == null)
                    return false;
                try {
                    // A scheme other than http or https (for example "tel:123") is handed to the
                    // system as an ACTION_VIEW intent, and true stops the WebView from loading it.
                    // If startActivity throws, for instance when no app can open it, false is
                    // returned and the WebView tries the URL itself.
                    if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                return false;
            }
        });

        //返回
        wvService.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is handled, so one back press goes back one page instead
                // of acting on both down and up.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back is consumed only while the WebView has history. Otherwise false is
                    // returned and the activity's normal back handling runs.
                    if (keyCode==KeyEvent.KEYCODE_BACK && wvService.canGoBack()) {
                        if (wvService.canGoBack())
                            wvService.goBack();
                        else finish();
                        return true;
                    }
                }
                return false;
            }
        });

        wvService.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value shows it at that value, e.g. 40 shows
                // a bar at 40 of the bar's maximum.
                if (newProgress >= 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setVisibility(View.VISIBLE);
                    pbProgress.setProgress(newProgress);
                }
            }
        });
        wvService.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy() is called, and the field is then
        // set to null.
        super.onDestroy();
        ((ViewGroup) wvService.getParent()).removeView(wvService);
        wvService.destroy();
        wvService = null;
    }

    /**
     * Packs the display name and URL into the extras that initView reads. Pass an empty name to
     * show the page's own title instead.
     */
    public static void start(Context context, String name, String url){
        Intent intent = new Intent(context, ThirdServiceDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}

/*
 * Shows the service agreement and privacy policy in a WebView. It loads a remote page first and
 * falls back to a copy bundled in the app's assets when loading fails. Three paths trigger the
 * fallback: load errors on either API level, HTTP statuses above 400, and, on systems below API
 * 23, a page title that looks like an error page.
 */
package com.beldenex.app.other.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {
	@Bind(R.id.webView) WebView webView;
	/**
	 * The bundled asset that every fallback path loads.
	 */
	final String url = "file:///android_asset/protocol.html";

	@Override protected Object getLayout() {
		return R.layout.activity_protocol;
	}

	@Override protected void initViews() {
		initDataBefore("服务协议和隐私政策");
		webView.getSettings().setDomStorageEnabled(true);
		// A cached copy is used whenever one exists, even if it is stale, before going to the
		// network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
	}

	@Override protected void initData(Bundle savedInstanceState) {
	}

	@Override protected void initEvent() {
		webView.setWebViewClient(new MyWebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// Below API 23 onReceivedHttpError is not called, so error-like titles stand in
				// for the HTTP status check.
				if (Build.VERSION.SDK_INT < 23 && (title.contains("404") || title.contains("500") || title.contains(
						"Error"))) {
					view.loadUrl("about:blank"); // 避免出现默认的错误界面
					view.loadUrl(url);
				}
			}
		});
		// remote page first; the bundled asset is the fallback on errors
		webView.loadUrl("http://m.app-vendor.example/yhxy/protocol.html");
	}

	class MyWebViewClient extends WebViewClient {
		@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP) @Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// Both onReceivedError overloads are needed: this one is called from API 23 up, and
			// the deprecated one below on older systems.
			webView.loadUrl(url);
		}

		@Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			webView.loadUrl(url);
		}

		@TargetApi(android.os.Build.VERSION_CODES.M) @Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			// Only statuses above 400 trigger the fallback, so a 404 loads the asset but exactly
			// 400 keeps the remote page.
			if (errorResponse.getStatusCode() > 400) {
				webView.loadUrl(url);
			}
		}
	}
}

/*
 * Builds its only view, a WebView, in code and loads the bundled page into it; nothing is inflated
 * from a layout.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the privacy page shipped in the app's assets.
 */
public class WebViewClass extends Activity {

	static final String PRIVACY_PAGE = "file:///android_asset/privacy.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(PRIVACY_PAGE);
	}
}

/*
 * Hosts a LinkOverridingWebView that loads one URL. The URL, page name, title and progress flag
 * come from the launching Intent on first creation and from the saved Bundle after recreation.
 * onCreate shows or hides the progress view and builds the web view through an overridable factory
 * method. It adds the view to a LinearLayout in code, clears its cache and loads the URL.
 * onSaveInstanceState writes the same four keys back for the next recreation.
 */
package com.torsavex.android.common.activity;

import com.torsavex.android.activity.CarsFragmentActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.torsavex.android.R;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.ui.LinkOverridingWebView;

public class LinkOverridingWebViewActivity extends CarsFragmentActivity {

	public static final String URL_TO_OPEN = "urlToOpen";
	public static final String OMNITURE_PAGE_NAME = "pageName";
	public static final String PAGE_TITLE = "pageTitle";
	public static final String PROGESS_ENABLED = "progressEnabled";

	protected LinkOverridingWebView webView;
	protected String url, pageName, pageTitle;
	protected boolean progressEnabled;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linkoverride_webview);

		navBar = new NavigatorBar(this);

		// A non-null Bundle means the activity is being recreated, so values saved in
		// onSaveInstanceState take the place of the original Intent extras.
		if (savedInstanceState != null) {
			url = savedInstanceState.getString(URL_TO_OPEN);
			pageName = savedInstanceState.getString(OMNITURE_PAGE_NAME);
			pageTitle = savedInstanceState.getString(PAGE_TITLE);
			progressEnabled = savedInstanceState.getBoolean(PROGESS_ENABLED);
		} else {
			url = getIntent().getStringExtra(URL_TO_OPEN);
			pageName = getIntent().getStringExtra(OMNITURE_PAGE_NAME);
			pageTitle = getIntent().getStringExtra(PAGE_TITLE);
			// The progress view is shown by default when the caller sets no flag.
			progressEnabled = getIntent().getBooleanExtra(PROGESS_ENABLED, true);
		}

		if (url == null) {
			finish();
		}

		findViewById(R.id.progress).setVisibility(progressEnabled ? View.VISIBLE : View.GONE);
		navBar.setTitle(pageTitle);

		webView = initializeAndReturnWebView();

		// Managing WebView inside of LinearLayout instead of in XML
		setWebViewInLayout(webView);

		webView.clearCache(true);
		webView.loadUrl(url);
	}

	/**
	 * Subclasses can override this to supply their own web view; whatever it returns is added to
	 * the layout, has its cache cleared and loads the URL.
	 */
	protected LinkOverridingWebView initializeAndReturnWebView() {
		return new LinkOverridingWebView(this);
	}

	private void setWebViewInLayout(LinkOverridingWebView lowv) {
		LinearLayout ll = (LinearLayout) findViewById(R.id.webview_layout);
		ll.addView(lowv);
	}

	@Override
	public String getPageName() {
		return pageName;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(URL_TO_OPEN, url);
		outState.putString(OMNITURE_PAGE_NAME, pageName);
		outState.putString(PAGE_TITLE, pageTitle);
		outState.putBoolean(PROGESS_ENABLED, progressEnabled);
	}
}

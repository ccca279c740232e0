/*
 * A WebView that fills its parent, enables JavaScript, app cache, database and DOM storage, and
 * handles link navigation itself. Every constructor calls init, which applies the layout, the
 * settings, the WebViewClient and then an empty WebChromeClient hook, in that order. tel links
 * open the dialer, mailto links open a send intent filled from the URL, and all other URLs load in
 * this same view.
 */
package com.torsavex.android.common.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torsavex.android.common.util.MailToUrlParser;

public class LinkOverridingWebView extends WebView {

    public LinkOverridingWebView(Context context) {
        super(context);
        init(context);
    }

    public LinkOverridingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinkOverridingWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Subclasses can override any of the three protected steps, since init calls them from each
     * constructor.
     */
    protected void init(Context context) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(lp);
        setHTML5Settings();
        setCustomWebVewClient();
        setCustomWebChromeClient();
    }
    
    protected void setHTML5Settings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setDatabaseEnabled(true);    
        getSettings().setDomStorageEnabled(true);
    }
    
    protected void setCustomWebVewClient() {
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri next = Uri.parse(url);

                // ACTION_DIAL only fills in the dialer, without placing the call.
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
                // application context rather than from an activity.
                if (next.getScheme().equals("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, next);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LinkOverridingWebView.this.getContext().getApplicationContext().startActivity(intent);
                } else if (next.getScheme().equals("mailto")) {
                    // The send intent uses a text/plain type; recipients, subject and body are
                    // each added only when the parser returns a value for them.
                    final Intent intent = new Intent(Intent.ACTION_SEND, next);
                    intent.setType("text/plain");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    String[] recipients = (new MailToUrlParser()).getPrimaryRecipientsFromMailToUrl(url);
                    if (recipients != null) {
                        intent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
                    }
                    String subject = (new MailToUrlParser()).getSubjectFromMailToUrl(url);
                    if (subject != null) {
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                    }
                    String body = (new MailToUrlParser()).getBodyFromMailToUrl(url);
                    if (body != null) {
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
                    }
                    LinkOverridingWebView.this.getContext().getApplicationContext().startActivity(intent);
                }
                else {
                    // Any other scheme is loaded into this view explicitly.
                    view.loadUrl(url);
                }
                // Returning true tells the WebView the URL was handled here, so it never navigates
                // on its own; the branches above do all the loading.
                return true;
            }
        });
    }
    
    protected void setCustomWebChromeClient() {
        // Hook for subclasses that need a custom WebChromeClient
    }
}

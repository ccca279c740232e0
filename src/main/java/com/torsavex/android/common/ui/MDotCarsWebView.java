/*
 * Shows the site's mobile pages in a WebView that stays hidden while each page loads. Every
 * loadUrl call makes the view invisible; when a page finishes, an injected script hides all
 * ui-header and ui-footer elements and calls the PageWatcher bridge, which shows the view again
 * 300 ms later. Phone links open the dialer, links to other hosts open in outside apps, and site
 * links load here. Geolocation is granted only to the site's own origin.
 */
package com.torsavex.android.common.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MDotCarsWebView extends LinkOverridingWebView {

    public MDotCarsWebView(Context context) {
        super(context);
    }

    public MDotCarsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDotCarsWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Also runs for the javascript: URL injected in onPageFinished, so the view is hidden again
     * until PageWatcher.proceed makes it visible.
     */
    public void loadUrl(String url) {
        this.setVisibility(INVISIBLE);
        super.loadUrl(url);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Registers PageWatcher under the script name Watcher; the injected script depends on this
        // name to call proceed().
        this.addJavascriptInterface(new PageWatcher(), "Watcher");
    }

    @Override
    protected void setCustomWebVewClient() {

        this.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                loadUrl("javascript:(function() { var headers = document.getElementsByClassName('ui-header');for(var i = 0; i < headers.length; i++){ headers[i].style.display = 'none'; }var footers = document.getElementsByClassName('ui-footer');for(var i = 0; i < footers.length; i++){ footers[i].style.display = 'none'; }Watcher.proceed();})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri next = Uri.parse(url);
                // Phone links go to the dialer; NEW_TASK is needed because the activity is started
                // from the application context rather than from an activity.
                if (next.getScheme().equals("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, next);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        getContext().getApplicationContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext().getApplicationContext(), "No application available.", Toast.LENGTH_SHORT).show();
                    }
                } else if (next.getHost() == null || !next.getHost().startsWith("m.vehiclesite.example")) {
                    //Other links
                    try {
                        // Reached when the URL has no host or its host does not start with the
                        // site's mobile host; any failure other than a missing handler gets a
                        // generic message.
                        Intent intent = new Intent(Intent.ACTION_VIEW, next);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().getApplicationContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext().getApplicationContext(), "No application available.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        //Catch all others
                        Toast.makeText(getContext().getApplicationContext(), "Unable to complete action.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Links on the site's own mobile host
                    view.loadUrl(url);
                }
                // True for every URL, so the WebView never navigates on its own; site links are
                // loaded explicitly above and still pass through the hiding loadUrl.
                return true;
            }
        });
    }

    @Override
    protected void setCustomWebChromeClient() {
        this.setWebChromeClient(new WebChromeClient() {
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                boolean allow = isSiteOrigin(origin);
                // The third argument asks the platform to retain the decision for this origin.
                callback.invoke(origin, allow, allow);
            }
        });
    }

    /**
     * Matches the host exactly and case-insensitively, so subdomains and a null or hostless origin
     * are refused.
     */
    private static boolean isSiteOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        String host = Uri.parse(origin).getHost();
        return host != null && host.equalsIgnoreCase("m.vehiclesite.example");
    }

    private class PageWatcher {
        public void proceed() {
            // proceed is called from the JavaScript bridge; posting through the view runs
            // setVisibility on the UI thread after 300 ms.
            MDotCarsWebView.this.postDelayed(new Runnable() {
                public void run() {
                    MDotCarsWebView.this.setVisibility(VISIBLE);
                }
            }, 300);
        }
    }
}

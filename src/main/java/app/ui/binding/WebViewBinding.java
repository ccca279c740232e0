/*
 * Binds a RelativeLayout screen around a single WebView. inflate and inflateWithParent inflate
 * web_view_screen and pass the root to bind, which requires the web_view child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class WebViewBinding {
    public final RelativeLayout rootLayout;

    public final WebView webView;

    public WebViewBinding(RelativeLayout rootLayout, WebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public static WebViewBinding bind(View rootView) {
        int id;
        id = ResourceIds.web_view;
        // A view with this ID that is not a WebView fails the cast with ClassCastException; an
        // absent one yields null and reaches the throw below.
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The WebView is returned exactly as inflated; bind applies no settings to it.
        return new WebViewBinding((RelativeLayout) rootView, webView);
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static WebViewBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.web_view_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}

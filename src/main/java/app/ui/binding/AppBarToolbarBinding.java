/*
 * Binds a linear layout holding an app bar, a divider, a title text and a toolbar to typed fields,
 * found by resource ID. inflate and inflateAndAttach build the tree from a single layout and pass
 * its root to bind. bind checks the children one at a time and stops at the first one that is
 * absent, throwing with that ID's resource name. The holder exposes the root twice, as rootView
 * and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class AppBarToolbarBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final View divider;
    public final TextView titleView;
    /**
     * Refers to the same LinearLayout as rootView when the holder comes from bind, so changes made
     * through either field affect one view.
     */
    public final LinearLayout contentLayout;
    public final MaterialToolbar toolbar;

    public AppBarToolbarBinding(LinearLayout rootView, AppBarLayout appBar, View divider, TextView titleView, LinearLayout contentLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.divider = divider;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order app bar, divider, title, toolbar, and id tracks the current one. If
     * the divider is missing, for instance, the title and toolbar are never searched for, and the
     * message names ResourceIds.appBarDivider.
     */
    public static AppBarToolbarBinding bind(View view) {
        int id = ResourceIds.appBar;
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(view, id);
        if(appBar != null) {
            id = ResourceIds.appBarDivider;
            View divider = ViewBindings.findChildViewById(view, id);
            if(divider != null) {
                id = ResourceIds.appBarTitle;
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                if(titleView != null) {
                    // The root is cast here, before the toolbar lookup. A root that is not a
                    // LinearLayout therefore throws ClassCastException even when the toolbar is
                    // also missing.
                    LinearLayout rootLayout = (LinearLayout)view;
                    id = ResourceIds.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                    if(toolbar != null) {
                        // rootLayout fills both the rootView and the contentLayout slots.
                        return new AppBarToolbarBinding(rootLayout, appBar, divider, titleView, rootLayout, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static AppBarToolbarBinding inflate(LayoutInflater inflater) {
        return AppBarToolbarBinding.inflateAndAttach(inflater, null, false);
    }

    public static AppBarToolbarBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind works on the layout's own root view; it is
        // added to parent afterwards only if requested.
        View view = inflater.inflate(LayoutIds.appBarToolbar, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return AppBarToolbarBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

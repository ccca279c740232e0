/*
 * Holds typed references to a linear-layout screen made of an app bar, a toolbar and a recycler
 * list, each found by resource ID. The inflate methods build the view tree from one layout and
 * pass its root to bind. bind looks up the three children in a fixed order and creates the holder
 * only when all are present; otherwise it throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class AppBarRecyclerBinding {
    /**
     * The same view object that was passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public AppBarRecyclerBinding(LinearLayout rootView, AppBarLayout appBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * id is reassigned before each lookup, so the single throw at the end reports the lookup that
     * returned null; for example, a missing toolbar skips the constructor and names
     * ResourceIds.toolbar.
     */
    public static AppBarRecyclerBinding bind(View view) {
        int id = ResourceIds.appBar;
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(view, id);
        if(appBar != null) {
            id = ResourceIds.appBarRecyclerList;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if(recyclerView != null) {
                id = ResourceIds.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                if(toolbar != null) {
                    // The root is cast to LinearLayout only after all three children are found, so
                    // a root of another type fails with ClassCastException instead of the
                    // missing-view message.
                    return new AppBarRecyclerBinding(((LinearLayout)view), appBar, recyclerView, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static AppBarRecyclerBinding inflate(LayoutInflater inflater) {
        return AppBarRecyclerBinding.inflateAndAttach(inflater, null, false);
    }

    public static AppBarRecyclerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and attaching is done by hand below, so bind receives the
        // inflated root itself rather than the parent.
        View view = inflater.inflate(LayoutIds.appBarRecycler, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }
        return AppBarRecyclerBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

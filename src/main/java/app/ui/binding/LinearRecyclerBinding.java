/*
 * Binds a linear layout with a recycler list and a title text to typed fields. The inflate methods
 * inflate one layout without attaching it and pass the root to bind. bind finds the list and then
 * the title by ID and throws, naming whichever is missing first. The root is stored twice, as
 * rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class LinearRecyclerBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * The same LinearLayout as rootView when created by bind.
     */
    public final LinearLayout contentLayout;

    public LinearRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView, TextView titleView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    public static LinearRecyclerBinding bind(View view) {
        // id follows the current lookup, so the throw at the end names the list's ID if the list
        // is absent, or the title's ID if only the title is.
        int id = ResourceIds.linearRecyclerList;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(recyclerView != null) {
            id = ResourceIds.linearRecyclerTitle;
            TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
            if(titleView != null) {
                // The cast comes only after both children are found, so a root of another type
                // produces ClassCastException instead of the missing-view message.
                LinearLayout rootLayout = (LinearLayout)view;
                return new LinearRecyclerBinding(rootLayout, recyclerView, titleView, rootLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static LinearRecyclerBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the result is a detached root with no parent layout
        // parameters.
        return LinearRecyclerBinding.inflateAndAttach(inflater, null, false);
    }

    public static LinearRecyclerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.linearRecycler, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if(attachToParent) {
            parent.addView(view);
        }
        return LinearRecyclerBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

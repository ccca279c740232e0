/*
 * Binds a constraint-layout screen with a recycler list and a title text to typed fields. The
 * inflate methods inflate one layout without attaching it and hand the root to bind. bind casts
 * the root first, then finds the list and the title by ID in that order; it returns a holder only
 * if both exist and otherwise throws, naming the missing ID. rootView and contentLayout end up as
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ConstraintRecyclerBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView when built by bind.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ConstraintRecyclerBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static ConstraintRecyclerBinding bind(View view) {
        // Casting before the lookups means a root of any other type throws ClassCastException even
        // if both children are present.
        ConstraintLayout rootLayout = (ConstraintLayout)view;
        int id = ResourceIds.constraintRecyclerList;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(recyclerView != null) {
            // Reached only after the list was found; if the title is then missing, id still holds
            // the title's ID, and the message names it.
            id = ResourceIds.constraintRecyclerTitle;
            TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
            if(titleView != null) {
                return new ConstraintRecyclerBinding(rootLayout, rootLayout, recyclerView, titleView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static ConstraintRecyclerBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root with no parent layout parameters to inherit from, and
        // nothing is attached.
        return ConstraintRecyclerBinding.inflateAndAttach(inflater, null, false);
    }

    public static ConstraintRecyclerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.constraintRecycler, parent, false);
        // parent must be non-null here, otherwise addView throws a NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }
        return ConstraintRecyclerBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

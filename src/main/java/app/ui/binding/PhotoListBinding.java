/*
 * Binds a ConstraintLayout root that holds a RecyclerView and an ImageView. inflateWithParent
 * inflates LayoutIds.photoListLayout, optionally adds the root to parent, and calls bind. bind
 * requires both children in that order, throws NullPointerException naming the first id it cannot
 * find, and then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class PhotoListBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    public PhotoListBinding(
        ConstraintLayout rootLayout,
        RecyclerView recyclerView,
        ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static PhotoListBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.photoListLayout, parent, false);
        // Needs a non-null parent when true; when false, the root is returned unattached but still
        // carries layout params derived from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoListBinding bind(View view) {
        int viewId = ResourceIds.photoListRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // Reached only after the RecyclerView lookup succeeds, so if both ids are absent the
        // message names the recycler's id.
        viewId = ResourceIds.photoListImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The root is cast to ConstraintLayout only after both children are found.
        return new PhotoListBinding((ConstraintLayout) view, recyclerView, imageView);
    }
}

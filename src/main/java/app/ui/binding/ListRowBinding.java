/*
 * Binds a list row layout with an image, title, subtitle, price and divider under a
 * ConstraintLayout root. inflate builds the tree from LayoutIds.list_row and hands it to bind.
 * bind finds the five children in that order and builds the binding, or throws naming the first
 * missing one. The container field is the root itself, not a looked-up child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ListRowBinding {
    public final TextView priceView;
    /**
     * Typed as plain View, so any view class carrying ResourceIds.divider passes the lookup.
     */
    public final View divider;
    public final ImageView imageView;
    public final TextView subtitleView;
    /**
     * The same instance as root, because bind passes rootView for both parameters.
     */
    public final ConstraintLayout container;
    public final TextView titleView;
    public final ConstraintLayout root;

    public ListRowBinding(
            ConstraintLayout rootView, ImageView imageView,
            TextView titleView, TextView subtitleView,
            ConstraintLayout container, TextView priceView,
            View divider) {
        this.root = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.priceView = priceView;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.list_row, parent, false);
        // A null parent with attachToParent true throws at addView; with false, the caller must
        // attach getRoot itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListRowBinding bind(View rootView) {
        int id;
        MissingId: {
            id = ResourceIds.row_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break MissingId;
            }

            id = ResourceIds.row_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break MissingId;
            }

            // The subtitle is found by ResourceIds.label, the same id RadioItemBinding uses for
            // its label field, not by an id named after the field.
            id = ResourceIds.label;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break MissingId;
            }

            id = ResourceIds.price;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break MissingId;
            }

            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break MissingId;
            }

            // The single cast result backs both root and container; a root that is not a
            // ConstraintLayout throws ClassCastException after all lookups passed.
            return new ListRowBinding((ConstraintLayout) rootView, imageView, titleView, subtitleView,
                    (ConstraintLayout) rootView, priceView, divider);
        }
        // id holds the first id whose lookup returned null, in the order image, title, label,
        // price, divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

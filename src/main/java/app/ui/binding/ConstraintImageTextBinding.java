/*
 * Maps an already inflated constraint-layout view containing an image and a title text onto typed
 * fields by resource ID. There is only bind, so the caller must inflate the view itself, and no
 * getRoot, so the root is read from the public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ConstraintImageTextBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleView;

    public ConstraintImageTextBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static ConstraintImageTextBinding bind(View view) {
        // This cast runs before any child lookup, so a root of the wrong type fails with
        // ClassCastException before missing children are reported.
        ConstraintLayout rootLayout = (ConstraintLayout)view;
        // id holds the ID being looked up, so the shared throw below names whichever of the two
        // lookups returned null.
        int id = ResourceIds.imageTextImage;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imageView != null) {
            id = ResourceIds.imageTextTitle;
            TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
            if(titleView != null) {
                // The root is passed as both rootView and contentLayout.
                return new ConstraintImageTextBinding(rootLayout, rootLayout, imageView, titleView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}

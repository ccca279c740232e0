/*
 * Binds a constraint layout holding a title text and an image to typed fields by resource ID.
 * inflateAndAttach inflates a single layout, optionally adds it to a parent, and passes the root
 * to bind. bind requires both children and throws, naming the first missing ID. Unlike most
 * holders here, there is no one-argument inflate, so callers always supply the parent arguments.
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

public final class ConstraintTextImageBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final ImageView imageView;

    public ConstraintTextImageBinding(ConstraintLayout rootView, TextView titleView, ImageView imageView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static ConstraintTextImageBinding bind(View view) {
        // The title is looked up before the image. If both are missing, only the title's ID
        // appears in the message.
        int id = ResourceIds.textImageTitle;
        TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if(titleView != null) {
            id = ResourceIds.textImageImage;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if(imageView != null) {
                // The root is cast only after both children are found, so a non-ConstraintLayout
                // root yields ClassCastException rather than the missing-view message.
                return new ConstraintTextImageBinding(((ConstraintLayout)view), titleView, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static ConstraintTextImageBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false, so bind receives the layout root and not
        // the parent.
        View view = inflater.inflate(LayoutIds.constraintTextImage, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }
        return ConstraintTextImageBinding.bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

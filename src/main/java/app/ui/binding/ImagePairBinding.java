/*
 * Wraps a layout whose root is itself an image view. Both fields point at that one view, so bind
 * does no child lookup, only a null check and a cast. inflateAndAttach inflates the layout,
 * optionally adds it to a parent, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.torsavex.android.LayoutIds;

public final class ImagePairBinding {
    public final AppCompatImageView rootView;
    public final AppCompatImageView image;

    public ImagePairBinding(AppCompatImageView rootView, AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static ImagePairBinding bind(View view) {
        // Rejects a null view explicitly, with the message "rootView"; a non-null view that is not
        // an AppCompatImageView throws ClassCastException in the cast below.
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        // The same object fills both rootView and image.
        return new ImagePairBinding(((AppCompatImageView)view), ((AppCompatImageView)view));
    }

    public static ImagePairBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; if attachToParent is true, parent must be non-null for addView below.
        View view = inflater.inflate(LayoutIds.imagePair, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return ImagePairBinding.bind(view);
    }

    public AppCompatImageView getRoot() {
        return this.rootView;
    }
}

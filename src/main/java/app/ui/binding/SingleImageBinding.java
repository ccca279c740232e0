/*
 * Wraps a layout whose root is a single image view. rootView and image are the same object, so
 * bind performs no child lookup, only a null check and a cast. inflateAndAttach inflates the
 * layout, optionally adds it to a parent, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.torsavex.android.LayoutIds;

public final class SingleImageBinding {
    public final AppCompatImageView rootView;
    public final AppCompatImageView image;

    public SingleImageBinding(AppCompatImageView rootView, AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static SingleImageBinding bind(View view) {
        // A null view is rejected here with the message "rootView"; a non-null view of another
        // type fails in the cast below with ClassCastException.
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        // The same object fills both rootView and image.
        return new SingleImageBinding(((AppCompatImageView)view), ((AppCompatImageView)view));
    }

    public static SingleImageBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true, parent must be non-null
        // for addView.
        View view = inflater.inflate(LayoutIds.singleImage, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return SingleImageBinding.bind(view);
    }

    public AppCompatImageView getRoot() {
        return this.rootView;
    }
}

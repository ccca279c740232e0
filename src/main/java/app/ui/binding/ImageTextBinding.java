/*
 * Binds a layout with one image and one text view under a ConstraintLayout root. inflate builds
 * the tree from LayoutIds.image_text, then bind finds the two children by id. bind builds the
 * binding, or throws with the resource name of the first child not found.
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

public final class ImageTextBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout root;
    /**
     * The same object as root: bind passes the root view for both, so there is no separate
     * container lookup, and a change made through one field is seen through the other.
     */
    public final ConstraintLayout container;

    public ImageTextBinding(
            ConstraintLayout rootView, ImageView imageView,
            ConstraintLayout container, TextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageTextBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextBinding bind(View rootView) {
        int id;
        MissingId: {
            id = ResourceIds.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break MissingId;
            }

            // The text view's id is ResourceIds.image_text, a different constant from
            // LayoutIds.image_text used by inflate.
            id = ResourceIds.image_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break MissingId;
            }

            // rootView is cast twice, once for root and once for container, so both fields hold
            // the same instance; a non-ConstraintLayout root throws ClassCastException.
            return new ImageTextBinding((ConstraintLayout) rootView, imageView, (ConstraintLayout) rootView,
                    textView);
        }
        // Only reached by a break; id names the image or the text view, whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

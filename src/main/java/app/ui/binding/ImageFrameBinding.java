/*
 * Binds the image_frame layout, whose FrameLayout root also serves as the container field, and
 * holds the image and details views found beneath it. bind casts the root first, then looks up the
 * two children and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class ImageFrameBinding {
    public final FrameLayout container;
    public final LinearLayout details;
    public final ImageView image;
    public final FrameLayout root;

    public ImageFrameBinding(FrameLayout root, FrameLayout container, ImageView image,
            LinearLayout details) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.details = details;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ImageFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.image_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageFrameBinding bind(View rootView) {
        int id;
        // The root itself serves as container and is cast before any lookup, so a root of another
        // type fails with ClassCastException before any id is checked. The constructor receives
        // this same object as both root and container.
        FrameLayout container = (FrameLayout) rootView;
        id = ResourceIds.frame_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.details;
            LinearLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details != null) {
                return new ImageFrameBinding(container, container, image, details);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

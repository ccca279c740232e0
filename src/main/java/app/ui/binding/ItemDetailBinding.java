/*
 * Binds the item_detail layout: a FrameLayout root with an image, two text views and a details
 * container. bind looks them up in that order and throws on the first one missing. Only the
 * three-argument inflate exists, so callers pass a parent, or null with attachToParent false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class ItemDetailBinding {
    public final LinearLayout details;
    public final ImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final FrameLayout root;

    public ItemDetailBinding(FrameLayout root, ImageView image, TextView primaryText,
            TextView secondaryText, LinearLayout details) {
        this.root = root;
        this.details = details;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, the view is added through parent.addView after inflation, so
     * parent must not be null. Passing a parent with false still lets the root take LayoutParams
     * from it.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDetailBinding bind(View rootView) {
        int id;
        id = ResourceIds.item_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.item_primary_text;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText != null) {
                id = ResourceIds.item_secondary_text;
                TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                if (secondaryText != null) {
                    // Uses the shared ResourceIds.details id that ImageFrameBinding also reads.
                    // Lookups are limited to this rootView, so each layout finds its own view.
                    id = ResourceIds.details;
                    LinearLayout details = ViewBindings.findChildViewById(rootView, id);
                    if (details != null) {
                        return new ItemDetailBinding((FrameLayout) rootView, image, primaryText, secondaryText, details);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the image button card layout. inflate builds the tree from LayoutIds.image_button_card,
 * then bind fetches a button, two images and a text view by id. bind builds the binding only if
 * all four are found; otherwise it throws with the missing id's name. No one-argument inflate
 * exists here, so callers always give a parent and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ImageButtonCardBinding {
    /**
     * Found through ResourceIds.card_button, and textView through ResourceIds.card_text; these
     * field names do not follow their ids.
     */
    public final MaterialButton button;
    public final AppCompatImageView endImage;
    public final AppCompatImageView startImage;
    public final AppCompatTextView textView;
    public final ConstraintLayout root;

    public ImageButtonCardBinding(
            ConstraintLayout rootView, MaterialButton button,
            AppCompatImageView endImage, AppCompatImageView startImage,
            AppCompatTextView textView) {
        this.root = rootView;
        this.button = button;
        this.endImage = endImage;
        this.startImage = startImage;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageButtonCardBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned, then adds it to parent
        // only when asked; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.image_button_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageButtonCardBinding bind(View rootView) {
        int id;
        // id is set before each lookup so a break leaves the failing id for the message at the
        // end; the order button, endImage, startImage, textView decides which one is reported
        // first.
        MissingId: {
            id = ResourceIds.card_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break MissingId;
            }

            id = ResourceIds.end_image;
            AppCompatImageView endImage = ViewBindings.findChildViewById(rootView, id);
            if (endImage == null) {
                break MissingId;
            }

            id = ResourceIds.start_image;
            AppCompatImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break MissingId;
            }

            id = ResourceIds.card_text;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break MissingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException after all four lookups passed.
            return new ImageButtonCardBinding((ConstraintLayout) rootView, button, endImage, startImage, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

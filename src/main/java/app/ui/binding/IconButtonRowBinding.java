/*
 * Binds an existing LinearLayoutCompat row that holds a button and an image, looking up the button
 * first and then the image. The first one absent ends bind with a NullPointerException that names
 * its resource. The class only binds, so callers inflate the layout and pass its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.ResourceIds;

public final class IconButtonRowBinding {
    public final LinearLayoutCompat rootLayout;

    public final Button actionButton;

    public final ImageView iconImage;

    public IconButtonRowBinding(LinearLayoutCompat rootLayout,
            Button actionButton, ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

    public static IconButtonRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.icon_row_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.icon_row_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root cast to LinearLayoutCompat happens last, so a root of another type throws
            // ClassCastException only after both children were found.
            return new IconButtonRowBinding((LinearLayoutCompat) rootView, actionButton, iconImage);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}

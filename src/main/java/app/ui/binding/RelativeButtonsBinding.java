/*
 * Binds a relative layout holding a title, three buttons and an icon image to typed fields.
 * inflateAndAttach inflates one layout, optionally attaches it to a parent, and passes the root to
 * bind. bind casts the root first, then checks the five children in a fixed order, building the
 * holder only if all exist and otherwise throwing with the first missing ID's resource name.
 * rootView and contentLayout share one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class RelativeButtonsBinding {
    public final RelativeLayout rootView;
    /**
     * The same RelativeLayout as rootView when the holder comes from bind.
     */
    public final RelativeLayout contentLayout;
    public final TextView titleView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView iconImage;
    public final Button tertiaryButton;

    public RelativeButtonsBinding(RelativeLayout rootView, RelativeLayout contentLayout, TextView titleView, Button primaryButton, Button secondaryButton, ImageView iconImage, Button tertiaryButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.tertiaryButton = tertiaryButton;
    }

    public static RelativeButtonsBinding bind(View view) {
        // The cast precedes every lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any missing child is reported.
        RelativeLayout rootLayout = (RelativeLayout)view;
        // id is overwritten before each of the five lookups, so the shared throw names the one
        // that returned null. If the icon is missing, for instance, the tertiary button is not
        // searched for and the message names ResourceIds.buttonsIcon.
        int id = ResourceIds.buttonsTitle;
        TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if(titleView != null) {
            id = ResourceIds.buttonsPrimary;
            Button primaryButton = (Button)ViewBindings.findChildViewById(view, id);
            if(primaryButton != null) {
                id = ResourceIds.buttonsSecondary;
                Button secondaryButton = (Button)ViewBindings.findChildViewById(view, id);
                if(secondaryButton != null) {
                    id = ResourceIds.buttonsIcon;
                    ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
                    if(iconImage != null) {
                        id = ResourceIds.buttonsTertiary;
                        Button tertiaryButton = (Button)ViewBindings.findChildViewById(view, id);
                        if(tertiaryButton != null) {
                            // rootLayout fills both the rootView and the contentLayout slots.
                            return new RelativeButtonsBinding(rootLayout, rootLayout, titleView, primaryButton, secondaryButton, iconImage, tertiaryButton);
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID to its resource name only on failure, for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static RelativeButtonsBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind gets the layout root, not the parent.
        View view = inflater.inflate(LayoutIds.relativeButtons, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }
        return RelativeButtonsBinding.bind(view);
    }

    /**
     * Returns the RelativeLayout stored by bind, the same object as contentLayout.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

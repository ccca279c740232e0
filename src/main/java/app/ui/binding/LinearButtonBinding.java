/*
 * Binds a LinearLayout root with one required Button. The inflate methods inflate linear_button
 * and go through bind, which fails with a NullPointerException naming linear_action_button if the
 * button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class LinearButtonBinding {
    public final LinearLayout rootLayout;

    public final Button actionButton;

    public LinearButtonBinding(LinearLayout rootLayout, Button actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    public static LinearButtonBinding bind(View rootView) {
        int id;
        id = ResourceIds.linear_action_button;
        // The cast throws ClassCastException if the view with this ID is another type; a null
        // result passes the cast and is handled by the check below.
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new LinearButtonBinding((LinearLayout) rootView, actionButton);
    }

    public static LinearButtonBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static LinearButtonBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The wrapped root is returned whether or not it was attached; when attachToParent is true
        // it becomes the last child of parent.
        View root = inflater.inflate(LayoutIds.linear_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}

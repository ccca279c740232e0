/*
 * Binds a ConstraintLayout-rooted layout that contains an included panel. bind finds the included
 * view by ID, wraps it with SimpleRootBinding.bind, and exposes that nested binding next to the
 * root. The inflate methods inflate constraint_container and then route through bind, so every
 * creation path runs the same check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class ConstraintContainerBinding {
    public final ConstraintLayout rootLayout;

    public final SimpleRootBinding includedPanel;

    /**
     * Refers to the same ConstraintLayout object as rootLayout; bind casts rootView once for each
     * of the two fields.
     */
    public final ConstraintLayout contentLayout;

    public ConstraintContainerBinding(ConstraintLayout rootLayout,
            SimpleRootBinding includedPanel,
            ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.includedPanel = includedPanel;
        this.contentLayout = contentLayout;
    }

    public static ConstraintContainerBinding bind(View rootView) {
        int id;
        id = ResourceIds.included_panel;
        View includedPanel = ViewBindings.findChildViewById(rootView, id);
        // A missing include stops binding with a NullPointerException naming the resource, before
        // SimpleRootBinding.bind is ever called.
        if (includedPanel == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SimpleRootBinding includedPanelBinding = SimpleRootBinding.bind(includedPanel);

        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        return new ConstraintContainerBinding((ConstraintLayout) rootView, includedPanelBinding,
                contentLayout);
    }

    public static ConstraintContainerBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflating against parent with attachToRoot false lets the inflater take layout parameters
     * from parent without attaching; attachment happens only in the explicit addView below. A true
     * attachToParent with a null parent fails at addView.
     */
    public static ConstraintContainerBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.constraint_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

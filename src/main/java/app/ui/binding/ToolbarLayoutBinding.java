/*
 * Binds the toolbar layout, whose root is a LinearLayout, to its app bar, toolbar, title text and
 * a plain divider view. inflate builds LayoutIds.LAYOUT_TOOLBAR and passes it to bind, which
 * resolves the children by id and throws on the first one missing. The root is stored in two
 * fields, rootLayout and toolbarContainer, which bind sets to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding {
    @NonNull
    public final AppBarLayout appBar;

    /**
     * A plain View, so any element at this id is accepted. Only its presence is checked.
     */
    @NonNull
    public final View dividerBottom;

    /**
     * Set from rootView. bind passes the same cast root here and as toolbarContainer.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Not looked up by id. It is the root cast to LinearLayout, identical to rootLayout when built
     * through bind.
     */
    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull View dividerBottom,
            @NonNull TextView titleText,
            @NonNull LinearLayout toolbarContainer,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that toolbarContainer holds when the binding came from
        // bind.
        return rootLayout;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params. The explicit
        // addView attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.LAYOUT_TOOLBAR, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.dividerBottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast happens before the toolbar lookup, so a non-LinearLayout root throws
        // ClassCastException before a missing toolbar is reported.
        LinearLayout toolbarContainer = (LinearLayout) rootView;
        id = ResourceIds.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The same toolbarContainer reference fills both the rootView and toolbarContainer
        // parameters.
        return new ToolbarLayoutBinding(toolbarContainer, appBar, dividerBottom, titleText, toolbarContainer, toolbar);
    }
}

/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. The inflate entry points build the view tree from LayoutIds.actionPanelLayout
 * and hand its root to bind. bind looks up eight required children by their ResourceIds and stops
 * with a NullPointerException naming the first id it cannot find. Only after every child is found
 * does it cast the root to ConstraintLayout and build the binding, which keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only and never searches for views again, so a binding stays tied to the single
 * tree it was built from.
 */
public final class ActionPanelBinding {
    /**
     * When the binding is built by bind, this is the inflated root itself, and getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final View separatorView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView statusText;

    /**
     * Stores each argument as given, with no checks; only bind guarantees that every field is
     * non-null.
     */
    public ActionPanelBinding(
        ConstraintLayout rootLayout,
        View dividerView,
        TextView titleText,
        ImageView iconImage,
        View separatorView,
        Button firstButton,
        Button secondButton,
        Button thirdButton,
        TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.separatorView = separatorView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are generated for the
     * root and the caller must add it to a hierarchy.
     */
    public static ActionPanelBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ActionPanelBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachRoot set to false lets the inflater derive the root's layout
        // params from parent, while the actual add is left to the explicit step below.
        View root = inflater.inflate(LayoutIds.actionPanelLayout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; bind runs on the
        // same root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionPanelBinding bind(View view) {
        // viewId is reused for each lookup, so the failure message names exactly the id whose
        // lookup just returned null.
        int viewId = ResourceIds.actionPanelDivider;
        // findChildViewById searches within the root's children, not the root itself, and returns
        // null when nothing there has this id.
        View dividerView = ViewBindings.findChildViewById(view, viewId);
        if (dividerView == null) {
            // getResourceName turns the numeric id into its readable resource name, so the message
            // identifies the layout entry that needs fixing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelIcon;
        // The cast assumes the found view is an ImageView; a view of another type throws
        // ClassCastException rather than the NullPointerException used when the view is absent.
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelSeparator;
        View separatorView = ViewBindings.findChildViewById(view, viewId);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelFirstButton;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, viewId);
        if (firstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelSecondButton;
        Button secondButton = (Button) ViewBindings.findChildViewById(view, viewId);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelThirdButton;
        Button thirdButton = (Button) ViewBindings.findChildViewById(view, viewId);
        if (thirdButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.actionPanelStatus;
        TextView statusText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The root is cast only after all eight children are found, so a missing child is reported
        // before a root of the wrong type.
        return new ActionPanelBinding((ConstraintLayout) view, dividerView, titleText, iconImage, separatorView, firstButton, secondButton, thirdButton, statusText);
    }
}

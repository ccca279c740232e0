/*
 * Collects eleven required children of a CoordinatorLayout screen, among them an AppBarLayout, a
 * RecyclerView, a ProgressBar and Material buttons, into typed final fields. The inflate entry
 * points build the tree from LayoutIds.mainScreenLayout and pass its root to bind. bind looks the
 * children up in a fixed order and stops with a NullPointerException naming the first absent id.
 * It casts the root only after every lookup succeeds, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding {
    public final CoordinatorLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialButton primaryButton;
    /**
     * Typed as the platform Button, so bind accepts any Button subclass under this id, whereas
     * primaryButton and tertiaryButton must be MaterialButton.
     */
    public final Button secondaryButton;
    /**
     * ExtendedFloatingActionButton is a Material component that can show an icon with a label or
     * the icon alone; bind only fetches it and changes nothing.
     */
    public final ExtendedFloatingActionButton fab;
    public final MaterialButton tertiaryButton;
    public final TextView footerText;
    /**
     * Looked up last in bind, so a missing app bar is reported only after the ten other children
     * have all been found.
     */
    public final AppBarLayout appBar;

    /**
     * Keeps each argument unchecked; nulls are ruled out only when bind is the caller.
     */
    public MainScreenBinding(
        CoordinatorLayout rootLayout,
        TextView titleText,
        TextView subtitleText,
        ConstraintLayout contentLayout,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        MaterialButton primaryButton,
        Button secondaryButton,
        ExtendedFloatingActionButton fab,
        MaterialButton tertiaryButton,
        TextView footerText,
        AppBarLayout appBar
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fab = fab;
        this.tertiaryButton = tertiaryButton;
        this.footerText = footerText;
        this.appBar = appBar;
    }

    public CoordinatorLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are set on the root
     * and the caller decides where it goes.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static MainScreenBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with parent but with attachRoot set to false gives the root layout params of
        // parent's type, while the add is deferred to the branch below.
        View root = inflater.inflate(LayoutIds.mainScreenLayout, parent, false);
        // Requires a non-null parent when true; addView places the root after parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainScreenBinding bind(View view) {
        // Each lookup overwrites viewId before calling findChildViewById, so the exception message
        // names the id that was just searched.
        int viewId = ResourceIds.mainScreenTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenSubtitle;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenContent;
        // contentLayout is found below the root; findChildViewById does not return the root
        // itself, so this is a separate view from rootLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenProgress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenPrimary;
        // If the view under this id is a plain Button rather than a MaterialButton, the cast
        // throws ClassCastException instead of the NullPointerException used for absence.
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenSecondary;
        Button secondaryButton = (Button) ViewBindings.findChildViewById(view, viewId);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenFab;
        // The cast requires an ExtendedFloatingActionButton; a standard floating action button
        // under this id fails here.
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, viewId);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenTertiary;
        MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
        if (tertiaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenFooter;
        TextView footerText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.mainScreenAppBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, viewId);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The cast to CoordinatorLayout comes last, so a root of another type fails only after
        // every child lookup has passed.
        return new MainScreenBinding((CoordinatorLayout) view, titleText, subtitleText, contentLayout, progressBar, recyclerView, primaryButton, secondaryButton, fab, tertiaryButton, footerText, appBar);
    }
}

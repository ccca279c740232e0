/*
 * Collects typed references to a CoordinatorLayout-rooted layout, including three section bindings
 * built from included views. inflate builds the tree from LayoutIds.coordinatorDivider, optionally
 * adds it to parent, and calls bind. bind looks up each child by id in order and throws
 * NullPointerException naming the first id not found. For the three section views it calls the
 * bind method of their own binding class before it constructs this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorDividerBinding {
    public final CoordinatorLayout root;

    public final MaterialDivider divider;

    /**
     * Built from the view whose id is headerSection; ConstraintContainerBinding.bind resolves what
     * lies inside that view.
     */
    public final ConstraintContainerBinding headerSection;

    public final Button actionButton;

    public final FrameLayout frameContainer;

    public final IconButtonRowBinding footerSection;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ScrollListBinding detailSection;

    /**
     * Stores the references as given; nothing here checks them for null.
     */
    public CoordinatorDividerBinding(CoordinatorLayout root, MaterialDivider divider,
            ConstraintContainerBinding headerSection, Button actionButton,
            FrameLayout frameContainer, IconButtonRowBinding footerSection, TextView titleText,
            TextView subtitleText, ScrollListBinding detailSection) {
        this.root = root;
        this.divider = divider;
        this.headerSection = headerSection;
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.footerSection = footerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailSection = detailSection;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CoordinatorDividerBinding bind(View root) {
        int id;
        
        id = ResourceIds.divider;
        MaterialDivider divider = ViewBindings.findChildViewById(root, id);
        if (divider == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.headerSection;
        // Fetched as plain View because only its presence is checked here; the nested bind call
        // decides what its contents must be.
        View headerSectionView = ViewBindings.findChildViewById(root, id);
        if (headerSectionView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Runs before the remaining lookups, so an error inside the header section is thrown
        // before later children of root are checked.
        ConstraintContainerBinding headerSection = ConstraintContainerBinding.bind(headerSectionView);
        
        id = ResourceIds.actionButton;
        Button actionButton = ViewBindings.findChildViewById(root, id);
        if (actionButton == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.frameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(root, id);
        if (frameContainer == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.footerSection;
        View footerSectionView = ViewBindings.findChildViewById(root, id);
        if (footerSectionView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // As with the header, any exception from IconButtonRowBinding.bind leaves this method
        // unchanged, and no CoordinatorDividerBinding is built.
        IconButtonRowBinding footerSection = IconButtonRowBinding.bind(footerSectionView);
        
        id = ResourceIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(root, id);
        if (subtitleText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        id = ResourceIds.detailSection;
        View detailSectionView = ViewBindings.findChildViewById(root, id);
        if (detailSectionView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This is the last nested bind; once it returns, every field passed to the constructor
        // below is non-null.
        ScrollListBinding detailSection = ScrollListBinding.bind(detailSectionView);
        
        // root is cast only after every child and section has bound, so a wrong root type shows up
        // as ClassCastException only when everything else is present.
        return new CoordinatorDividerBinding((CoordinatorLayout) root, divider, headerSection,
                actionButton, frameContainer, footerSection, titleText, subtitleText, detailSection);
    }

    public static CoordinatorDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoordinatorDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; the addView below does the attaching, and it
        // throws NullPointerException if attachToParent is true and parent is null.
        View view = inflater.inflate(LayoutIds.coordinatorDivider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Inflates the listing_details_nvi_fragment layout and binds its RelativeLayout root and five
 * child views to final fields. inflate builds the tree and passes its root to bind, which checks
 * each id in turn before calling the private constructor. nviContainer is the root itself, the
 * same object getRoot() returns. The first id that cannot be found ends binding with a
 * NullPointerException naming it.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsNviFragmentBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout nviContainer;

    @NonNull
    public final TextView nviCustomizeBlurb;

    @NonNull
    public final Button primaryNviButton;

    @NonNull
    public final Button secondaryNviButton;

    @NonNull
    public final ImageView stockCarNviImage;

    @NonNull
    public final Button tertiaryNviButton;

    private ListingDetailsNviFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout nviContainer, @NonNull TextView nviCustomizeBlurb,
            @NonNull Button primaryNviButton, @NonNull Button secondaryNviButton,
            @NonNull ImageView stockCarNviImage, @NonNull Button tertiaryNviButton) {
        this.rootView = rootView;
        this.nviContainer = nviContainer;
        this.nviCustomizeBlurb = nviCustomizeBlurb;
        this.primaryNviButton = primaryNviButton;
        this.secondaryNviButton = secondaryNviButton;
        this.stockCarNviImage = stockCarNviImage;
        this.tertiaryNviButton = tertiaryNviButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingDetailsNviFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingDetailsNviFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the new root; if attachToParent is
        // true, the root is added by hand below and parent must be non-null.
        View root = inflater.inflate(R.layout.listing_details_nvi_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingDetailsNviFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so the throw names the one that failed. If
        // secondary_nvi_button is missing, the blurb and primary lookups have passed and id is
        // R.id.secondary_nvi_button.
        int id;
        missingId: {
            // The root is cast rather than searched for, since findChildViewById looks only below
            // it; a root that is not a RelativeLayout throws ClassCastException here, before any
            // lookup.
            RelativeLayout nviContainer = (RelativeLayout) rootView;

            id = R.id.nvi_customize_blurb;
            TextView nviCustomizeBlurb = ViewBindings.findChildViewById(rootView, id);
            if (nviCustomizeBlurb == null) {
                break missingId;
            }

            id = R.id.primary_nvi_button;
            Button primaryNviButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryNviButton == null) {
                break missingId;
            }

            id = R.id.secondary_nvi_button;
            Button secondaryNviButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryNviButton == null) {
                break missingId;
            }

            id = R.id.stock_car_nvi_image;
            ImageView stockCarNviImage = ViewBindings.findChildViewById(rootView, id);
            if (stockCarNviImage == null) {
                break missingId;
            }

            id = R.id.tertiary_nvi_button;
            Button tertiaryNviButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryNviButton == null) {
                break missingId;
            }

            return new ListingDetailsNviFragmentBinding((RelativeLayout) rootView, nviContainer,
                    nviCustomizeBlurb, primaryNviButton, secondaryNviButton, stockCarNviImage,
                    tertiaryNviButton);
        }
        // Reached only through a break; getResourceName gives the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

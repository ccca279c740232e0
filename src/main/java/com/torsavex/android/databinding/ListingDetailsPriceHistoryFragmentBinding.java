/*
 * Inflates the listing_details_price_history_fragment layout and binds its views to final fields:
 * text labels, a TargetZoneCombinedChart, a RecyclerView and two constraint Groups. inflate builds
 * the tree and hands the root to bind. bind looks up fifteen ids in order, takes the root itself
 * as layoutPriceHistory, and constructs the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id. Nothing here sets chart data or a
 * list adapter; callers apply those to graphPriceHistory and priceHistoryTable.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.views.TargetZoneCombinedChart;

/**
 * Holds references only; besides them it keeps no state of its own.
 */
public final class ListingDetailsPriceHistoryFragmentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final TargetZoneCombinedChart graphPriceHistory;

    @NonNull
    public final TextView header;

    /**
     * A ConstraintLayout found under R.id.layout, separate from the root. The same id is a
     * LinearLayout in the lead form and payment layouts, so its type is fixed per layout.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout layoutApplyBorderForVdp;

    /**
     * The root itself, assigned by cast in bind rather than found by id; it is the same object
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout layoutPriceHistory;

    @NonNull
    public final TextView listedFeature;

    /**
     * A Group draws nothing itself; setting its visibility changes the visibility of the views it
     * references in the layout, and priceReductionLayout works the same way.
     */
    @NonNull
    public final Group listedLayout;

    @NonNull
    public final TextView listedPredicated;

    @NonNull
    public final TextView listedSubtitle;

    /**
     * No adapter is set in this class, so the table shows no rows until the caller supplies one.
     */
    @NonNull
    public final RecyclerView priceHistoryTable;

    @NonNull
    public final TextView priceReductionFeature;

    @NonNull
    public final TextView priceReductionLabel;

    @NonNull
    public final Group priceReductionLayout;

    @NonNull
    public final TextView recyclerFooter;

    @NonNull
    public final TextView recyclerHeader;

    private ListingDetailsPriceHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView disclaimer, @NonNull TargetZoneCombinedChart graphPriceHistory,
            @NonNull TextView header, @NonNull ConstraintLayout layout,
            @NonNull LinearLayout layoutApplyBorderForVdp,
            @NonNull ConstraintLayout layoutPriceHistory, @NonNull TextView listedFeature,
            @NonNull Group listedLayout, @NonNull TextView listedPredicated,
            @NonNull TextView listedSubtitle, @NonNull RecyclerView priceHistoryTable,
            @NonNull TextView priceReductionFeature, @NonNull TextView priceReductionLabel,
            @NonNull Group priceReductionLayout, @NonNull TextView recyclerFooter,
            @NonNull TextView recyclerHeader) {
        this.rootView = rootView;
        this.disclaimer = disclaimer;
        this.graphPriceHistory = graphPriceHistory;
        this.header = header;
        this.layout = layout;
        this.layoutApplyBorderForVdp = layoutApplyBorderForVdp;
        this.layoutPriceHistory = layoutPriceHistory;
        this.listedFeature = listedFeature;
        this.listedLayout = listedLayout;
        this.listedPredicated = listedPredicated;
        this.listedSubtitle = listedSubtitle;
        this.priceHistoryTable = priceHistoryTable;
        this.priceReductionFeature = priceReductionFeature;
        this.priceReductionLabel = priceReductionLabel;
        this.priceReductionLayout = priceReductionLayout;
        this.recyclerFooter = recyclerFooter;
        this.recyclerHeader = recyclerHeader;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingDetailsPriceHistoryFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingDetailsPriceHistoryFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root, not parent; the attach, if
        // requested, happens below.
        View root = inflater.inflate(R.layout.listing_details_price_history_fragment, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingDetailsPriceHistoryFragmentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after a break it still identifies the view
        // that failed.
        int id;
        missingId: {
            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.graph_price_history;
            // The generic result is cast to TargetZoneCombinedChart at this assignment. A view of
            // another type under graph_price_history therefore throws ClassCastException instead
            // of reaching the null check.
            TargetZoneCombinedChart graphPriceHistory = ViewBindings.findChildViewById(rootView, id);
            if (graphPriceHistory == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_apply_border_for_vdp;
            LinearLayout layoutApplyBorderForVdp = ViewBindings.findChildViewById(rootView, id);
            if (layoutApplyBorderForVdp == null) {
                break missingId;
            }

            // Taken by cast, not by id, since findChildViewById searches only below the root; a
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout layoutPriceHistory = (ConstraintLayout) rootView;

            id = R.id.listed_feature;
            TextView listedFeature = ViewBindings.findChildViewById(rootView, id);
            if (listedFeature == null) {
                break missingId;
            }

            id = R.id.listed_layout;
            // Groups are views in the tree, so they are found and null-checked like any other
            // child.
            Group listedLayout = ViewBindings.findChildViewById(rootView, id);
            if (listedLayout == null) {
                break missingId;
            }

            id = R.id.listed_predicated;
            TextView listedPredicated = ViewBindings.findChildViewById(rootView, id);
            if (listedPredicated == null) {
                break missingId;
            }

            id = R.id.listed_subtitle;
            TextView listedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (listedSubtitle == null) {
                break missingId;
            }

            id = R.id.price_history_table;
            RecyclerView priceHistoryTable = ViewBindings.findChildViewById(rootView, id);
            if (priceHistoryTable == null) {
                break missingId;
            }

            id = R.id.price_reduction_feature;
            TextView priceReductionFeature = ViewBindings.findChildViewById(rootView, id);
            if (priceReductionFeature == null) {
                break missingId;
            }

            id = R.id.price_reduction_label;
            TextView priceReductionLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceReductionLabel == null) {
                break missingId;
            }

            id = R.id.price_reduction_layout;
            Group priceReductionLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceReductionLayout == null) {
                break missingId;
            }

            id = R.id.recycler_footer;
            TextView recyclerFooter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFooter == null) {
                break missingId;
            }

            id = R.id.recycler_header;
            TextView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHeader == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The root is cast again for
            // the private field, and that reference equals layoutPriceHistory.
            return new ListingDetailsPriceHistoryFragmentBinding((ConstraintLayout) rootView,
                    disclaimer, graphPriceHistory, header, layout, layoutApplyBorderForVdp,
                    layoutPriceHistory, listedFeature, listedLayout, listedPredicated,
                    listedSubtitle, priceHistoryTable, priceReductionFeature, priceReductionLabel,
                    priceReductionLayout, recyclerFooter, recyclerHeader);
        }
        // Reached only through a break. For example, if only recycler_header is absent, fourteen
        // lookups pass and the message ends in id/recycler_header.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps every field non-null; only the first missing id is reported even when
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

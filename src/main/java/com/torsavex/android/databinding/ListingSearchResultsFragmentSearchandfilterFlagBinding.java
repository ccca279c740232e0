/*
 * Holds typed references to the child views of the
 * listing_search_results_fragment_searchandfilter_flag layout, so callers use fields instead of
 * looking each view up by id. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up eleven required children in a fixed order and passes them to the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. Every public
 * field is final and set once, so a binding stays tied to the one tree it was made from.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ListingSearchResultsFragmentSearchandfilterFlagBinding implements ViewBinding {
    /**
     * The root is typed as CoordinatorLayout because bind casts the passed view to that class, so
     * a tree with any other root class cannot be bound.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView dot;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ProgressBar progressSrp;

    /**
     * The binding only stores this RecyclerView and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView srpContainer;

    @NonNull
    public final MaterialButton srpFilter;

    @NonNull
    public final Button srpNewSearch;

    @NonNull
    public final ExtendedFloatingActionButton srpSaveSearch;

    @NonNull
    public final MaterialButton srpSort;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppBarLayout toolbarSrpLayout;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * Each field is therefore non-null for the binding's whole lifetime.
     */
    private ListingSearchResultsFragmentSearchandfilterFlagBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView body, @NonNull TextView dot, @NonNull ConstraintLayout emptyView,
            @NonNull ProgressBar progressSrp, @NonNull RecyclerView srpContainer,
            @NonNull MaterialButton srpFilter, @NonNull Button srpNewSearch,
            @NonNull ExtendedFloatingActionButton srpSaveSearch, @NonNull MaterialButton srpSort,
            @NonNull TextView title, @NonNull AppBarLayout toolbarSrpLayout) {
        this.rootView = rootView;
        this.body = body;
        this.dot = dot;
        this.emptyView = emptyView;
        this.progressSrp = progressSrp;
        this.srpContainer = srpContainer;
        this.srpFilter = srpFilter;
        this.srpNewSearch = srpNewSearch;
        this.srpSaveSearch = srpSaveSearch;
        this.srpSort = srpSort;
        this.title = title;
        this.toolbarSrpLayout = toolbarSrpLayout;
    }

    /**
     * Returns the same root view that was given to bind, with the narrower CoordinatorLayout
     * return type so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from the layout root's
     * attributes, and nothing is attached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ListingSearchResultsFragmentSearchandfilterFlagBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so parent is used only to
     * build the root's LayoutParams and the addView below does the attaching. When attachToParent
     * is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ListingSearchResultsFragmentSearchandfilterFlagBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_search_results_fragment_searchandfilter_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child view throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ListingSearchResultsFragmentSearchandfilterFlagBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it still holds the id whose lookup
        // returned null, which the error message below needs.
        int id;
        // Leaves the block with the id of the first required view that is not found.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }
            id = R.id.empty_view;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.progress_srp;
            ProgressBar progressSrp = ViewBindings.findChildViewById(rootView, id);
            if (progressSrp == null) {
                break missingId;
            }
            id = R.id.srp_container;
            RecyclerView srpContainer = ViewBindings.findChildViewById(rootView, id);
            if (srpContainer == null) {
                break missingId;
            }
            id = R.id.srp_filter;
            MaterialButton srpFilter = ViewBindings.findChildViewById(rootView, id);
            if (srpFilter == null) {
                break missingId;
            }
            id = R.id.srp_newSearch;
            Button srpNewSearch = ViewBindings.findChildViewById(rootView, id);
            if (srpNewSearch == null) {
                break missingId;
            }
            id = R.id.srp_save_search;
            ExtendedFloatingActionButton srpSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (srpSaveSearch == null) {
                break missingId;
            }
            id = R.id.srp_sort;
            MaterialButton srpSort = ViewBindings.findChildViewById(rootView, id);
            if (srpSort == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar_srp_layout;
            AppBarLayout toolbarSrpLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSrpLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast comes last, so a
            // wrong root class surfaces as ClassCastException only when every child id is present.
            return new ListingSearchResultsFragmentSearchandfilterFlagBinding((CoordinatorLayout) rootView, body,
                    dot, emptyView, progressSrp, srpContainer, srpFilter, srpNewSearch, srpSaveSearch, srpSort, title,
                    toolbarSrpLayout);
        }
        // Example: if body is found but dot is not, the block is left at the second check with id
        // equal to R.id.dot, and the message carries that id's full resource name; title and
        // toolbar_srp_layout are never examined.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with the resource name keeps the non-null contract of the fields, rather
        // than returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the seller-notes layout to typed fields. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view tree
 * inflated elsewhere. bind looks up five required children by id in a fixed order and throws on
 * the first one it cannot find. A returned binding therefore holds non-null references in every
 * field.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Instances exist only through bind, since the constructor is private; getRoot and getRootView
 * return the same root object.
 */
public final class ListingDetailsSellerNotesFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView sellerNotesLong;

    @NonNull
    public final TextView sellerNotesShort;

    @NonNull
    public final TextView sellerNotesViewMore;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ListingDetailsSellerNotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is handed to the inflater only so the root's layout params are built for it;
     * attaching is done here afterwards, before bind runs. When attachToParent is true, parent
     * must be non-null, since addView is called on it.
     */
    @NonNull
    public static ListingDetailsSellerNotesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.listing_details_seller_notes_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ListingDetailsSellerNotesFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView header, @NonNull LinearLayout layout,
            @NonNull TextView sellerNotesLong, @NonNull TextView sellerNotesShort,
            @NonNull TextView sellerNotesViewMore) {
        this.rootView = rootView;
        this.header = header;
        this.layout = layout;
        this.sellerNotesLong = sellerNotesLong;
        this.sellerNotesShort = sellerNotesShort;
        this.sellerNotesViewMore = sellerNotesViewMore;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public static ListingDetailsSellerNotesFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.seller_notes_long;
            TextView sellerNotesLong = ViewBindings.findChildViewById(rootView, id);
            if (sellerNotesLong == null) {
                break missingId;
            }

            id = R.id.seller_notes_short;
            TextView sellerNotesShort = ViewBindings.findChildViewById(rootView, id);
            if (sellerNotesShort == null) {
                break missingId;
            }

            id = R.id.seller_notes_view_more;
            TextView sellerNotesViewMore = ViewBindings.findChildViewById(rootView, id);
            if (sellerNotesViewMore == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new ListingDetailsSellerNotesFragmentBinding((LinearLayout) rootView, header,
                    layout, sellerNotesLong, sellerNotesShort, sellerNotesViewMore);
        }
        // Reached only by a break, so id holds the first id, in lookup order, that was not found;
        // getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

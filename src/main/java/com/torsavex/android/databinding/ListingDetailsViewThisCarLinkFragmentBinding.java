/*
 * Binds the layout holding a single dealer-link text view, using the same inflate-then-bind path
 * as the other listing-details bindings: inflate produces the view tree and bind looks up the one
 * required child by id, throwing if it is absent.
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

public final class ListingDetailsViewThisCarLinkFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView detailsDealerUrl;

    /**
     * With no parent, the root gets no container layout params and stays unattached.
     */
    @NonNull
    public static ListingDetailsViewThisCarLinkFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true; the inflater only uses it to build
     * layout params, and addView attaches the root afterwards.
     */
    @NonNull
    public static ListingDetailsViewThisCarLinkFragmentBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.listing_details_view_this_car_link_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ListingDetailsViewThisCarLinkFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detailsDealerUrl) {
        this.rootView = rootView;
        this.detailsDealerUrl = detailsDealerUrl;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public static ListingDetailsViewThisCarLinkFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.details_dealer_url;
            TextView detailsDealerUrl = ViewBindings.findChildViewById(rootView, id);
            if (detailsDealerUrl == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new ListingDetailsViewThisCarLinkFragmentBinding((LinearLayout) rootView,
                    detailsDealerUrl);
        }
        // Only reached when details_dealer_url was not found below rootView, so id still holds
        // that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

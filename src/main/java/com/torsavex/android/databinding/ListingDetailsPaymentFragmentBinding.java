/*
 * Inflates the listing_details_payment_fragment layout and binds its LinearLayout root and seven
 * child views to final fields. inflate builds the tree and hands the root to bind. bind resolves
 * each id in order and constructs the binding only when all of them are found; otherwise it throws
 * a NullPointerException naming the first missing id. No public field holds the root, so getRoot()
 * is the only way to reach it.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Holds references only; nothing here sets text or listeners, so those are left to the caller.
 */
public final class ListingDetailsPaymentFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView estMonthlySubHeader;

    /**
     * Here R.id.layout is a LinearLayout; the same id is a ConstraintLayout in the price history
     * layout, so this field's type belongs to this binding only.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layoutMonthlyPaymentAmount;

    @NonNull
    public final TextView tvMonthlyPayment;

    @NonNull
    public final TextView tvMonthlyPaymentDownPayment;

    @NonNull
    public final TextView tvMonthlyPaymentTerm;

    @NonNull
    public final TextView tvRecalculateMonthlyPayment;

    private ListingDetailsPaymentFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView estMonthlySubHeader, @NonNull LinearLayout layout,
            @NonNull LinearLayout layoutMonthlyPaymentAmount, @NonNull TextView tvMonthlyPayment,
            @NonNull TextView tvMonthlyPaymentDownPayment, @NonNull TextView tvMonthlyPaymentTerm,
            @NonNull TextView tvRecalculateMonthlyPayment) {
        this.rootView = rootView;
        this.estMonthlySubHeader = estMonthlySubHeader;
        this.layout = layout;
        this.layoutMonthlyPaymentAmount = layoutMonthlyPaymentAmount;
        this.tvMonthlyPayment = tvMonthlyPayment;
        this.tvMonthlyPaymentDownPayment = tvMonthlyPaymentDownPayment;
        this.tvMonthlyPaymentTerm = tvMonthlyPaymentTerm;
        this.tvRecalculateMonthlyPayment = tvRecalculateMonthlyPayment;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingDetailsPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingDetailsPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root rather than the parent;
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.listing_details_payment_fragment, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingDetailsPaymentFragmentBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so it names the failing view after a break.
        int id;
        missingId: {
            // Trace: if only tv_monthly_payment_term is absent, the first five lookups succeed,
            // the sixth breaks with id left at R.id.tv_monthly_payment_term, and the throw names
            // it.
            id = R.id.est_monthly_sub_header;
            TextView estMonthlySubHeader = ViewBindings.findChildViewById(rootView, id);
            if (estMonthlySubHeader == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_monthly_payment_amount;
            LinearLayout layoutMonthlyPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthlyPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tv_monthly_payment;
            TextView tvMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPayment == null) {
                break missingId;
            }

            id = R.id.tv_monthly_payment_down_payment;
            TextView tvMonthlyPaymentDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPaymentDownPayment == null) {
                break missingId;
            }

            id = R.id.tv_monthly_payment_term;
            TextView tvMonthlyPaymentTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPaymentTerm == null) {
                break missingId;
            }

            id = R.id.tv_recalculate_monthly_payment;
            TextView tvRecalculateMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvRecalculateMonthlyPayment == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. In this class the root is
            // cast only here, so a root that is not a LinearLayout throws ClassCastException after
            // the lookups rather than before them.
            return new ListingDetailsPaymentFragmentBinding((LinearLayout) rootView,
                    estMonthlySubHeader, layout, layoutMonthlyPaymentAmount, tvMonthlyPayment,
                    tvMonthlyPaymentDownPayment, tvMonthlyPaymentTerm, tvRecalculateMonthlyPayment);
        }
        // getResourceName converts the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

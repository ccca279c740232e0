/*
 * Binds the vehicle-history layout, a ConstraintLayout root holding four sets of views named
 * accidents, clean title, one owner and personal use, each set made of a Group, a Barrier, a
 * features text, a label and a separator, plus a header, a history-report text, an inner layout, a
 * disclaimer and a further Group named free. Either inflate method produces the view tree and
 * passes it to bind, which looks up twenty-five children by id in a fixed order and throws on the
 * first missing one. A returned binding therefore holds non-null references in every field.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Constructed only by bind; layoutVehicleHistory and rootView refer to the same object, so
 * getRoot, getRootView and that field are interchangeable.
 */
public final class ListingDetailsVehicleHistoryFragmentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Group is a ConstraintLayout helper: changing its visibility changes that of the views it
     * references, so a whole set can be shown or hidden through this one field.
     */
    @NonNull
    public final Group accidents;

    /**
     * Barrier is a ConstraintLayout helper that places itself at the outermost edge of the views
     * it references, so other views can be constrained to it.
     */
    @NonNull
    public final Barrier accidentsBarrier;

    @NonNull
    public final TextView accidentsFeatures;

    @NonNull
    public final TextView accidentsLabel;

    /**
     * Typed as plain View because bind looks it up without a narrower type; the same holds for the
     * other three separators.
     */
    @NonNull
    public final View accidentsSeparator;

    @NonNull
    public final Group cleanTitle;

    @NonNull
    public final Barrier cleanTitleBarrier;

    @NonNull
    public final TextView cleanTitleFeatures;

    @NonNull
    public final TextView cleanTitleLabel;

    @NonNull
    public final View cleanTitleSeparator;

    /**
     * Also a Group, but with no Barrier, label or separator of its own among these fields.
     */
    @NonNull
    public final Group free;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView historyReport;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Not looked up as a child: bind fills this from rootView itself, so it is the same
     * ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutVehicleHistory;

    @NonNull
    public final Group oneOwner;

    @NonNull
    public final Barrier oneOwnerBarrier;

    @NonNull
    public final TextView oneOwnerFeatures;

    @NonNull
    public final TextView oneOwnerLabel;

    @NonNull
    public final View oneOwnerSeparator;

    @NonNull
    public final Group personalUse;

    @NonNull
    public final Barrier personalUseBarrier;

    @NonNull
    public final TextView personalUseFeatures;

    @NonNull
    public final TextView personalUseLabel;

    @NonNull
    public final View personalUseSeparator;

    @NonNull
    public final TextView vehicleHistoryDisclaimer;

    /**
     * Inflates without a parent, so the root gets no container layout params and is left
     * unattached.
     */
    @NonNull
    public static ListingDetailsVehicleHistoryFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater receives parent only to build the root's layout params; addView attaches the
     * root afterwards when asked, so parent must be non-null when attachToParent is true. bind
     * then runs on the new tree and throws if any required view is absent.
     */
    @NonNull
    public static ListingDetailsVehicleHistoryFragmentBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.listing_details_vehicle_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private and only called from bind after every lookup succeeded, so each field is non-null;
     * the arguments follow the field order.
     */
    private ListingDetailsVehicleHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group accidents, @NonNull Barrier accidentsBarrier,
            @NonNull TextView accidentsFeatures, @NonNull TextView accidentsLabel,
            @NonNull View accidentsSeparator, @NonNull Group cleanTitle,
            @NonNull Barrier cleanTitleBarrier, @NonNull TextView cleanTitleFeatures,
            @NonNull TextView cleanTitleLabel, @NonNull View cleanTitleSeparator,
            @NonNull Group free, @NonNull TextView header, @NonNull TextView historyReport,
            @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutVehicleHistory,
            @NonNull Group oneOwner, @NonNull Barrier oneOwnerBarrier,
            @NonNull TextView oneOwnerFeatures, @NonNull TextView oneOwnerLabel,
            @NonNull View oneOwnerSeparator, @NonNull Group personalUse,
            @NonNull Barrier personalUseBarrier, @NonNull TextView personalUseFeatures,
            @NonNull TextView personalUseLabel, @NonNull View personalUseSeparator,
            @NonNull TextView vehicleHistoryDisclaimer) {
        this.rootView = rootView;
        this.accidents = accidents;
        this.accidentsBarrier = accidentsBarrier;
        this.accidentsFeatures = accidentsFeatures;
        this.accidentsLabel = accidentsLabel;
        this.accidentsSeparator = accidentsSeparator;
        this.cleanTitle = cleanTitle;
        this.cleanTitleBarrier = cleanTitleBarrier;
        this.cleanTitleFeatures = cleanTitleFeatures;
        this.cleanTitleLabel = cleanTitleLabel;
        this.cleanTitleSeparator = cleanTitleSeparator;
        this.free = free;
        this.header = header;
        this.historyReport = historyReport;
        this.layout = layout;
        this.layoutVehicleHistory = layoutVehicleHistory;
        this.oneOwner = oneOwner;
        this.oneOwnerBarrier = oneOwnerBarrier;
        this.oneOwnerFeatures = oneOwnerFeatures;
        this.oneOwnerLabel = oneOwnerLabel;
        this.oneOwnerSeparator = oneOwnerSeparator;
        this.personalUse = personalUse;
        this.personalUseBarrier = personalUseBarrier;
        this.personalUseFeatures = personalUseFeatures;
        this.personalUseLabel = personalUseLabel;
        this.personalUseSeparator = personalUseSeparator;
        this.vehicleHistoryDisclaimer = vehicleHistoryDisclaimer;
    }

    /**
     * Returns the same object as getRoot, typed as View.
     */
    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public static ListingDetailsVehicleHistoryFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Lookups run in a fixed order and the first null stops them, so with several views
        // missing only the earliest in this order is reported. For example, if accidents is found
        // but accidents_barrier is not, the break leaves id set to R.id.accidents_barrier and no
        // later view is searched.
        missingId: {
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when none carries the id; the assignment to a typed local
            // casts the result, so a view of another class under the same id throws
            // ClassCastException.
            id = R.id.accidents;
            Group accidents = ViewBindings.findChildViewById(rootView, id);
            if (accidents == null) {
                break missingId;
            }

            id = R.id.accidents_barrier;
            Barrier accidentsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (accidentsBarrier == null) {
                break missingId;
            }

            id = R.id.accidents_features;
            TextView accidentsFeatures = ViewBindings.findChildViewById(rootView, id);
            if (accidentsFeatures == null) {
                break missingId;
            }

            id = R.id.accidents_label;
            TextView accidentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (accidentsLabel == null) {
                break missingId;
            }

            id = R.id.accidents_separator;
            View accidentsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (accidentsSeparator == null) {
                break missingId;
            }

            // The clean-title set repeats the accidents pattern: Group, Barrier, features, label,
            // separator.
            id = R.id.clean_title;
            Group cleanTitle = ViewBindings.findChildViewById(rootView, id);
            if (cleanTitle == null) {
                break missingId;
            }

            id = R.id.clean_title_barrier;
            Barrier cleanTitleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (cleanTitleBarrier == null) {
                break missingId;
            }

            id = R.id.clean_title_features;
            TextView cleanTitleFeatures = ViewBindings.findChildViewById(rootView, id);
            if (cleanTitleFeatures == null) {
                break missingId;
            }

            id = R.id.clean_title_label;
            TextView cleanTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (cleanTitleLabel == null) {
                break missingId;
            }

            id = R.id.clean_title_separator;
            View cleanTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (cleanTitleSeparator == null) {
                break missingId;
            }

            id = R.id.free;
            Group free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.history_report;
            TextView historyReport = ViewBindings.findChildViewById(rootView, id);
            if (historyReport == null) {
                break missingId;
            }

            // A ConstraintLayout child found by id, distinct from the root assigned just below.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root itself fills this field, and the cast
            // throws ClassCastException if rootView is not a ConstraintLayout, before the
            // remaining lookups run.
            ConstraintLayout layoutVehicleHistory = (ConstraintLayout) rootView;

            // The remaining lookups cover the one-owner and personal-use sets and end with the
            // disclaimer.
            id = R.id.one_owner;
            Group oneOwner = ViewBindings.findChildViewById(rootView, id);
            if (oneOwner == null) {
                break missingId;
            }

            id = R.id.one_owner_barrier;
            Barrier oneOwnerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (oneOwnerBarrier == null) {
                break missingId;
            }

            id = R.id.one_owner_features;
            TextView oneOwnerFeatures = ViewBindings.findChildViewById(rootView, id);
            if (oneOwnerFeatures == null) {
                break missingId;
            }

            id = R.id.one_owner_label;
            TextView oneOwnerLabel = ViewBindings.findChildViewById(rootView, id);
            if (oneOwnerLabel == null) {
                break missingId;
            }

            id = R.id.one_owner_separator;
            View oneOwnerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (oneOwnerSeparator == null) {
                break missingId;
            }

            id = R.id.personal_use;
            Group personalUse = ViewBindings.findChildViewById(rootView, id);
            if (personalUse == null) {
                break missingId;
            }

            id = R.id.personal_use_barrier;
            Barrier personalUseBarrier = ViewBindings.findChildViewById(rootView, id);
            if (personalUseBarrier == null) {
                break missingId;
            }

            id = R.id.personal_use_features;
            TextView personalUseFeatures = ViewBindings.findChildViewById(rootView, id);
            if (personalUseFeatures == null) {
                break missingId;
            }

            id = R.id.personal_use_label;
            TextView personalUseLabel = ViewBindings.findChildViewById(rootView, id);
            if (personalUseLabel == null) {
                break missingId;
            }

            id = R.id.personal_use_separator;
            View personalUseSeparator = ViewBindings.findChildViewById(rootView, id);
            if (personalUseSeparator == null) {
                break missingId;
            }

            id = R.id.vehicle_history_disclaimer;
            TextView vehicleHistoryDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (vehicleHistoryDisclaimer == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups found their views; rootView is cast again
            // for the root field.
            return new ListingDetailsVehicleHistoryFragmentBinding((ConstraintLayout) rootView,
                    accidents, accidentsBarrier, accidentsFeatures, accidentsLabel,
                    accidentsSeparator, cleanTitle, cleanTitleBarrier, cleanTitleFeatures,
                    cleanTitleLabel, cleanTitleSeparator, free, header, historyReport, layout,
                    layoutVehicleHistory, oneOwner, oneOwnerBarrier, oneOwnerFeatures,
                    oneOwnerLabel, oneOwnerSeparator, personalUse, personalUseBarrier,
                    personalUseFeatures, personalUseLabel, personalUseSeparator,
                    vehicleHistoryDisclaimer);
        }
        // Reached only through a break, with id left at the failed lookup; getResourceName expands
        // it to the full resource name used in the message, and throws Resources.NotFoundException
        // instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

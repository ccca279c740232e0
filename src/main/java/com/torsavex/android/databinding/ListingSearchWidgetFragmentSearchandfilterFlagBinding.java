/*
 * Gives typed access to the child views of the listing_search_widget_fragment_searchandfilter_flag
 * layout, whose root is a MotionLayout. inflate creates the tree and passes its root to bind. bind
 * looks up all 31 required children by id in a fixed order and stops at the first one that is
 * absent. Otherwise it hands every reference to the private constructor. Most fields are
 * FilterListItem rows, a view type from the app's customviews package. The binding only holds
 * references and adds no listeners or state of its own.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.customviews.FilterListItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ListingSearchWidgetFragmentSearchandfilterFlagBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed view to MotionLayout, so the layout root
     * must be that class or a subclass of it.
     */
    @NonNull
    private final MotionLayout rootView;

    /**
     * R.id.advanced_fields is the first id bind checks, so it is the one reported when a tree
     * contains none of the required ids.
     */
    @NonNull
    public final LinearLayout advancedFields;

    /**
     * This and launchSearchFabScrolling are separate ExtendedFloatingActionButton fields with
     * their own ids, so the layout must supply a view for each.
     */
    @NonNull
    public final ExtendedFloatingActionButton advancedSearchFabScrolling;

    /**
     * First of the 22 FilterListItem fields, which run alphabetically from filterBodyStyle to
     * filterYear. bind checks them in that same order, each by the id spelled as the field name in
     * lower case with underscores, such as filter_body_style.
     */
    @NonNull
    public final FilterListItem filterBodyStyle;

    @NonNull
    public final FilterListItem filterCabType;

    @NonNull
    public final FilterListItem filterConvenienceFeatures;

    @NonNull
    public final FilterListItem filterCylinders;

    @NonNull
    public final FilterListItem filterDealRatings;

    @NonNull
    public final FilterListItem filterDoorCount;

    @NonNull
    public final FilterListItem filterDrivetrain;

    @NonNull
    public final FilterListItem filterEntertainmentFeatures;

    @NonNull
    public final FilterListItem filterExteriorColor;

    @NonNull
    public final FilterListItem filterExteriorFeatures;

    @NonNull
    public final FilterListItem filterFuel;

    @NonNull
    public final FilterListItem filterInteriorColor;

    @NonNull
    public final FilterListItem filterMake;

    @NonNull
    public final FilterListItem filterMileage;

    @NonNull
    public final FilterListItem filterModel;

    @NonNull
    public final FilterListItem filterPrice;

    @NonNull
    public final FilterListItem filterSafetyFeatures;

    @NonNull
    public final FilterListItem filterSeatingFeatures;

    /**
     * The id is filter_stocktype, with no underscore inside stocktype, so the field name and the
     * layout id must keep that exact spelling together.
     */
    @NonNull
    public final FilterListItem filterStocktype;

    @NonNull
    public final FilterListItem filterTransmission;

    @NonNull
    public final FilterListItem filterTrim;

    @NonNull
    public final FilterListItem filterYear;

    /**
     * Typed only as View, so callers get no widget-specific methods. bind accepts any view class
     * carrying id hidden_motion_view_trigger.
     */
    @NonNull
    public final View hiddenMotionViewTrigger;

    @NonNull
    public final ExtendedFloatingActionButton launchSearchFabScrolling;

    @NonNull
    public final LinearLayout mainFields;

    @NonNull
    public final MaterialButton resetButton;

    /**
     * bind looks this ConstraintLayout up independently of the two floating buttons, so nothing
     * here checks that they are nested inside it.
     */
    @NonNull
    public final ConstraintLayout scrollingSearchFabLayout;

    /**
     * Uses R.id.title, the same id the results binding uses. That is harmless because lookups only
     * search under the root passed to bind.
     */
    @NonNull
    public final TextView title;

    /**
     * Only the FragmentContainerView is held. The binding keeps no reference to any fragment
     * placed in it.
     */
    @NonNull
    public final FragmentContainerView zipCodeEntryFragment;

    /**
     * Private, so every instance passes through bind's null checks and all 31 fields plus the root
     * are non-null.
     */
    private ListingSearchWidgetFragmentSearchandfilterFlagBinding(@NonNull MotionLayout rootView,
            @NonNull LinearLayout advancedFields,
            @NonNull ExtendedFloatingActionButton advancedSearchFabScrolling,
            @NonNull FilterListItem filterBodyStyle, @NonNull FilterListItem filterCabType,
            @NonNull FilterListItem filterConvenienceFeatures,
            @NonNull FilterListItem filterCylinders, @NonNull FilterListItem filterDealRatings,
            @NonNull FilterListItem filterDoorCount, @NonNull FilterListItem filterDrivetrain,
            @NonNull FilterListItem filterEntertainmentFeatures,
            @NonNull FilterListItem filterExteriorColor,
            @NonNull FilterListItem filterExteriorFeatures, @NonNull FilterListItem filterFuel,
            @NonNull FilterListItem filterInteriorColor, @NonNull FilterListItem filterMake,
            @NonNull FilterListItem filterMileage, @NonNull FilterListItem filterModel,
            @NonNull FilterListItem filterPrice, @NonNull FilterListItem filterSafetyFeatures,
            @NonNull FilterListItem filterSeatingFeatures,
            @NonNull FilterListItem filterStocktype, @NonNull FilterListItem filterTransmission,
            @NonNull FilterListItem filterTrim, @NonNull FilterListItem filterYear,
            @NonNull View hiddenMotionViewTrigger,
            @NonNull ExtendedFloatingActionButton launchSearchFabScrolling,
            @NonNull LinearLayout mainFields, @NonNull MaterialButton resetButton,
            @NonNull ConstraintLayout scrollingSearchFabLayout, @NonNull TextView title,
            @NonNull FragmentContainerView zipCodeEntryFragment) {
        this.rootView = rootView;
        this.advancedFields = advancedFields;
        this.advancedSearchFabScrolling = advancedSearchFabScrolling;
        this.filterBodyStyle = filterBodyStyle;
        this.filterCabType = filterCabType;
        this.filterConvenienceFeatures = filterConvenienceFeatures;
        this.filterCylinders = filterCylinders;
        this.filterDealRatings = filterDealRatings;
        this.filterDoorCount = filterDoorCount;
        this.filterDrivetrain = filterDrivetrain;
        this.filterEntertainmentFeatures = filterEntertainmentFeatures;
        this.filterExteriorColor = filterExteriorColor;
        this.filterExteriorFeatures = filterExteriorFeatures;
        this.filterFuel = filterFuel;
        this.filterInteriorColor = filterInteriorColor;
        this.filterMake = filterMake;
        this.filterMileage = filterMileage;
        this.filterModel = filterModel;
        this.filterPrice = filterPrice;
        this.filterSafetyFeatures = filterSafetyFeatures;
        this.filterSeatingFeatures = filterSeatingFeatures;
        this.filterStocktype = filterStocktype;
        this.filterTransmission = filterTransmission;
        this.filterTrim = filterTrim;
        this.filterYear = filterYear;
        this.hiddenMotionViewTrigger = hiddenMotionViewTrigger;
        this.launchSearchFabScrolling = launchSearchFabScrolling;
        this.mainFields = mainFields;
        this.resetButton = resetButton;
        this.scrollingSearchFabLayout = scrollingSearchFabLayout;
        this.title = title;
        this.zipCodeEntryFragment = zipCodeEntryFragment;
    }

    /**
     * Returns the root given to bind, typed as MotionLayout so callers need no cast.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout attributes have no container to produce LayoutParams,
     * and the caller must attach getRoot() itself.
     */
    @NonNull
    public static ListingSearchWidgetFragmentSearchandfilterFlagBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams during inflation; attaching happens through addView, which
     * needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ListingSearchWidgetFragmentSearchandfilterFlagBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_search_widget_fragment_searchandfilter_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws with the root already in parent.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
     * rather than rootView itself, so none of the required ids may sit on the root.
     */
    @NonNull
    public static ListingSearchWidgetFragmentSearchandfilterFlagBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the view that was not found.
        int id;
        // Leaves the block with the id of the first required view that is not found.
        missingId: {
            // Checks follow field order, and only the first failure is reported, so fixing one
            // missing id can reveal another further down.
            id = R.id.advanced_fields;
            LinearLayout advancedFields = ViewBindings.findChildViewById(rootView, id);
            if (advancedFields == null) {
                break missingId;
            }
            id = R.id.advanced_search_fab_scrolling;
            ExtendedFloatingActionButton advancedSearchFabScrolling = ViewBindings.findChildViewById(rootView, id);
            if (advancedSearchFabScrolling == null) {
                break missingId;
            }
            id = R.id.filter_body_style;
            FilterListItem filterBodyStyle = ViewBindings.findChildViewById(rootView, id);
            if (filterBodyStyle == null) {
                break missingId;
            }
            id = R.id.filter_cab_type;
            FilterListItem filterCabType = ViewBindings.findChildViewById(rootView, id);
            if (filterCabType == null) {
                break missingId;
            }
            id = R.id.filter_convenience_features;
            FilterListItem filterConvenienceFeatures = ViewBindings.findChildViewById(rootView, id);
            if (filterConvenienceFeatures == null) {
                break missingId;
            }
            id = R.id.filter_cylinders;
            FilterListItem filterCylinders = ViewBindings.findChildViewById(rootView, id);
            if (filterCylinders == null) {
                break missingId;
            }
            id = R.id.filter_deal_ratings;
            FilterListItem filterDealRatings = ViewBindings.findChildViewById(rootView, id);
            if (filterDealRatings == null) {
                break missingId;
            }
            id = R.id.filter_door_count;
            FilterListItem filterDoorCount = ViewBindings.findChildViewById(rootView, id);
            if (filterDoorCount == null) {
                break missingId;
            }
            id = R.id.filter_drivetrain;
            FilterListItem filterDrivetrain = ViewBindings.findChildViewById(rootView, id);
            if (filterDrivetrain == null) {
                break missingId;
            }
            id = R.id.filter_entertainment_features;
            FilterListItem filterEntertainmentFeatures = ViewBindings.findChildViewById(rootView, id);
            if (filterEntertainmentFeatures == null) {
                break missingId;
            }
            id = R.id.filter_exterior_color;
            FilterListItem filterExteriorColor = ViewBindings.findChildViewById(rootView, id);
            if (filterExteriorColor == null) {
                break missingId;
            }
            id = R.id.filter_exterior_features;
            FilterListItem filterExteriorFeatures = ViewBindings.findChildViewById(rootView, id);
            if (filterExteriorFeatures == null) {
                break missingId;
            }
            id = R.id.filter_fuel;
            FilterListItem filterFuel = ViewBindings.findChildViewById(rootView, id);
            if (filterFuel == null) {
                break missingId;
            }
            id = R.id.filter_interior_color;
            FilterListItem filterInteriorColor = ViewBindings.findChildViewById(rootView, id);
            if (filterInteriorColor == null) {
                break missingId;
            }
            id = R.id.filter_make;
            FilterListItem filterMake = ViewBindings.findChildViewById(rootView, id);
            if (filterMake == null) {
                break missingId;
            }
            id = R.id.filter_mileage;
            FilterListItem filterMileage = ViewBindings.findChildViewById(rootView, id);
            if (filterMileage == null) {
                break missingId;
            }
            id = R.id.filter_model;
            FilterListItem filterModel = ViewBindings.findChildViewById(rootView, id);
            if (filterModel == null) {
                break missingId;
            }
            id = R.id.filter_price;
            FilterListItem filterPrice = ViewBindings.findChildViewById(rootView, id);
            if (filterPrice == null) {
                break missingId;
            }
            id = R.id.filter_safety_features;
            FilterListItem filterSafetyFeatures = ViewBindings.findChildViewById(rootView, id);
            if (filterSafetyFeatures == null) {
                break missingId;
            }
            id = R.id.filter_seating_features;
            FilterListItem filterSeatingFeatures = ViewBindings.findChildViewById(rootView, id);
            if (filterSeatingFeatures == null) {
                break missingId;
            }
            id = R.id.filter_stocktype;
            FilterListItem filterStocktype = ViewBindings.findChildViewById(rootView, id);
            if (filterStocktype == null) {
                break missingId;
            }
            id = R.id.filter_transmission;
            FilterListItem filterTransmission = ViewBindings.findChildViewById(rootView, id);
            if (filterTransmission == null) {
                break missingId;
            }
            id = R.id.filter_trim;
            FilterListItem filterTrim = ViewBindings.findChildViewById(rootView, id);
            if (filterTrim == null) {
                break missingId;
            }
            id = R.id.filter_year;
            FilterListItem filterYear = ViewBindings.findChildViewById(rootView, id);
            if (filterYear == null) {
                break missingId;
            }
            // Checked like the typed views: a null here fails the whole bind even though the field
            // is a plain View.
            id = R.id.hidden_motion_view_trigger;
            View hiddenMotionViewTrigger = ViewBindings.findChildViewById(rootView, id);
            if (hiddenMotionViewTrigger == null) {
                break missingId;
            }
            id = R.id.launch_search_fab_scrolling;
            ExtendedFloatingActionButton launchSearchFabScrolling = ViewBindings.findChildViewById(rootView, id);
            if (launchSearchFabScrolling == null) {
                break missingId;
            }
            id = R.id.main_fields;
            LinearLayout mainFields = ViewBindings.findChildViewById(rootView, id);
            if (mainFields == null) {
                break missingId;
            }
            id = R.id.reset_button;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            id = R.id.scrolling_search_fab_layout;
            ConstraintLayout scrollingSearchFabLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollingSearchFabLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Last lookup. Passing it means all 31 ids resolved under rootView.
            id = R.id.zip_code_entry_fragment;
            FragmentContainerView zipCodeEntryFragment = ViewBindings.findChildViewById(rootView, id);
            if (zipCodeEntryFragment == null) {
                break missingId;
            }

            // The MotionLayout cast is applied only after every child was found, so a wrong root
            // class is reported as ClassCastException rather than a missing id.
            return new ListingSearchWidgetFragmentSearchandfilterFlagBinding((MotionLayout) rootView,
                    advancedFields, advancedSearchFabScrolling, filterBodyStyle, filterCabType,
                    filterConvenienceFeatures, filterCylinders, filterDealRatings, filterDoorCount, filterDrivetrain,
                    filterEntertainmentFeatures, filterExteriorColor, filterExteriorFeatures, filterFuel, filterInteriorColor,
                    filterMake, filterMileage, filterModel, filterPrice, filterSafetyFeatures, filterSeatingFeatures,
                    filterStocktype, filterTransmission, filterTrim, filterYear, hiddenMotionViewTrigger,
                    launchSearchFabScrolling, mainFields, resetButton, scrollingSearchFabLayout, title, zipCodeEntryFragment);
        }
        // Example: if a tree had every view except filter_make, the checks from advanced_fields
        // through filter_interior_color pass. The block is then left with id equal to
        // R.id.filter_make, and that resource name goes into the message. Later ids such as
        // filter_mileage and zip_code_entry_fragment are never examined.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields, so every field's non-null
        // annotation holds for any binding that exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

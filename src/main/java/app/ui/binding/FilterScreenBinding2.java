/*
 * Holds typed references to the views of the filter screen, whose root is a MotionLayout. The
 * inflate overloads build the view tree from LayoutIds.filter_screen and pass it to bind. bind
 * looks up 31 child views by resource id in a fixed order. If all are found it passes them to the
 * constructor; otherwise it throws on the first one not found. The object only stores references
 * and does no work after construction, so callers reach the views through the public final fields
 * or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.customviews.FilterListItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor. bind guarantees none is null, but the
 * public constructor accepts whatever it is given without checks.
 */
public final class FilterScreenBinding2 {
    /**
     * The root of the inflated tree, the same object getRoot returns; bind gets it by casting the
     * view it receives, not by an id lookup.
     */
    public final MotionLayout root;
    /**
     * Found through ResourceIds.apply_fab, while secondaryFab, of the same button class, is found
     * through ResourceIds.secondary_fab.
     */
    public final ExtendedFloatingActionButton applyFab;
    /**
     * The last view bind looks up, so it is reported as missing only when every other view was
     * found.
     */
    public final FragmentContainerView fragmentContainer;
    /**
     * The 22 filter items are declared in string order (1, 10, 11, ... 2, 20 ...), while the
     * constructor parameters and bind use numeric order; each field still receives the item with
     * the same number.
     */
    public final FilterListItem filterItem1;
    public final FilterListItem filterItem10;
    public final FilterListItem filterItem11;
    public final FilterListItem filterItem12;
    public final FilterListItem filterItem13;
    public final FilterListItem filterItem14;
    public final FilterListItem filterItem15;
    public final FilterListItem filterItem16;
    public final FilterListItem filterItem17;
    public final FilterListItem filterItem18;
    public final FilterListItem filterItem19;
    public final FilterListItem filterItem2;
    public final FilterListItem filterItem20;
    public final FilterListItem filterItem21;
    public final FilterListItem filterItem22;
    public final FilterListItem filterItem3;
    public final FilterListItem filterItem4;
    public final FilterListItem filterItem5;
    public final FilterListItem filterItem6;
    public final FilterListItem filterItem7;
    public final FilterListItem filterItem8;
    public final FilterListItem filterItem9;
    public final LinearLayout footer;
    /**
     * Found by its own id, ResourceIds.container, unlike the container fields of ImageTextBinding,
     * ListRowBinding and SliderBinding, which are the root itself.
     */
    public final ConstraintLayout container;
    /**
     * Declared as plain View, so bind accepts any view class that carries ResourceIds.container_2.
     */
    public final View container2;
    /**
     * Bound to the view with ResourceIds.action_button, not to an id named after the field.
     */
    public final MaterialButton resetButton;
    /**
     * The TextView with ResourceIds.result_count; bind throws if it is absent, like every other
     * view here.
     */
    public final TextView resultCount;
    public final ExtendedFloatingActionButton secondaryFab;
    public final LinearLayout sheet;

    /**
     * Parameter order differs from field order. bind passes the views in the order it looked them
     * up, so reordering parameters means updating that call, or views of the same type, such as
     * the filter items, would silently land in the wrong fields.
     */
    public FilterScreenBinding2(
            MotionLayout rootView,
            LinearLayout sheet,
            ExtendedFloatingActionButton applyFab,
            FilterListItem filterItem1,
            FilterListItem filterItem2,
            FilterListItem filterItem3,
            FilterListItem filterItem4,
            FilterListItem filterItem5,
            FilterListItem filterItem6,
            FilterListItem filterItem7,
            FilterListItem filterItem8,
            FilterListItem filterItem9,
            FilterListItem filterItem10,
            FilterListItem filterItem11,
            FilterListItem filterItem12,
            FilterListItem filterItem13,
            FilterListItem filterItem14,
            FilterListItem filterItem15,
            FilterListItem filterItem16,
            FilterListItem filterItem17,
            FilterListItem filterItem18,
            FilterListItem filterItem19,
            FilterListItem filterItem20,
            FilterListItem filterItem21,
            FilterListItem filterItem22,
            View container2,
            ExtendedFloatingActionButton secondaryFab,
            LinearLayout footer,
            MaterialButton resetButton,
            ConstraintLayout container,
            TextView resultCount,
            FragmentContainerView fragmentContainer) {
        this.root = rootView;
        this.sheet = sheet;
        this.applyFab = applyFab;
        this.filterItem1 = filterItem1;
        this.filterItem2 = filterItem2;
        this.filterItem3 = filterItem3;
        this.filterItem4 = filterItem4;
        this.filterItem5 = filterItem5;
        this.filterItem6 = filterItem6;
        this.filterItem7 = filterItem7;
        this.filterItem8 = filterItem8;
        this.filterItem9 = filterItem9;
        this.filterItem10 = filterItem10;
        this.filterItem11 = filterItem11;
        this.filterItem12 = filterItem12;
        this.filterItem13 = filterItem13;
        this.filterItem14 = filterItem14;
        this.filterItem15 = filterItem15;
        this.filterItem16 = filterItem16;
        this.filterItem17 = filterItem17;
        this.filterItem18 = filterItem18;
        this.filterItem19 = filterItem19;
        this.filterItem20 = filterItem20;
        this.filterItem21 = filterItem21;
        this.filterItem22 = filterItem22;
        this.container2 = container2;
        this.secondaryFab = secondaryFab;
        this.footer = footer;
        this.resetButton = resetButton;
        this.container = container;
        this.resultCount = resultCount;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Returns the view bind received; every other field points to a view found inside it.
     */
    public MotionLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent and no attaching, so LayoutInflater creates no layout parameters for the
     * root; the caller must add getRoot to a container itself.
     */
    public static FilterScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterScreenBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than parent.
        // parent is still supplied so layout parameters are generated for the root, and attaching
        // is done by hand below.
        View root = inflater.inflate(LayoutIds.filter_screen, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException; the
        // one-argument inflate avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Uses the labelled block MissingId. Each step stores the id in id before its lookup, so a
     * break leaves id holding the first view not found and jumps past the return to the throw at
     * the end. The binding is built only when all 31 lookups succeed.
     */
    public static FilterScreenBinding2 bind(View rootView) {
        int id;
        MissingId: {
            // The lookup order decides which id is reported when several are missing: a layout
            // lacking both sheet and footer reports sheet, because sheet is checked first.
            id = ResourceIds.sheet;
            // findChildViewById is generic and is cast to the declared type on assignment. A view
            // with the right id but an unrelated class therefore raises ClassCastException here
            // rather than the missing-view error.
            LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) {
                break MissingId;
            }

            id = ResourceIds.apply_fab;
            ExtendedFloatingActionButton applyFab = ViewBindings.findChildViewById(rootView, id);
            if (applyFab == null) {
                break MissingId;
            }

            // Items 1 to 22 are each required; removing any one from the layout makes bind throw
            // with that item's id.
            id = ResourceIds.filter_item_1;
            FilterListItem filterItem1 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem1 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_2;
            FilterListItem filterItem2 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem2 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_3;
            FilterListItem filterItem3 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem3 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_4;
            FilterListItem filterItem4 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem4 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_5;
            FilterListItem filterItem5 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem5 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_6;
            FilterListItem filterItem6 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem6 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_7;
            FilterListItem filterItem7 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem7 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_8;
            FilterListItem filterItem8 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem8 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_9;
            FilterListItem filterItem9 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem9 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_10;

            FilterListItem filterItem10 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem10 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_11;
            FilterListItem filterItem11 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem11 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_12;
            FilterListItem filterItem12 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem12 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_13;
            FilterListItem filterItem13 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem13 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_14;
            FilterListItem filterItem14 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem14 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_15;
            FilterListItem filterItem15 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem15 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_16;
            FilterListItem filterItem16 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem16 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_17;
            FilterListItem filterItem17 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem17 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_18;
            FilterListItem filterItem18 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem18 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_19;
            FilterListItem filterItem19 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem19 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_20;
            FilterListItem filterItem20 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem20 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_21;
            FilterListItem filterItem21 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem21 == null) {
                break MissingId;
            }

            id = ResourceIds.filter_item_22;
            FilterListItem filterItem22 = ViewBindings.findChildViewById(rootView, id);
            if (filterItem22 == null) {
                break MissingId;
            }

            id = ResourceIds.container_2;
            View container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break MissingId;
            }

            id = ResourceIds.secondary_fab;
            ExtendedFloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
            if (secondaryFab == null) {
                break MissingId;
            }

            id = ResourceIds.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break MissingId;
            }

            // Uses ResourceIds.action_button, the same id SortSheetBinding uses for its button;
            // the field name resetButton does not follow the id.
            id = ResourceIds.action_button;
            MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break MissingId;
            }

            id = ResourceIds.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break MissingId;
            }

            id = ResourceIds.result_count;
            TextView resultCount = ViewBindings.findChildViewById(rootView, id);
            if (resultCount == null) {
                break MissingId;
            }

            id = ResourceIds.fragment_container;

            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break MissingId;
            }

            // Requires the layout root to be a MotionLayout; any other root class throws
            // ClassCastException here, after every child lookup has already passed.
            return new FilterScreenBinding2((MotionLayout) rootView, sheet, applyFab, filterItem1,
                    filterItem2, filterItem3, filterItem4, filterItem5, filterItem6, filterItem7, filterItem8,
                    filterItem9, filterItem10, filterItem11, filterItem12, filterItem13, filterItem14,
                    filterItem15, filterItem16, filterItem17, filterItem18, filterItem19, filterItem20,
                    filterItem21, filterItem22, container2, secondaryFab, footer, resetButton, container,
                    resultCount, fragmentContainer);
        }
        // Reached only through a break, with id still holding the view that was not found;
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of bind and
        // inflate get no compile-time signal and must keep every id above in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

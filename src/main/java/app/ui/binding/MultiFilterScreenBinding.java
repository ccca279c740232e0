/*
 * Binds the multi_filter_screen layout, a CoordinatorLayout with an action button, a scroll view,
 * an included header, five MultiSelectView and three SingleSelectView controls, plus text and
 * container views. inflate creates the tree and passes the root to bind. bind checks fifteen
 * children one by one in a fixed order and wraps the header subtree with
 * ConstraintContainerBinding.bind. It then calls the constructor, or throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.ui.views.MultiSelectView;
import com.torsavex.android.ui.views.SingleSelectView;
import com.google.android.material.divider.MaterialDivider;

public final class MultiFilterScreenBinding {
    public final Button actionButton;
    public final MultiSelectView fourthMultiSelect;
    public final MultiSelectView fifthMultiSelect;
    /**
     * Nested binding for the header subtree, found under the same unprefixed header id that
     * FilterScreenBinding uses.
     */
    public final ConstraintContainerBinding header;
    public final TextView titleText;
    /**
     * A second title view with its own id; titleText and titleText2 are both required lookups.
     */
    public final TextView titleText2;
    public final FrameLayout container;
    public final MultiSelectView firstMultiSelect;
    public final MaterialDivider divider;
    public final SingleSelectView firstSingleSelect;
    public final SingleSelectView secondSingleSelect;
    public final MultiSelectView secondMultiSelect;
    public final MultiSelectView thirdMultiSelect;
    public final ScrollView scrollView;
    public final SingleSelectView thirdSingleSelect;
    public final CoordinatorLayout root;

    /**
     * Eight of the fifteen view parameters are selection views of two types, and two are TextView.
     * Positional mistakes, such as swapping secondMultiSelect and thirdMultiSelect, compile
     * silently; this signature follows bind's lookup order.
     */
    public MultiFilterScreenBinding(CoordinatorLayout root, Button actionButton, FrameLayout container,
            MultiSelectView firstMultiSelect, MaterialDivider divider,
            SingleSelectView firstSingleSelect, SingleSelectView secondSingleSelect,
            MultiSelectView secondMultiSelect, MultiSelectView thirdMultiSelect,
            ScrollView scrollView, ConstraintContainerBinding header,
            TextView titleText, TextView titleText2, MultiSelectView fourthMultiSelect,
            MultiSelectView fifthMultiSelect, SingleSelectView thirdSingleSelect) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.firstMultiSelect = firstMultiSelect;
        this.divider = divider;
        this.firstSingleSelect = firstSingleSelect;
        this.secondSingleSelect = secondSingleSelect;
        this.secondMultiSelect = secondMultiSelect;
        this.thirdMultiSelect = thirdMultiSelect;
        this.scrollView = scrollView;
        this.header = header;
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.fourthMultiSelect = fourthMultiSelect;
        this.fifthMultiSelect = fifthMultiSelect;
        this.thirdSingleSelect = thirdSingleSelect;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the layout attributes on the file's root element are not applied as
     * LayoutParams.
     */
    public static MultiFilterScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiFilterScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the value passed to bind is the
        // layout root. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(LayoutIds.multi_filter_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiFilterScreenBinding bind(View rootView) {
        // Holds the id of the current check. Every check runs only after the previous one
        // succeeded, so after the chain the value is the first id that was not found.
        int id;
        id = ResourceIds.multi_filter_action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.multi_filter_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.multi_filter_first_multi_select;
                MultiSelectView firstMultiSelect = ViewBindings.findChildViewById(rootView, id);
                if (firstMultiSelect != null) {
                    // divider uses the shared ResourceIds.divider id. findChildViewById searches
                    // only below this rootView, so it cannot pick up another screen's divider.
                    id = ResourceIds.divider;
                    MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ResourceIds.multi_filter_first_single_select;
                        SingleSelectView firstSingleSelect = ViewBindings.findChildViewById(rootView, id);
                        if (firstSingleSelect != null) {
                            id = ResourceIds.multi_filter_second_single_select;
                            SingleSelectView secondSingleSelect = ViewBindings.findChildViewById(rootView, id);
                            if (secondSingleSelect != null) {
                                id = ResourceIds.multi_filter_second_multi_select;
                                MultiSelectView secondMultiSelect = ViewBindings.findChildViewById(rootView, id);
                                if (secondMultiSelect != null) {
                                    id = ResourceIds.multi_filter_third_multi_select;
                                    MultiSelectView thirdMultiSelect = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdMultiSelect != null) {
                                        id = ResourceIds.multi_filter_scroll_view;
                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = ResourceIds.header;
                                            // The header is the tenth lookup, and its binding is
                                            // built at once. That happens before titleText,
                                            // titleText2, fourthMultiSelect, fifthMultiSelect and
                                            // thirdSingleSelect are checked, and the binding is
                                            // dropped if one of them is missing.
                                            View headerView = ViewBindings.findChildViewById(rootView, id);
                                            if (headerView != null) {
                                                ConstraintContainerBinding header = ConstraintContainerBinding.bind(headerView);
                                                id = ResourceIds.multi_filter_title_text;
                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    id = ResourceIds.multi_filter_title_text2;
                                                    TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText2 != null) {
                                                        id = ResourceIds.multi_filter_fourth_multi_select;
                                                        MultiSelectView fourthMultiSelect = ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthMultiSelect != null) {
                                                            id = ResourceIds.multi_filter_fifth_multi_select;
                                                            MultiSelectView fifthMultiSelect = ViewBindings.findChildViewById(rootView, id);
                                                            if (fifthMultiSelect != null) {
                                                                id = ResourceIds.multi_filter_third_single_select;
                                                                SingleSelectView thirdSingleSelect = ViewBindings.findChildViewById(rootView, id);
                                                                if (thirdSingleSelect != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The cast to CoordinatorLayout throws
                                                                    // ClassCastException for any other root type.
                                                                    return new MultiFilterScreenBinding((CoordinatorLayout) rootView, actionButton, container,
                                                                            firstMultiSelect, divider, firstSingleSelect, secondSingleSelect,
                                                                            secondMultiSelect, thirdMultiSelect, scrollView, header,
                                                                            titleText, titleText2, fourthMultiSelect, fifthMultiSelect,
                                                                            thirdSingleSelect);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to thirdMultiSelect is found but the scroll view is absent, id
        // is ResourceIds.multi_filter_scroll_view. The message ends with that id's
        // package:type/entry name, and a later absent view such as fifthMultiSelect is not
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

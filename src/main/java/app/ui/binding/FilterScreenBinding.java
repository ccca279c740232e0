/*
 * Binds the filter_screen layout, a CoordinatorLayout screen of selection controls, a text input,
 * containers, guidelines and an included header. inflate builds the tree from
 * LayoutIds.filter_screen and hands the root to bind. bind looks up nineteen child views in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it passes every view, plus the root, to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.ui.views.SingleSelectView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FilterScreenBinding {
    public final Button actionButton;
    public final MaterialDivider divider;
    /**
     * Guidelines only position constraints, yet they are looked up and held like any other view.
     * Removing one from the layout makes bind throw.
     */
    public final Guideline endGuideline;
    public final FrameLayout container;
    public final SingleSelectView firstSelect;
    /**
     * Nested binding for the included header. ConstraintContainerBinding.bind builds it from the
     * view under the unprefixed header id, which MultiFilterScreenBinding also looks up.
     */
    public final ConstraintContainerBinding header;
    public final ImageView icon;
    /**
     * inputText and inputLayout are separate lookups, and the edit text is checked first. If both
     * are missing, the error names filter_input_text.
     */
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final ImageView leftImage;
    public final Guideline startGuideline;
    public final SingleSelectView secondSelect;
    /**
     * A second FrameLayout, separate from container, found under filter_second_container. It is
     * looked up between the first and second select views.
     */
    public final FrameLayout secondContainer;
    /**
     * Only a reference to the FragmentContainerView is kept; this class adds no fragment to it.
     */
    public final FragmentContainerView fragmentContainer;
    public final ScrollView scrollView;
    public final SingleSelectView thirdSelect;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView rightImage;
    public final CoordinatorLayout root;

    /**
     * Positional order differs from the field order, and Java's type check alone cannot catch
     * swaps. Three SingleSelectView, three ImageView and two each of FrameLayout, Guideline and
     * TextView parameters could be exchanged without a compile error, so keep calls in step with
     * bind.
     */
    public FilterScreenBinding(CoordinatorLayout root, Button actionButton, MaterialDivider divider,
            Guideline endGuideline, ConstraintContainerBinding header, FrameLayout container,
            Guideline startGuideline, ScrollView scrollView, FragmentContainerView fragmentContainer,
            ImageView icon, TextView title, SingleSelectView firstSelect, FrameLayout secondContainer,
            SingleSelectView secondSelect, SingleSelectView thirdSelect, TextInputEditText inputText,
            TextInputLayout inputLayout, TextView subtitle, ImageView leftImage, ImageView rightImage) {
        this.root = root;
        this.actionButton = actionButton;
        this.divider = divider;
        this.header = header;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.container = container;
        this.secondContainer = secondContainer;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
        this.firstSelect = firstSelect;
        this.secondSelect = secondSelect;
        this.thirdSelect = thirdSelect;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the layout attributes on the file's root element are not applied as
     * LayoutParams.
     */
    public static FilterScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back. It is added by hand
        // afterwards, so bind receives the layout root in both cases. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.filter_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterScreenBinding bind(View rootView) {
        // Tracks the id being checked, so the exception after the nested chain names the first
        // absent view rather than the last one tried.
        int id;
        id = ResourceIds.filter_action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            // divider uses the unprefixed ResourceIds.divider, also used by
            // MultiFilterScreenBinding. The lookup searches only below this rootView, so the two
            // layouts do not interfere.
            id = ResourceIds.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ResourceIds.filter_end_guideline;
                Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                if (endGuideline != null) {
                    id = ResourceIds.header;
                    // Fetched as a plain View and wrapped by ConstraintContainerBinding.bind at
                    // once, before the remaining fifteen lookups run. If one of those fails, the
                    // header binding is dropped with the exception.
                    View headerView = ViewBindings.findChildViewById(rootView, id);
                    if (headerView != null) {
                        ConstraintContainerBinding header = ConstraintContainerBinding.bind(headerView);
                        id = ResourceIds.filter_container;
                        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = ResourceIds.filter_start_guideline;
                            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                            if (startGuideline != null) {
                                id = ResourceIds.filter_scroll_view;
                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = ResourceIds.filter_fragment_container;
                                    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (fragmentContainer != null) {
                                        id = ResourceIds.filter_icon;
                                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                        if (icon != null) {
                                            id = ResourceIds.filter_title;
                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                id = ResourceIds.filter_first_select;
                                                // The three SingleSelectView lookups are interleaved
                                                // with secondContainer. When several views are
                                                // missing, the one reported follows this lookup
                                                // sequence, not the field order.
                                                SingleSelectView firstSelect = ViewBindings.findChildViewById(rootView, id);
                                                if (firstSelect != null) {
                                                    id = ResourceIds.filter_second_container;
                                                    FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (secondContainer != null) {
                                                        id = ResourceIds.filter_second_select;
                                                        SingleSelectView secondSelect = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondSelect != null) {
                                                            id = ResourceIds.filter_third_select;
                                                            SingleSelectView thirdSelect = ViewBindings.findChildViewById(rootView, id);
                                                            if (thirdSelect != null) {
                                                                id = ResourceIds.filter_input_text;
                                                                TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
                                                                if (inputText != null) {
                                                                    id = ResourceIds.filter_input_layout;
                                                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (inputLayout != null) {
                                                                        id = ResourceIds.filter_subtitle;
                                                                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (subtitle != null) {
                                                                            id = ResourceIds.filter_left_image;
                                                                            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
                                                                            if (leftImage != null) {
                                                                                id = ResourceIds.filter_right_image;
                                                                                ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rightImage != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null. The cast throws ClassCastException if
                                                                                    // rootView is not a CoordinatorLayout, even though
                                                                                    // every child was found.
                                                                                    return new FilterScreenBinding((CoordinatorLayout) rootView, actionButton, divider, endGuideline,
                                                                                            header, container, startGuideline, scrollView,
                                                                                            fragmentContainer, icon, title, firstSelect, secondContainer,
                                                                                            secondSelect, thirdSelect, inputText, inputLayout,
                                                                                            subtitle, leftImage, rightImage);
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
                    }
                }
            }
        }
        // Example: with actionButton, divider and endGuideline present but nothing under header,
        // id is still ResourceIds.header here. The message is the fixed prefix followed by that
        // id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

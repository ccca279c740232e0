/*
 * Binds a scrolling form of text labels, three spinners, three material switches and eight
 * included items, each item wrapped in its own ToolbarBinding. bind walks the form's children in a
 * fixed order that follows field order. It throws NullPointerException at the first id it cannot
 * find. For each included item it first finds the item's root view, then passes that view to
 * ToolbarBinding.bind to build the nested binding. inflate creates the form from its layout
 * resource and feeds the root to bind. The result is an immutable holder whose public final fields
 * give direct access to every widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FormScrollBinding {
    public final ScrollView root;
    public final TextView titleLabel;
    public final Spinner firstSpinner;
    /**
     * firstItem through eighthItem are nested bindings rather than raw views. Widgets inside an
     * item are reached through that item's ToolbarBinding, not through fields of this class.
     */
    public final ToolbarBinding firstItem;
    public final TextView label;
    public final ToolbarBinding secondItem;
    public final ToolbarBinding thirdItem;
    /**
     * The layout must declare the three switch ids on SwitchMaterial widgets or subclasses of it.
     * Otherwise the typed assignment in bind throws ClassCastException instead of the missing-view
     * message.
     */
    public final SwitchMaterial firstSwitch;
    public final ToolbarBinding fourthItem;
    public final Spinner secondSpinner;
    public final ToolbarBinding fifthItem;
    public final Spinner thirdSpinner;
    public final SwitchMaterial secondSwitch;
    public final ToolbarBinding sixthItem;
    public final TextView descriptionLabel;
    public final SwitchMaterial thirdSwitch;
    public final ToolbarBinding seventhItem;
    public final TextView noteLabel;
    public final TextView hintLabel;
    public final ToolbarBinding eighthItem;
    public final TextView footerLabel;

    /**
     * Stores the given references without any checks. bind tests every looked-up view for null
     * before it calls this, so direct callers carry that duty themselves.
     */
    public FormScrollBinding(
            ScrollView root,
            TextView titleLabel,
            Spinner firstSpinner,
            ToolbarBinding firstItem,
            TextView label,
            ToolbarBinding secondItem,
            ToolbarBinding thirdItem,
            SwitchMaterial firstSwitch,
            ToolbarBinding fourthItem,
            Spinner secondSpinner,
            ToolbarBinding fifthItem,
            Spinner thirdSpinner,
            SwitchMaterial secondSwitch,
            ToolbarBinding sixthItem,
            TextView descriptionLabel,
            SwitchMaterial thirdSwitch,
            ToolbarBinding seventhItem,
            TextView noteLabel,
            TextView hintLabel,
            ToolbarBinding eighthItem,
            TextView footerLabel
    ) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.firstSpinner = firstSpinner;
        this.firstItem = firstItem;
        this.label = label;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.firstSwitch = firstSwitch;
        this.fourthItem = fourthItem;
        this.secondSpinner = secondSpinner;
        this.fifthItem = fifthItem;
        this.thirdSpinner = thirdSpinner;
        this.secondSwitch = secondSwitch;
        this.sixthItem = sixthItem;
        this.descriptionLabel = descriptionLabel;
        this.thirdSwitch = thirdSwitch;
        this.seventhItem = seventhItem;
        this.noteLabel = noteLabel;
        this.hintLabel = hintLabel;
        this.eighthItem = eighthItem;
        this.footerLabel = footerLabel;
    }

    /**
     * id is reassigned before every lookup so that each throw reports the resource name of the
     * view just missed. For example, a missing form_note yields "Missing required view with ID: "
     * followed by form_note's full name. Lookups run strictly top to bottom, so when two views are
     * missing only the earlier one is reported.
     */
    public static FormScrollBinding bind(View view) {
        int id = ResourceIds.form_title;
        TextView titleLabel = ViewBindings.findChildViewById(view, id);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_first_spinner;
        // The spinner's type comes from the variable it is assigned to. An id present on some
        // other widget class fails with ClassCastException here rather than with the null check
        // below.
        Spinner firstSpinner = ViewBindings.findChildViewById(view, id);
        if (firstSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_first_item;
        // An included item is first fetched as a plain View, because this step only checks that
        // the item's root exists. Its inner widgets are resolved in the next step.
        View firstItemView = ViewBindings.findChildViewById(view, id);
        if (firstItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // ToolbarBinding.bind receives only firstItemView, not the whole form. Any exception it
        // throws ends this bind before the later fields are looked up.
        ToolbarBinding firstItem = ToolbarBinding.bind(firstItemView);
        id = ResourceIds.form_label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The second through eighth items repeat the same two steps: a null-checked lookup of the
        // item's root, then a nested ToolbarBinding.bind on it.
        id = ResourceIds.form_second_item;
        View secondItemView = ViewBindings.findChildViewById(view, id);
        if (secondItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding secondItem = ToolbarBinding.bind(secondItemView);
        id = ResourceIds.form_third_item;
        View thirdItemView = ViewBindings.findChildViewById(view, id);
        if (thirdItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding thirdItem = ToolbarBinding.bind(thirdItemView);
        id = ResourceIds.form_first_switch;
        // This is the first of three SwitchMaterial lookups. Their checked state is not read or
        // set here, only the references are captured.
        SwitchMaterial firstSwitch = ViewBindings.findChildViewById(view, id);
        if (firstSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_fourth_item;
        View fourthItemView = ViewBindings.findChildViewById(view, id);
        if (fourthItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding fourthItem = ToolbarBinding.bind(fourthItemView);
        id = ResourceIds.form_second_spinner;
        Spinner secondSpinner = ViewBindings.findChildViewById(view, id);
        if (secondSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_fifth_item;
        View fifthItemView = ViewBindings.findChildViewById(view, id);
        if (fifthItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding fifthItem = ToolbarBinding.bind(fifthItemView);
        id = ResourceIds.form_third_spinner;
        Spinner thirdSpinner = ViewBindings.findChildViewById(view, id);
        if (thirdSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_second_switch;
        SwitchMaterial secondSwitch = ViewBindings.findChildViewById(view, id);
        if (secondSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_sixth_item;
        View sixthItemView = ViewBindings.findChildViewById(view, id);
        if (sixthItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding sixthItem = ToolbarBinding.bind(sixthItemView);
        // The text labels between items are plain TextView lookups. Their contents are left as the
        // layout defines them.
        id = ResourceIds.form_description;
        TextView descriptionLabel = ViewBindings.findChildViewById(view, id);
        if (descriptionLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_third_switch;
        SwitchMaterial thirdSwitch = ViewBindings.findChildViewById(view, id);
        if (thirdSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_seventh_item;
        View seventhItemView = ViewBindings.findChildViewById(view, id);
        if (seventhItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding seventhItem = ToolbarBinding.bind(seventhItemView);
        id = ResourceIds.form_note;
        TextView noteLabel = ViewBindings.findChildViewById(view, id);
        if (noteLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_hint;
        TextView hintLabel = ViewBindings.findChildViewById(view, id);
        if (hintLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.form_eighth_item;
        View eighthItemView = ViewBindings.findChildViewById(view, id);
        if (eighthItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding eighthItem = ToolbarBinding.bind(eighthItemView);
        // The footer is the last lookup. Only after it succeeds is the holder built, so a
        // partially bound form is never returned.
        id = ResourceIds.form_footer;
        TextView footerLabel = ViewBindings.findChildViewById(view, id);
        if (footerLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to ScrollView only here. A root of another type passes all the child
        // lookups and then throws ClassCastException.
        return new FormScrollBinding(
                (ScrollView) view,
                titleLabel,
                firstSpinner,
                firstItem,
                label,
                secondItem,
                thirdItem,
                firstSwitch,
                fourthItem,
                secondSpinner,
                fifthItem,
                thirdSpinner,
                secondSwitch,
                sixthItem,
                descriptionLabel,
                thirdSwitch,
                seventhItem,
                noteLabel,
                hintLabel,
                eighthItem,
                footerLabel
        );
    }

    public static FormScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the form's ScrollView root rather
        // than parent. parent still supplies the root's LayoutParams, and it must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(LayoutIds.form_scroll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as the public root field.
     */
    public ScrollView getRoot() {
        return root;
    }
}

/*
 * Binds the linear details layout: a title, two nested LinearLayouts and two label and value
 * pairs. inflate and inflateWithParent build the tree from LayoutIds.linear_details and pass its
 * root to bind. bind resolves seven children in order and throws a NullPointerException naming the
 * first one that is missing. The result keeps the LinearLayout root and all seven views as final,
 * non-null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * bind returns an instance only for a tree that has every required view; the public constructor
 * accepts views without any checks.
 */
public final class LinearDetailsBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleView;

    /**
     * Looked up under ResourceIds.header_layout, the same id that ChartDetailsBinding reads as a
     * ConstraintLayout; here the view under that id must be a LinearLayout or the cast fails.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView labelView1;

    @NonNull
    public final TextView valueView1;

    @NonNull
    public final TextView labelView2;

    @NonNull
    public final TextView valueView2;

    public LinearDetailsBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleView,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView labelView1,
            @NonNull TextView valueView1,
            @NonNull TextView labelView2,
            @NonNull TextView valueView2
    ) {
        this.root = root;
        this.titleView = titleView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.labelView1 = labelView1;
        this.valueView1 = valueView1;
        this.labelView2 = labelView2;
        this.valueView2 = valueView2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout parameters have no parent to be built
        // against.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LinearDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.linear_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearDetailsBinding bind(@NonNull View root) {
        final @NonNull String missingId;

        TextView titleView;
        // i carries the latest id so the throw below reports the first view that was absent; for
        // example, with details_label_2 missing, the message names details_label_2 and
        // details_value_2 is never looked up.
        int i = ResourceIds.details_title;
        titleView = (TextView) ViewBindings.findChildViewById(root, i);
        if (titleView != null) {
            LinearLayout topLayout;
            i = ResourceIds.header_layout;
            topLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
            if (topLayout != null) {
                LinearLayout bottomLayout;
                i = ResourceIds.bottom_layout;
                bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                if (bottomLayout != null) {
                    TextView labelView1;
                    i = ResourceIds.details_label_1;
                    // Each label is resolved before its value, so the check order is label 1,
                    // value 1, label 2, value 2.
                    labelView1 = (TextView) ViewBindings.findChildViewById(root, i);
                    if (labelView1 != null) {
                        TextView valueView1;
                        i = ResourceIds.details_value_1;
                        valueView1 = (TextView) ViewBindings.findChildViewById(root, i);
                        if (valueView1 != null) {
                            TextView labelView2;
                            i = ResourceIds.details_label_2;
                            labelView2 = (TextView) ViewBindings.findChildViewById(root, i);
                            if (labelView2 != null) {
                                TextView valueView2;
                                i = ResourceIds.details_value_2;
                                valueView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                if (valueView2 != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // lookups, so a root of another type fails here with
                                    // ClassCastException.
                                    return new LinearDetailsBinding(
                                            (LinearLayout) root,
                                            titleView,
                                            topLayout,
                                            bottomLayout,
                                            labelView1,
                                            valueView1,
                                            labelView2,
                                            valueView2
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every nested check; turns i into its resource name for the
        // message.
        missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

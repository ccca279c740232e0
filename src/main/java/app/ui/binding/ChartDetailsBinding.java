/*
 * Holds typed references to the views of the chart details layout, so callers can reach them
 * without repeated id lookups. The inflate methods build the view tree from
 * LayoutIds.chart_details and pass its root to bind. bind looks up fifteen child views by id in a
 * fixed order and casts each one to its declared type. It stops at the first view that is absent
 * and throws a NullPointerException that names that id. An instance exists only for a fully
 * resolved tree, so every field it holds is non-null. The root ConstraintLayout is stored twice,
 * as root and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.ui.views.TargetZoneCombinedChart;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, and no method changes them, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ChartDetailsBinding {

    /**
     * Top of the inflated tree; bind fills this with the same object as contentLayout, so anything
     * done through either field acts on one view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    /**
     * Custom chart view type; bind casts the view found under ResourceIds.chart to it, so a
     * different view class under that id fails with ClassCastException instead of the missing-id
     * error.
     */
    @NonNull
    public final TargetZoneCombinedChart chart;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    /**
     * Not a child lookup: bind gets it by casting the root itself, so it can never be missing, but
     * the layout's top element has to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView valueView;

    /**
     * ConstraintLayout Group helper, which applies visibility to its referenced views together;
     * bind finds it by id like any other child.
     */
    @NonNull
    public final Group valueGroup;

    @NonNull
    public final TextView labelView1;

    @NonNull
    public final TextView labelView2;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView footerView1;

    @NonNull
    public final TextView footerView2;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final TextView statusView1;

    @NonNull
    public final TextView statusView2;

    public ChartDetailsBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleView,
            @NonNull TargetZoneCombinedChart chart,
            @NonNull TextView subtitleView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull LinearLayout bodyLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView valueView,
            @NonNull Group valueGroup,
            @NonNull TextView labelView1,
            @NonNull TextView labelView2,
            @NonNull RecyclerView itemList,
            @NonNull TextView footerView1,
            @NonNull TextView footerView2,
            @NonNull Group footerGroup,
            @NonNull TextView statusView1,
            @NonNull TextView statusView2
    ) {
        this.root = root;
        this.titleView = titleView;
        this.chart = chart;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.valueGroup = valueGroup;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.itemList = itemList;
        this.footerView1 = footerView1;
        this.footerView2 = footerView2;
        this.footerGroup = footerGroup;
        this.statusView1 = statusView1;
        this.statusView2 = statusView2;
    }

    /**
     * Inflates with no parent and without attaching, so there is no parent to build the root's
     * layout parameters against; use inflateWithParent when the view will go into a known
     * ViewGroup.
     */
    @NonNull
    public static ChartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChartDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters from it, but attach
        // stays false so the call returns the inflated root and not the parent; attaching happens
        // through addView below.
        View root = inflater.inflate(LayoutIds.chart_details, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced
        // directly; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child id throws only after the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored field, not a fresh lookup.
        return root;
    }

    /**
     * Each lookup is nested inside the success branch of the one before it, so control drops to
     * the throw at the end as soon as any lookup returns null, and later ids are never checked.
     */
    @NonNull
    public static ChartDetailsBinding bind(@NonNull View root) {
        // Declared final and assigned only on the failure path, just before the throw.
        final @NonNull String missingId;

        // i always holds the id of the latest lookup, and lookups stop at the first null, so on
        // failure i is exactly the missing id. For example, if the title and chart are found but
        // chart_subtitle is not, i is left at ResourceIds.chart_subtitle and that id's name goes
        // into the message.
        int i = ResourceIds.chart_title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, i);
        if (titleView != null) {
            TargetZoneCombinedChart chart;
            i = ResourceIds.chart;
            chart = (TargetZoneCombinedChart) ViewBindings.findChildViewById(root, i);
            if (chart != null) {
                TextView subtitleView;
                i = ResourceIds.chart_subtitle;
                subtitleView = (TextView) ViewBindings.findChildViewById(root, i);
                if (subtitleView != null) {
                    ConstraintLayout headerLayout;
                    i = ResourceIds.header_layout;
                    headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                    if (headerLayout != null) {
                        LinearLayout bodyLayout;
                        i = ResourceIds.body_layout;
                        bodyLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                        if (bodyLayout != null) {
                            // The root becomes contentLayout here. This cast is where a root of
                            // another type fails with ClassCastException, after the five lookups
                            // above have already succeeded.
                            ConstraintLayout contentLayout = (ConstraintLayout) root;
                            TextView valueView;
                            i = ResourceIds.value_text;
                            valueView = (TextView) ViewBindings.findChildViewById(root, i);
                            if (valueView != null) {
                                Group valueGroup;
                                i = ResourceIds.value_group;
                                valueGroup = (Group) ViewBindings.findChildViewById(root, i);
                                if (valueGroup != null) {
                                    TextView labelView1;
                                    i = ResourceIds.chart_label_1;
                                    labelView1 = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (labelView1 != null) {
                                        TextView labelView2;
                                        i = ResourceIds.chart_label_2;
                                        labelView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                        if (labelView2 != null) {
                                            RecyclerView itemList;
                                            i = ResourceIds.item_list;
                                            itemList = (RecyclerView) ViewBindings.findChildViewById(root, i);
                                            if (itemList != null) {
                                                TextView footerView1;
                                                i = ResourceIds.footer_text_1;
                                                footerView1 = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (footerView1 != null) {
                                                    TextView footerView2;
                                                    i = ResourceIds.footer_text_2;
                                                    footerView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                                    if (footerView2 != null) {
                                                        Group footerGroup;
                                                        i = ResourceIds.footer_group;
                                                        footerGroup = (Group) ViewBindings.findChildViewById(root, i);
                                                        if (footerGroup != null) {
                                                            TextView statusView1;
                                                            i = ResourceIds.status_text_1;
                                                            statusView1 = (TextView) ViewBindings.findChildViewById(root, i);
                                                            if (statusView1 != null) {
                                                                TextView statusView2;
                                                                i = ResourceIds.status_text_2;
                                                                statusView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                                                if (statusView2 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // views, which is what allows every field to carry
                                                                    // @NonNull; contentLayout fills both the root and
                                                                    // contentLayout positions.
                                                                    return new ChartDetailsBinding(
                                                                            contentLayout,
                                                                            titleView,
                                                                            chart,
                                                                            subtitleView,
                                                                            headerLayout,
                                                                            bodyLayout,
                                                                            contentLayout,
                                                                            valueView,
                                                                            valueGroup,
                                                                            labelView1,
                                                                            labelView2,
                                                                            itemList,
                                                                            footerView1,
                                                                            footerView2,
                                                                            footerGroup,
                                                                            statusView1,
                                                                            statusView2
                                                                    );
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
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the view; it throws Resources.NotFoundException instead if the id is not a
        // known resource.
        missingId = root.getResources().getResourceName(i);
        // This NullPointerException signals a layout that lacks a required view; nothing here
        // catches it, so callers of inflate or bind get it directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

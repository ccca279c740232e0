/*
 * Wraps the inflated detail-rows layout, whose root is a RelativeLayout, and holds typed
 * references to its four label and value text views. Either inflate builds the tree from
 * LayoutIds.LAYOUT_DETAIL_ROWS and hands it to bind, or a caller passes an existing tree straight
 * to bind. bind finds each child by its ResourceIds entry and throws on the first one it cannot
 * find. The object stores references only, so every field acts on the live views of that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class DetailRowsBinding {
    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    /**
     * The inflated root itself, which getRoot returns. bind gets it by casting the view it was
     * given, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueTwo;

    /**
     * Parameter order differs from field order: labels one to three, then values one to three,
     * then label four and value four. Every parameter is a TextView, so swapping two arguments
     * still compiles. A caller must follow this order exactly, as bind does.
     */
    public DetailRowsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView valueOne,
            @NonNull TextView valueTwo,
            @NonNull TextView valueThree,
            @NonNull TextView labelFour,
            @NonNull TextView valueFour) {
        this.rootLayout = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to generate layout params from, so the
        // root element's own layout attributes are not applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params.
        // The addView below does the attaching, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.LAYOUT_DETAIL_ROWS, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailRowsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the exception text names the exact resource
        // that was not found. Lookups run in a fixed order, and the first absent view ends the
        // bind.
        int id;
        id = ResourceIds.labelOne;
        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.labelTwo;
        TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.labelThree;
        TextView labelThree = ViewBindings.findChildViewById(rootView, id);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.valueOne;
        TextView valueOne = ViewBindings.findChildViewById(rootView, id);
        if (valueOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.valueTwo;
        TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
        if (valueTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.valueThree;
        TextView valueThree = ViewBindings.findChildViewById(rootView, id);
        if (valueThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.labelFour;
        TextView labelFour = ViewBindings.findChildViewById(rootView, id);
        if (labelFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.valueFour;
        TextView valueFour = ViewBindings.findChildViewById(rootView, id);
        if (valueFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires a RelativeLayout root. It runs after all eight lookups succeed, so a
        // missing child is reported before a wrong root type.
        return new DetailRowsBinding((RelativeLayout) rootView, labelOne, labelTwo, labelThree, valueOne, valueTwo, valueThree, labelFour, valueFour);
    }
}

/*
 * Binds a two-line row layout, whose root is a RelativeLayout, to its title and value text views.
 * inflate builds LayoutIds.LAYOUT_TWO_LINE_ROW and passes the result to bind, which finds both
 * children by id and throws if either is absent.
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

public final class TwoLineRowBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textValue;

    /**
     * Both parameters are TextViews, so swapping title and value compiles. Callers must pass title
     * first, as bind does.
     */
    public TwoLineRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textTitle,
            @NonNull TextView textValue) {
        this.rootLayout = rootView;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoLineRowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching leave the root detached, with no layout params generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. The addView below
        // attaches, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.LAYOUT_TWO_LINE_ROW, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineRowBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.textTitle;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.textValue;
        TextView textValue = ViewBindings.findChildViewById(rootView, id);
        if (textValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a RelativeLayout. The cast runs after both lookups succeed.
        return new TwoLineRowBinding((RelativeLayout) rootView, textTitle, textValue);
    }
}

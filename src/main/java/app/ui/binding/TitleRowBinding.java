/*
 * Binds a LinearLayout root and its single TextView. inflate and inflateWithParent build the tree
 * from LayoutIds.titleRowLayout and pass its root to bind. bind throws NullPointerException naming
 * the title id if that view is missing; otherwise it casts the root and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class TitleRowBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public TitleRowBinding(LinearLayout rootLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static TitleRowBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static TitleRowBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.titleRowLayout, parent, false);
        // Requires a non-null parent when true; inflate passes false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleRowBinding bind(View view) {
        int viewId = ResourceIds.titleRowTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The cast to LinearLayout happens only after the title lookup succeeds.
        return new TitleRowBinding((LinearLayout) view, titleText);
    }
}

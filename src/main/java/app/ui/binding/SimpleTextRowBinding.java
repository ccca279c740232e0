/*
 * Wraps an existing linear-layout row and its single title text view. With no inflate method,
 * callers must supply an already built view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.ResourceIds;

public final class SimpleTextRowBinding {
    public final LinearLayout root;
    public final TextView titleLabel;

    public SimpleTextRowBinding(
            LinearLayout root,
            TextView titleLabel
    ) {
        this.root = root;
        this.titleLabel = titleLabel;
    }

    /**
     * Throws NullPointerException naming simple_row_title if no child carries that id. Throws
     * ClassCastException if view is not a LinearLayout.
     */
    public static SimpleTextRowBinding bind(View view) {
        int id = ResourceIds.simple_row_title;
        TextView titleLabel = ViewBindings.findChildViewById(view, id);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new SimpleTextRowBinding(
                (LinearLayout) view,
                titleLabel
        );
    }
}

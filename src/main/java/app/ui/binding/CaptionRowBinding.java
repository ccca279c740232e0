/*
 * Binds one caption TextView and its LinearLayout root. inflateWithParent inflates
 * LayoutIds.captionRowLayout, optionally adds the result to parent, and passes the root to bind,
 * which requires the caption child and throws NullPointerException naming its id if it is absent.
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

public final class CaptionRowBinding {
    public final LinearLayout rootLayout;
    public final TextView captionText;

    public CaptionRowBinding(LinearLayout rootLayout, TextView captionText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static CaptionRowBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.captionRowLayout, parent, false);
        // parent must be non-null when this is true; the inflation step itself attaches nothing.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CaptionRowBinding bind(View view) {
        int viewId = ResourceIds.captionRowCaption;
        TextView captionText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The root is cast after the caption lookup, so a root of the wrong type surfaces as
        // ClassCastException only once the child has been found.
        return new CaptionRowBinding((LinearLayout) view, captionText);
    }
}

/*
 * Binds a LinearLayout row of a title and a subtitle text view, resolved in that order. inflate
 * and inflateWithParent inflate two_text_row and pass the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class TwoTextRowBinding {
    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public TwoTextRowBinding(LinearLayout rootLayout, TextView titleText,
            TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TwoTextRowBinding bind(View rootView) {
        int id;
        // The labeled block lets either missing view jump to one shared throw. Because id is set
        // before each lookup, a missing subtitle yields a message naming two_text_subtitle, and a
        // missing title names two_text_title even if the subtitle is also absent.
        missingId:
        {
            id = ResourceIds.two_text_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.two_text_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new TwoTextRowBinding((LinearLayout) rootView, titleText, subtitleText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TwoTextRowBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static TwoTextRowBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false in every case; attachment, if requested,
        // is done separately by addView.
        View root = inflater.inflate(LayoutIds.two_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}

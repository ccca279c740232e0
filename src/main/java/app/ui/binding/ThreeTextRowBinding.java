/*
 * Binds a LinearLayout row of three text views, resolved in the order first, second, third; the
 * first missing one aborts bind with a NullPointerException naming its ID. inflate and
 * inflateWithParent inflate three_text_row and pass the root to bind.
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

public final class ThreeTextRowBinding {
    public final LinearLayout rootLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextRowBinding(LinearLayout rootLayout, TextView firstText,
            TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ThreeTextRowBinding bind(View rootView) {
        int id;
        // Each lookup writes id before searching, so the error path below reads whichever ID
        // failed; if only the second text is missing, the message names three_text_second.
        missingId:
        {
            id = ResourceIds.three_text_first;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.three_text_second;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The third text is found by footer_text rather than by a three_text_ ID;
            // ConstraintDetailBinding reads the same ID, so both layouts must define a view with
            // it.
            id = ResourceIds.footer_text;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            return new ThreeTextRowBinding((LinearLayout) rootView, firstText, secondText, thirdText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience form with no parent: the root is inflated standalone and never attached.
     */
    public static ThreeTextRowBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ThreeTextRowBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.three_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds seven named children of an existing ConstraintLayout root: two guidelines, three text
 * views, an image and a linear content container. bind looks each one up in a fixed order inside a
 * labeled block, and the first lookup that returns null breaks out to a single shared error path.
 * Only when all seven are found is the binding built. The class only binds, so callers inflate the
 * layout themselves and pass its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.ResourceIds;

public final class ConstraintDetailBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final LinearLayout contentLayout;

    public final TextView footerText;

    public ConstraintDetailBinding(ConstraintLayout rootLayout,
            TextView titleText, ImageView iconImage,
            TextView subtitleText, Guideline startGuideline,
            Guideline endGuideline, LinearLayout contentLayout,
            TextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    public static ConstraintDetailBinding bind(View rootView) {
        // id is declared outside the block and overwritten before each lookup, so after a break it
        // still holds the ID that was not found. For example, if the title and icon are found but
        // the subtitle is missing, id equals detail_subtitle_text when control reaches the error
        // path.
        int id;
        missingId:
        {
            id = ResourceIds.detail_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.detail_icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.detail_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.start_guideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = ResourceIds.end_guideline;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = ResourceIds.detail_content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // footer_text is also the ID ThreeTextRowBinding reads for its third text view, so
            // both layouts name a view with this same ID.
            id = ResourceIds.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of
            // the wrong type surfaces as ClassCastException rather than as the missing-view error.
            return new ConstraintDetailBinding((ConstraintLayout) rootView, titleText, iconImage,
                    subtitleText, startGuideline, endGuideline, contentLayout, footerText);
        }
        // getResourceName turns the numeric ID into its resource name for the message; if several
        // views are missing, only the first in lookup order is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

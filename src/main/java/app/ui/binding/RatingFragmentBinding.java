/*
 * Binds a vertical screen with titles, label rows, a rating bar with a count, a price label, a
 * details panel, a fragment container and a submit button. inflate turns one layout resource into
 * views and hands the root to bind. bind checks seventeen children in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root and section fields are both
 * taken from the root view itself, not looked up. fragmentContainer only holds the container view,
 * and no fragment is placed into it here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class RatingFragmentBinding {
    public final LinearLayout root;
    public final TextView titleLabel;
    /**
     * section is never looked up by id. bind sets it to the root view, so section and root always
     * refer to the same LinearLayout object.
     */
    public final LinearLayout section;
    public final TextView subtitleLabel;
    public final LinearLayout row;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final LinearLayout detailRow;
    public final TextView valueLabel;
    public final TextView subValueLabel;
    /**
     * The RatingBar is captured as is. Its rating, step size and listener are not touched in this
     * class.
     */
    public final RatingBar ratingBar;
    public final TextView countLabel;
    public final TextView footnote;
    public final LinearLayout footer;
    public final TextView priceLabel;
    /**
     * priceLabel and detailsPanel use the summary_label and details_panel ids that
     * DetailRowBinding uses for its title and container. When several views share an id, the
     * lookup returns the first one reached in child order.
     */
    public final LinearLayout detailsPanel;
    public final FragmentContainerView fragmentContainer;
    public final LinearLayout actionPanel;
    public final Button submitButton;

    /**
     * Stores the references without checks. Only bind runs the null checks, and it passes the same
     * object for root and section.
     */
    public RatingFragmentBinding(
            LinearLayout root,
            TextView titleLabel,
            LinearLayout section,
            TextView subtitleLabel,
            LinearLayout row,
            TextView firstLabel,
            TextView secondLabel,
            LinearLayout detailRow,
            TextView valueLabel,
            TextView subValueLabel,
            RatingBar ratingBar,
            TextView countLabel,
            TextView footnote,
            LinearLayout footer,
            TextView priceLabel,
            LinearLayout detailsPanel,
            FragmentContainerView fragmentContainer,
            LinearLayout actionPanel,
            Button submitButton
    ) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.section = section;
        this.subtitleLabel = subtitleLabel;
        this.row = row;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.detailRow = detailRow;
        this.valueLabel = valueLabel;
        this.subValueLabel = subValueLabel;
        this.ratingBar = ratingBar;
        this.countLabel = countLabel;
        this.footnote = footnote;
        this.footer = footer;
        this.priceLabel = priceLabel;
        this.detailsPanel = detailsPanel;
        this.fragmentContainer = fragmentContainer;
        this.actionPanel = actionPanel;
        this.submitButton = submitButton;
    }

    /**
     * Lookups run in the order the fields are declared. The first id that yields null throws, and
     * its full resource name is added to the message. A view found under the right id but of
     * another class throws ClassCastException at assignment instead.
     */
    public static RatingFragmentBinding bind(View view) {
        int id = ResourceIds.rating_title;
        TextView titleLabel = ViewBindings.findChildViewById(view, id);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast happens right after the title lookup. A root that is not a LinearLayout throws
        // ClassCastException here, before any of the remaining lookups run.
        LinearLayout section = (LinearLayout) view;
        id = ResourceIds.rating_subtitle;
        TextView subtitleLabel = ViewBindings.findChildViewById(view, id);
        if (subtitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_row;
        LinearLayout row = ViewBindings.findChildViewById(view, id);
        if (row == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_first_label;
        TextView firstLabel = ViewBindings.findChildViewById(view, id);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_second_label;
        TextView secondLabel = ViewBindings.findChildViewById(view, id);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_detail_row;
        LinearLayout detailRow = ViewBindings.findChildViewById(view, id);
        if (detailRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_value;
        TextView valueLabel = ViewBindings.findChildViewById(view, id);
        if (valueLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_sub_value;
        TextView subValueLabel = ViewBindings.findChildViewById(view, id);
        if (subValueLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_bar;
        RatingBar ratingBar = ViewBindings.findChildViewById(view, id);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_count;
        TextView countLabel = ViewBindings.findChildViewById(view, id);
        if (countLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_footnote;
        TextView footnote = ViewBindings.findChildViewById(view, id);
        if (footnote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.rating_footer;
        LinearLayout footer = ViewBindings.findChildViewById(view, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // summary_label is stored as priceLabel in this class, while DetailRowBinding stores the
        // same id as its titleLabel.
        id = ResourceIds.summary_label;
        TextView priceLabel = ViewBindings.findChildViewById(view, id);
        if (priceLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.details_panel;
        LinearLayout detailsPanel = ViewBindings.findChildViewById(view, id);
        if (detailsPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Only the container view is resolved. This class performs no fragment transaction on it.
        id = ResourceIds.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.action_panel;
        LinearLayout actionPanel = ViewBindings.findChildViewById(view, id);
        if (actionPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // submitButton is the last lookup. The holder is built only after it succeeds, so no
        // partially bound object is returned.
        id = ResourceIds.submit_button;
        Button submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // root and section receive the same argument, the cast root view.
        return new RatingFragmentBinding(
                section,
                titleLabel,
                section,
                subtitleLabel,
                row,
                firstLabel,
                secondLabel,
                detailRow,
                valueLabel,
                subValueLabel,
                ratingBar,
                countLabel,
                footnote,
                footer,
                priceLabel,
                detailsPanel,
                fragmentContainer,
                actionPanel,
                submitButton
        );
    }

    /**
     * Delegates with a null parent and no attachment. The root's layout_ attributes then get no
     * LayoutParams from a container until the caller adds it.
     */
    public static RatingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's root rather than parent.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.rating_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns root, which is also the object held in section.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

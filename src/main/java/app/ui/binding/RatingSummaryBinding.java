/*
 * Collects fourteen required children of a LinearLayout root into typed final fields: two nested
 * LinearLayouts, a RatingBar and eleven TextViews. inflateWithParent inflates
 * LayoutIds.ratingSummaryLayout, optionally adds it to parent, and hands the root to bind. bind
 * looks the children up in field order, throws NullPointerException naming the first absent id,
 * and casts the root to LinearLayout last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Public final fields give direct access; nothing in this class sets text, ratings or listeners,
 * so the binding carries no UI state of its own.
 */
public final class RatingSummaryBinding {
    /**
     * When built by bind, this is the inflated root; ratingsLayout and footerLayout are separate
     * LinearLayouts found beneath it.
     */
    public final android.widget.LinearLayout rootLayout;
    /**
     * A nested container; the lookup only checks that a LinearLayout with this id exists, not what
     * it contains.
     */
    public final android.widget.LinearLayout ratingsLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView authorText;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView bodyText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView scoreText;
    public final android.widget.TextView countText;
    /**
     * RatingBar holds a float rating that moves in step increments up to its number of stars; bind
     * takes it as laid out and changes none of these settings.
     */
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView voteText;
    public final android.widget.TextView shareText;
    public final android.widget.TextView reportText;
    public final android.widget.TextView moreText;

    /**
     * Takes fifteen arguments in field order and stores them unchecked; callers who use this
     * constructor directly must supply non-null views themselves.
     */
    public RatingSummaryBinding(
        android.widget.LinearLayout rootLayout,
        android.widget.LinearLayout ratingsLayout,
        android.widget.TextView titleText,
        android.widget.TextView dateText,
        android.widget.TextView authorText,
        android.widget.TextView summaryText,
        android.widget.TextView bodyText,
        android.widget.LinearLayout footerLayout,
        android.widget.TextView scoreText,
        android.widget.TextView countText,
        android.widget.RatingBar ratingBar,
        android.widget.TextView voteText,
        android.widget.TextView shareText,
        android.widget.TextView reportText,
        android.widget.TextView moreText
    ) {
        this.rootLayout = rootLayout;
        this.ratingsLayout = ratingsLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.bodyText = bodyText;
        this.footerLayout = footerLayout;
        this.scoreText = scoreText;
        this.countText = countText;
        this.ratingBar = ratingBar;
        this.voteText = voteText;
        this.shareText = shareText;
        this.reportText = reportText;
        this.moreText = moreText;
    }

    /**
     * Returns the LinearLayout root, which is the view to place in a hierarchy when no parent was
     * attached.
     */
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    }

    public static RatingSummaryBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // parent contributes layout params only; passing false as the third argument stops the
        // inflater from adding the root.
        View root = inflater.inflate(LayoutIds.ratingSummaryLayout, parent, false);
        // Requires a non-null parent when true; the add comes before bind, so a failed lookup
        // still leaves the root in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingSummaryBinding bind(View view) {
        // Lookups follow field order; for example, if both the date and vote ids are absent, bind
        // throws at the date check and never examines the vote id.
        int viewId = ResourceIds.ratingSummaryRatings;
        android.widget.LinearLayout ratingsLayout =
            (android.widget.LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (ratingsLayout == null) {
            // getResourceName resolves the numeric id to its full resource name so the message is
            // readable; it throws Resources.NotFoundException if the id itself is unknown to the
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryTitle;
        android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryDate;
        android.widget.TextView dateText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryAuthor;
        android.widget.TextView authorText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (authorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummarySummary;
        android.widget.TextView summaryText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryBody;
        android.widget.TextView bodyText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryFooter;
        // footerLayout is cast to LinearLayout, so a footer of another ViewGroup type under this
        // id fails with ClassCastException.
        android.widget.LinearLayout footerLayout =
            (android.widget.LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryScore;
        android.widget.TextView scoreText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (scoreText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryCount;
        android.widget.TextView countText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryRatingBar;
        // A view with this id that is not a RatingBar, such as a plain ProgressBar, fails here
        // with ClassCastException.
        android.widget.RatingBar ratingBar =
            (android.widget.RatingBar) ViewBindings.findChildViewById(view, viewId);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryVote;
        android.widget.TextView voteText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (voteText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryShare;
        android.widget.TextView shareText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (shareText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryReport;
        android.widget.TextView reportText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (reportText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.ratingSummaryMore;
        android.widget.TextView moreText = (android.widget.TextView) ViewBindings.findChildViewById(view, viewId);
        if (moreText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The root is cast after all fourteen lookups, so a missing child is always reported
        // before a root of the wrong type.
        return new RatingSummaryBinding((android.widget.LinearLayout) view, ratingsLayout, titleText, dateText, authorText, summaryText, bodyText, footerLayout, scoreText, countText, ratingBar, voteText, shareText, reportText, moreText);
    }
}

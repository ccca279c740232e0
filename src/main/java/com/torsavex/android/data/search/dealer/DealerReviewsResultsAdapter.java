/*
 * Binds dealer reviews to list rows. getView inflates or reuses a row, caches its child views in a
 * ReviewHolder stored as the row's tag, and fills the title, author line, rating and date before
 * calling the helper binders. setReviewBody truncates long review text to maxReviewLength and
 * installs a tap handler that toggles between short and full text. It also shows or hides the
 * dealer response, which setResponseBody binds the same way. The other binders fill the visit
 * reasons, the would-recommend line and the purchase line from the review's string flags, and
 * labels and the length limit are read from resources once, in the constructor.
 */
package com.torsavex.android.data.search.dealer;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.data.search.dealer.drms.model.CodeDescription;
import com.torsavex.android.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.data.search.dealer.drms.model.DealerReviewResponse;
import com.torsavex.android.data.search.dealer.drms.model.VisitReason;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;

import java.util.ArrayList;
import java.util.List;

public class DealerReviewsResultsAdapter extends ArrayAdapter<DRMSDealerReview> {

    /**
     * Per-row cache of child views, kept as the row view's tag so recycled rows skip findViewById;
     * authorFormat is the author/location format string loaded when the holder is created.
     */
    static class ReviewHolder {
        public TextView reviewTitle;
        public TextView reviewAuthorLocation;
        public RatingBar ratingBar;
        public TextView reviewDate;
        public View reviewLayout;
        public TextView reviewBody;
        public TextView reviewReadMore;
        public View responseLayout;
        public TextView responseBody;
        public TextView responseReadMore;
        public TextView responseTitle;
        public TextView responseDate;
        public TextView rfvText;
        public TextView pfdText;
        public TextView rtfText;

        public String authorFormat;
    }

    /**
     * ArrayList of dealer review objects
     */
    public ArrayList<DRMSDealerReview> reviewList;

    /**
     * Layout resource for each row
     */
    public int layoutId;

    /**
     * Total number of potential results, set during construction
     */
    public int totalNumberOfReviews;

    /**
     * Max length of text to display
     */
    public int maxReviewLength = 0;

    public String ellipses = "...";

    /**
     * label that appears when the user can click to see remaining text
     */
    public String moreLabel;

    /**
     * label that appears when the user can click to hide additional text
     */
    public String lessLabel;

    /**
     * Shown in each response title as "<dealerName> Response".
     */
    public String dealerName;

    /**
     * Reads the length limit and the more/less labels from string resources; the limit is parsed
     * with Integer.parseInt, so a non-numeric resource value throws NumberFormatException during
     * construction.
     */
    public DealerReviewsResultsAdapter(Context context, int resourceId, ArrayList<DRMSDealerReview> reviewList,
                                       String dealerName) {
        super(context, resourceId, (List<DRMSDealerReview>)reviewList);
        layoutId = resourceId;
        this.reviewList = reviewList;
        this.dealerName = dealerName;
        // The count is fixed here, so adding to or removing from reviewList later does not change
        // getCount.
        totalNumberOfReviews = reviewList.size();
        maxReviewLength = Integer.parseInt(this.getContext().getString(R.string.dealer_review_default_max_length_characters));
        moreLabel = getContext().getString(R.string.consumer_reviews_show_more_label);
        lessLabel = getContext().getString(R.string.consumer_reviews_show_less_label);
    }

    /**
     * Reports the size captured in the constructor rather than the list's current size.
     */
    @Override
    public int getCount() {
        return totalNumberOfReviews;
    }

    private void bindPurchaseFromDealer(final ReviewHolder rh, final DRMSDealerReview review) {
        // Hidden for reviews from DealerRater, but the text below is still filled in.
        rh.pfdText.setVisibility(review.isFromDealerRater() ? View.GONE : View.VISIBLE);
        Spanned s = null;
        String text;
        text = this.getContext().getResources().getString(R.string.dealer_review_made_purchase);
        // Boolean.parseBoolean yields true only for "true" in any letter case, so null or any
        // other value gives the "Did not" wording.
        if (Boolean.parseBoolean(review.getPurchaseVehicle())) {
            s = StringExtensionsKt.formatWithHtml(String.format(text, "Did"));
        }
        else {
            s = StringExtensionsKt.formatWithHtml(String.format(text, "Did not"));
        }
        rh.pfdText.setText(s);
    }

    /**
     * A null list hides the line, while an empty list shows it with empty text. In each
     * description, "Used" and "New" are wrapped in <b> tags, entries are joined with ", ", and the
     * result is rendered as HTML; for example "New Car" and "Service" become "<b>New</b> Car,
     * Service".
     */
    private void bindReasonForVisit(final ReviewHolder rh, List<VisitReason> visitReasons) {
        StringBuilder sb = new StringBuilder();
        if (visitReasons != null) {
            rh.rfvText.setVisibility(View.VISIBLE);
            for (VisitReason reason : visitReasons) {
                // Reasons without a description are skipped and add no separator.
                CodeDescription cd = reason.getDescription();
                if (cd != null) {
                    String d = cd.getDescription();
                    //Bold if it contains the word Used or New
                    if (d.contains("Used")) {
                        d = d.replace("Used", "<b>Used</b>");
                    }
                    if (d.contains("New")) {
                        d = d.replace("New", "<b>New</b>");
                    }
                    sb.append(d + ", ");
                }
            }
            // drop the trailing separator, if anything was appended
            String reasons = sb.length() > 0 ? sb.toString().substring(0, sb.length() - 2) : "";
            Spanned ss = StringExtensionsKt.formatWithHtml(reasons);
            rh.rfvText.setText(ss);
        }
        else {
            rh.rfvText.setVisibility(View.GONE);
        }
    }

    private void bindReccomendToFriend(final ReviewHolder rh, final DRMSDealerReview review) {
        Spanned s = null;
        String text = this.getContext().getResources().getString(R.string.dealer_review_would_recommend);
        // Same string-flag rule as the purchase line: only a value that parses as true gives
        // "Does".
        if (Boolean.parseBoolean(review.getRecommendDealer())) {
            s = StringExtensionsKt.formatWithHtml(String.format(text, "Does"));
        }
        else {
            s = StringExtensionsKt.formatWithHtml(String.format(text, "Does not"));
        }
        rh.rtfText.setText(s);
    }

    /**
     * Mirrors the review body toggle for the dealer's reply. Text longer than maxReviewLength
     * starts truncated, with the more label and a tap handler on responseLayout. Shorter text is
     * shown whole, with the link hidden and the handler removed so a recycled row does not keep an
     * old one.
     */
    private void setResponseBody(final ReviewHolder rh, final DealerReviewResponse rdrModel) {
        rh.responseDate.setText(rdrModel.getShortDate());
        rh.responseTitle.setText(dealerName + " Response");
        rh.responseBody.setText(rdrModel.getText());
        if (rdrModel.getText().length() > maxReviewLength) {
            rh.responseBody.setText(TextCarsUtils.truncateText(rdrModel.getText(), maxReviewLength, true));
            rh.responseReadMore.setText(moreLabel);
            rh.responseReadMore.setVisibility(View.VISIBLE);
            rh.responseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Equal lengths mean the full text is showing, so a tap collapses it; any
                    // other length means the truncated text is showing, so a tap expands it.
                    if (rh.responseBody.getText().length() == rdrModel.getText().length()) {
                        rh.responseBody.setText(TextCarsUtils.truncateText(rdrModel.getText(), maxReviewLength,
                                true));
                        rh.responseReadMore.setText(moreLabel);
                    } else {
                        rh.responseBody.setText(rdrModel.getText());
                        rh.responseReadMore.setText(lessLabel);
                    }
                }
            });
        } else {
            rh.responseBody.setText(rdrModel.getText());
            rh.responseReadMore.setVisibility(View.GONE);
            rh.responseLayout.setOnClickListener(null);
        }
    }

    /**
     * Binds the review text and then the dealer response. Take maxReviewLength 300 and a
     * 450-character text: the row opens truncated with the more label. The first tap shows all 450
     * characters and the less label, and the next tap sees matching lengths and truncates again.
     * The toggle relies on the truncated text never having the full text's length.
     */
    private void setReviewBody(final ReviewHolder rh, final DRMSDealerReview review) {
        // make the review text is not too long; if it is, truncate it and show "more" link
        if (review.getFormattedText().length() > maxReviewLength) {

            // set initial text
            rh.reviewBody.setText(TextCarsUtils.truncateText(review.getFormattedText(), maxReviewLength,
                    true));

            // set read more text
            rh.reviewReadMore.setText(moreLabel);
            rh.reviewReadMore.setVisibility(View.VISIBLE);

            // allow clicking of it
            rh.reviewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rh.reviewBody.getText().length() == review.getFormattedText().length()) {
                        // show shortened version
                        rh.reviewBody.setText(TextCarsUtils.truncateText(review.getFormattedText(), maxReviewLength,
                                true));
                        rh.reviewReadMore.setText(moreLabel);
                    } else {
                        // show full version
                        rh.reviewBody.setText(review.getFormattedText());
                        rh.reviewReadMore.setText(lessLabel);
                    }
                }
            });
        } else {
            // set review text -- it is less than truncation threshold
            rh.reviewBody.setText(review.getFormattedText());

            // hide 'read more' link
            rh.reviewReadMore.setVisibility(View.GONE);

            // disable click listeners
            rh.reviewLayout.setOnClickListener(null);
        }

        // set dealer response

        if (review.getDealerReviewResponse() != null) {
            // The response layout is made visible before its fields are filled; a review without a
            // response hides it, so a recycled row does not show another review's reply.
            rh.responseLayout.setVisibility(View.VISIBLE);
            setResponseBody(rh, review.getDealerReviewResponse());
        } else {
            rh.responseLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds or reuses a row view. The holder is created only when a new view is inflated, so a
     * recycled view must carry a ReviewHolder tag from this adapter.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReviewHolder rh = null;
        if (convertView == null) {
            // inflate the view
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(layoutId, parent, false);

            // create a RowHolder based on the view
            rh = new ReviewHolder();

            // get handles to things we're dealing with in the loop
            rh.reviewTitle = (TextView) convertView.findViewById(R.id.review_title);
            rh.reviewAuthorLocation = (TextView) convertView.findViewById(R.id.review_author_location);

            // Loaded once per inflated row and reused for every review bound into that row.
            rh.authorFormat = getContext().getString(R.string.consumer_reviews_author_location_format);

            rh.ratingBar = (RatingBar) convertView.findViewById(R.id.rating_overall);
            rh.reviewDate = (TextView) convertView.findViewById(R.id.review_date);
            rh.reviewLayout = convertView.findViewById(R.id.review_layout);
            rh.reviewBody = (TextView) convertView.findViewById(R.id.review_body);
            rh.reviewReadMore = (TextView) convertView.findViewById(R.id.review_read_more);

            // Response views are looked up within responseLayout rather than in the whole row.
            rh.responseLayout = convertView.findViewById(R.id.response_layout);
            rh.responseBody = (TextView) rh.responseLayout.findViewById(R.id.response_body);
            rh.responseReadMore = (TextView) rh.responseLayout.findViewById(R.id.response_read_more);
            rh.responseTitle = (TextView) rh.responseLayout.findViewById(R.id.response_title);
            rh.responseDate = (TextView) rh.responseLayout.findViewById(R.id.response_date);
            rh.rfvText = (TextView) convertView.findViewById(R.id.rfv_text);
            rh.pfdText = (TextView) convertView.findViewById(R.id.pfd_text);
            rh.rtfText = (TextView) convertView.findViewById(R.id.rtf_text);

            // set as tag
            convertView.setTag(rh);
        } else {
            // get the holder from the view
            rh = (ReviewHolder) convertView.getTag();
        }

        // clear any click listener left on a recycled view
        convertView.setOnClickListener(null);

        // Positions map one-to-one to reviewList, with no header offset.
        final DRMSDealerReview review = reviewList.get(position);

        // A null entry skips all binding and returns the row as it is.
        if ((review != null) && (rh != null)) {
            // set fields
            rh.reviewTitle.setText(review.getTitle());

            // authorFormat takes two arguments: the display name, then the location description.
            rh.reviewAuthorLocation.setText(String.format(rh.authorFormat,
                    review.getDisplayName(), review.getLocationDescription()));

            rh.ratingBar.setRating(Float.valueOf(review.getOverallRating()));
            rh.reviewDate.setText(review.getShortDate());

            // set review body/dealer response
            setReviewBody(rh, review);

            // These three binders run after the body and response, each setting its own line on
            // its own.
            bindReasonForVisit(rh, review.getVisitReasons());
            bindReccomendToFriend(rh, review);
            bindPurchaseFromDealer(rh, review);
        }

        return convertView;
    }

}

/*
 * Feeds a ListView with consumer reviews that arrive page by page. While fewer reviews are loaded
 * than the server total, one extra loading row trails the list. Each review row shows title,
 * author, rating, date and optional answer lines, plus a body that is cut at a word boundary and
 * ends in "..." when longer than a limit read from resources. Tapping a review toggles the full
 * body, and reviewState stores the expanded flag per review id so it survives row recycling.
 * addNextPage appends a page to the shared list and refreshes the view.
 */
package com.torsavex.android.common.data.research.consumerreviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.data.research.consumerreviews.model.ConsumerReview;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

public class ConsumerReviewsResultsAdapter extends ArrayAdapter<ConsumerReview> {
    private int layoutId;
    private ArrayList<ConsumerReview> reviewList;
    /**
     * Expanded flag keyed by getExtRevId. A review gets false the first time it is bound, and true
     * only after a tap on a body longer than the limit. The flag lives here rather than in the
     * views because views are reused for other positions.
     */
    private Hashtable<Integer, Boolean> reviewState = new Hashtable<Integer, Boolean>();
    private String ellipses = "...";
    /**
     * Body length in characters above which text is truncated. It is parsed from a string
     * resource, so the constructor throws NumberFormatException if that resource is not an
     * integer.
     */
    private int maxReviewLength = 0;
    private String lessLabel;
    private String moreLabel;
    /**
     * Count of reviews across all pages, as given by the caller; it decides whether a loading row
     * is still needed.
     */
    private int totalNumberOfReviews;

    public ConsumerReviewsResultsAdapter(Context context, int resource, ArrayList<ConsumerReview> objects, int totalNumberOfReviews) {
        super(context, resource, objects);

        layoutId = resource;
        // The same list is handed to the superclass, so adding to reviewList in addNextPage also
        // changes what ArrayAdapter holds.
        reviewList = objects;
        this.totalNumberOfReviews = totalNumberOfReviews;

        maxReviewLength = Integer.parseInt(context.getString(R.string.consumer_review_default_max_length_characters));
        moreLabel = context.getString(R.string.review_show_more_label);
        lessLabel = context.getString(R.string.review_show_less_label);
    }

    public void addNextPage(Collection<ConsumerReview> nextPageResults) {
        // Duplicates are not filtered: a page added twice appears twice and counts twice toward
        // reaching the total.
        reviewList.addAll(nextPageResults);
        notifyDataSetChanged();
    }

    public boolean hasMore() {
        return reviewList.size() < totalNumberOfReviews;
    }

    @Override
    public int getCount() {
        // With a total of 25 and 10 loaded, hasMore is true and the count is 11, with position 10
        // as the loading row. Once 25 are loaded, the count is 25 and there is no loading row.
        return hasMore() ? reviewList.size() + 1 : totalNumberOfReviews;
    }

    @Override
    public int getItemViewType(int position) {
        // IGNORE_ITEM_VIEW_TYPE keeps the loading row out of view recycling, so a convertView
        // handed to getView for a review position is never the loading layout.
        return isLoadingPosition(position) ? IGNORE_ITEM_VIEW_TYPE : super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // One extra type is declared for the loading row on top of the superclass count.
        return super.getViewTypeCount() + 1;
    }

    protected boolean isLoadingPosition(int position) {
        // Does not check hasMore, so getView tests both before treating a position as the loading
        // row.
        return position == reviewList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // check to show "loading" view
        if (hasMore() && isLoadingPosition(position)) {
            // The loading row is inflated fresh each time instead of reusing convertView.
            rowView = inflater.inflate(R.layout.list_loading_status_view, parent, false);
            TextView statusLine = (TextView) rowView.findViewById(R.id.status);
            statusLine.setText("Loading reviews");
        } else {
            // reuse view if possible
            if (rowView == null) {
                rowView = inflater.inflate(layoutId, parent, false);
            }

            // clear listener here just in case
            rowView.setOnClickListener(null);

            // base view details
            final ConsumerReview review = reviewList.get(position);

            TextView reviewTitle = (TextView) rowView.findViewById(R.id.review_title);
            reviewTitle.setText(review.getTitle());

            TextView reviewAuthor = (TextView) rowView.findViewById(R.id.review_author_location);
            String authorTextFormat = getContext().getString(R.string.review_author_location_format);
            reviewAuthor.setText(String.format(authorTextFormat, review.getDisplayName(), review.getLocation()));

            RatingBar ratingBar = (RatingBar) rowView.findViewById(R.id.rating_overall);
            ratingBar.setRating(review.getOverallRate());

            TextView ratingText = (TextView) rowView.findViewById(R.id.overall_rating_text);
            ratingText.setText(review.getOverallRatingText());

            TextView reviewLocationDate = (TextView) rowView.findViewById(R.id.review_date);
            reviewLocationDate.setText(review.getSubmitDt().trim());

            setReviewBody(rowView, review);

            TextView reviewQuestion1 = (TextView) rowView.findViewById(R.id.recommend_text);
            // Each answer line is hidden when its styled text is null or contains only whitespace.
            if ((review.getRecommendStyledText() == null) || (review.getRecommendStyledText().toString().trim().length() == 0)) {
                reviewQuestion1.setVisibility(View.GONE);
            } else {
                reviewQuestion1.setText(review.getRecommendStyledText());
            }

            TextView reviewQuestion2 = (TextView) rowView.findViewById(R.id.purchased_text);
            if ((review.getPurchasedStyledText() == null) || (review.getPurchasedStyledText().toString().trim().length() == 0)) {
                reviewQuestion2.setVisibility(View.GONE);
            } else {
                reviewQuestion2.setText(review.getPurchasedStyledText());
            }

            TextView reviewQuestion3 = (TextView) rowView.findViewById(R.id.primary_use_text);
            if ((review.getPrimaryUseStyledText() == null) || (review.getPrimaryUseStyledText().toString().trim().length() == 0)) {
                reviewQuestion3.setVisibility(View.GONE);
            } else {
                reviewQuestion3.setText(review.getPrimaryUseStyledText());
            }
        }

        return rowView;
    }

    private void setReviewBody(View rowView, final ConsumerReview review) {
        final TextView reviewBody = (TextView) rowView.findViewById(R.id.review_body);
        final String fullText = review.getText();

        final TextView reviewReadMore = (TextView) rowView.findViewById(R.id.review_read_more);
        final Integer reviewId = review.getExtRevId();

        // A review seen before is drawn in its stored state. The full text and the less label
        // appear only when the flag is true and the body is longer than the limit.
        if (reviewState.containsKey(reviewId)) {
            Boolean expanded = reviewState.get(reviewId);
            if (fullText.length() > maxReviewLength) {
                reviewReadMore.setVisibility(View.VISIBLE);

                if (expanded) {
                    reviewBody.setText(fullText);
                    reviewReadMore.setText(lessLabel);
                } else {
                    reviewBody.setText(getFormattedTruncatedText(fullText));
                    reviewReadMore.setText(moreLabel);
                }
            } else {
                reviewBody.setText(fullText);
                reviewReadMore.setVisibility(View.GONE);
            }
        } else {
            // On first binding the body is drawn collapsed, truncated with the more label when
            // over the limit, and false is recorded.
            if (fullText.length() > maxReviewLength) {
                reviewBody.setText(getFormattedTruncatedText(fullText));
                reviewReadMore.setVisibility(View.VISIBLE);
                reviewReadMore.setText(moreLabel);
            } else {
                reviewBody.setText(fullText);
                reviewReadMore.setVisibility(View.GONE);
            }

            reviewState.put(reviewId, false);
        }

        View reviewLayout = rowView.findViewById(R.id.review_layout);
        // The listener captures this row's TextViews and this review's text. Each rebind replaces
        // it, so a recycled row never toggles the previous review.
        reviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean expanded = reviewState.get(review.getExtRevId());

                // A missing flag counts as collapsed. Tapping an expanded review truncates it
                // again. Tapping a collapsed one shows the full text, but it is stored as expanded
                // only when there is text to hide, so short reviews stay false.
                if ((expanded != null) && (expanded)) {
                    if (fullText.length() > maxReviewLength) {
                        reviewBody.setText(getFormattedTruncatedText(fullText));
                        reviewReadMore.setVisibility(View.VISIBLE);
                        reviewReadMore.setText(moreLabel);
                    } else {
                        reviewBody.setText(fullText);
                        reviewReadMore.setVisibility(View.GONE);
                    }

                    reviewState.put(review.getExtRevId(), false);
                } else {
                    reviewBody.setText(fullText);

                    if (fullText.length() > maxReviewLength) {
                        reviewReadMore.setVisibility(View.VISIBLE);
                        reviewReadMore.setText(lessLabel);
                        reviewState.put(review.getExtRevId(), true);
                    } else {
                        reviewReadMore.setVisibility(View.GONE);
                        reviewState.put(review.getExtRevId(), false);
                    }
                }
            }
        });
    }

    private String getFormattedTruncatedText(String text) {
        // Called only for bodies longer than maxReviewLength, so the ellipsis always follows text
        // that was cut.
        return truncateText(text, maxReviewLength) + ellipses;
    }

    private String truncateText(String text, int charLength) {
        // The cut is made at a word boundary so no word is split. Text within the limit comes back
        // unchanged. If index charLength - 1 is a boundary, the first charLength - 1 characters
        // are kept; otherwise the cut ends at the preceding boundary, or at charLength - 1 when
        // the first word is longer than the limit. The kept text is trimmed of whitespace.
        if (text != null && text.length() > charLength) {
            BreakIterator iterator = BreakIterator.getWordInstance();
            iterator.setText(text);
            // Example: for "The quick brown fox" with a limit of 10, index 9 lies between "quick"
            // and the space, which is a boundary, so "The quick" is kept. With a limit of 8, index
            // 7 falls inside "quick", preceding returns 4, and the trimmed result is "The".
            if (iterator.isBoundary(charLength - 1)) {
                text = text.substring(0, charLength - 1).trim();
            } else {
                int current = iterator.preceding(charLength - 1);
                text = text.substring(0, current > 0 ? current : charLength - 1).trim();
            }
        }
        return text;
    }
}

/*
 * Binds a list of dealer reviews into rows showing a title, author and location, an overall
 * rating, a date, a body that a tap expands or collapses, an optional dealer response with the
 * same toggle, and lines for visit reason, recommendation and purchase. getView fills the fixed
 * fields, then calls setReviewBody, which calls setResponseBody when a response exists. Both use
 * getFormattedTruncatedText and truncateText to shorten text longer than maxReviewLength.
 * Expansion state lives outside the recycled views, in reviewState keyed by list position and
 * responseState keyed by the numeric response identifier, so each bind redraws a reused row from
 * these maps.
 */
package com.torsavex.android.common.data.search.dealer;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torsavex.android.R;
import com.torsavex.android.common.data.search.dealer.drms.model.CodeDescription;
import com.torsavex.android.common.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.common.data.search.dealer.drms.model.DealerReviewResponse;
import com.torsavex.android.common.data.search.dealer.drms.model.VisitReason;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Adapter for Dealer Reviews Search
 */
public class DealerReviewsResultsAdapter extends ArrayAdapter<DRMSDealerReview> {
    private boolean responseExpanded;
    /**
     * Expanded flag per list position. It becomes true only after a tap on a review whose text is
     * longer than maxReviewLength, and is false otherwise.
     */
    private Hashtable<Integer, Boolean> reviewState        = new Hashtable<Integer, Boolean>();
    /**
     * Expanded flag per response, keyed by the parsed response identifier rather than by position,
     * so the state stays with that response whichever row shows it.
     */
    private Hashtable<Integer, Boolean> responseState      = new Hashtable<Integer, Boolean>();
    /**
     * Appended to every truncated body, so collapsed text always ends in these three characters.
     */
    private String                      ellipses           = "...";
    private ArrayList<DRMSDealerReview> reviewList;
    private int                         totalNumberOfReviews;
    private String                      dealerName;
    private int                         layoutId;
    /**
     * Character limit shared by reviews and responses. Text longer than this gets a toggle label
     * and is shortened while collapsed; text of exactly this length is shown whole.
     */
    private int                         maxReviewLength    = 0;
    private String                      moreLabel;
    private String                      lessLabel;

    /**
     * Keeps the given list by reference. The row count is fixed here from its size and is not
     * recomputed if the list changes later.
     */
    public DealerReviewsResultsAdapter (Context context, int layoutResourceId, ArrayList<DRMSDealerReview> objects, String dealerName) {
        super(context, layoutResourceId, objects);
        this.layoutId = layoutResourceId;
        this.reviewList = objects;
        this.dealerName = dealerName;
        this.totalNumberOfReviews = objects.size();
        // The limit comes from a string resource, so that resource must hold a plain integer or
        // parseInt throws during construction.
        maxReviewLength = Integer.parseInt(context.getString(R.string.dealer_review_default_max_length_characters));
        moreLabel = context.getString(R.string.review_show_more_label);
        lessLabel = context.getString(R.string.review_show_less_label);
    }

    @Override
    public int getCount () {
        return totalNumberOfReviews;
    }

    @Override
    public int getItemViewType (int position) {
        // Type -1 is the AdapterView value for rows the list does not recycle. It applies only
        // when the position equals reviewList.size().
        return isLoadingPosition(position) ? -1 : super.getItemViewType(position);
    }
    
    @Override
    public int getViewTypeCount() {
        // Declares one type beyond the ArrayAdapter count to cover that unrecycled row.
        return super.getViewTypeCount() + 1;
    }
    
    protected boolean isLoadingPosition(int position) {
        return position == reviewList.size();
    }

    @Override
    public View getView (final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (v == null) {
            // Inflate a new view
            v = vi.inflate(layoutId, parent, false);
        
        }
        // Clears any click listener left on the reused row root. Taps are taken only by the review
        // and response layouts, whose listeners are replaced below on every bind.
        v.setOnClickListener(null);

        // Set values in view
        final DRMSDealerReview review = reviewList.get(position);

        if (review != null) {
            // A review with no stored state starts collapsed. A row scrolled away and back, or
            // rebound after notifyDataSetChanged, keeps its expanded state.
            if (!reviewState.containsKey(position)) {
                reviewState.put(position, false);
            }
            TextView reviewTitle = (TextView) v.findViewById(R.id.review_title);
            reviewTitle.setText(review.getTitle());

            TextView reviewAuthorLocation = (TextView) v.findViewById(R.id.review_author_location);
            String   authorFormat         = getContext().getString(R.string.review_author_location_format);

            // The format resource receives the display name first and the location description
            // second.
            reviewAuthorLocation.setText(String.format(authorFormat, review.getDisplayName(), review.getLocationDescription()));

            RatingBar ratingBar = (RatingBar) v.findViewById(R.id.rating_overall);

            ratingBar.setRating(Float.valueOf(review.getOverallRating()));

            TextView reviewDate = (TextView) v.findViewById(R.id.review_date);
            reviewDate.setText(review.getShortDate());

            // Write the review body
            setReviewBody(v, review, position);
            // Each binder sets its own views from this review, replacing what a recycled row last
            // showed.
            bindReasonForVisit(v, review.getVisitReasons());
            bindReccomendToFriend(v, review);
            bindPurchaseFromDealer(v, review);
        }

        return v;
    }

    /**
     * Fills the body from reviewState, installs the tap toggle on review_layout, then shows or
     * hides the response block. The listener captures this call's position, text and views, so it
     * must be reinstalled on each bind; otherwise a listener left on a reused row would toggle
     * another entry.
     */
    private void setReviewBody (View v, final DRMSDealerReview review, final int position) {
        {
            View     reviewLayout = v.findViewById(R.id.review_layout);
            final TextView reviewBody   = (TextView) v.findViewById(R.id.review_body);
            final String   fullText     = review.getText();
            final TextView reviewReadMore = (TextView) v.findViewById(R.id.review_read_more);

            // Look up whether we are expanded or collapsed for this item.
            if (reviewState.containsKey(position)) {

                Boolean expanded = reviewState.get(position);

                // We have a state for this row.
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

                // We don't have a state for this row.  Assume it's collapsed.
                if (fullText.length() > maxReviewLength) {
                    reviewBody.setText(getFormattedTruncatedText(fullText));

                    reviewReadMore.setVisibility(View.VISIBLE);
                    reviewReadMore.setText(moreLabel);
                } else {
                    reviewBody.setText(fullText);
                    reviewReadMore.setVisibility(View.GONE);
                }

                reviewState.put(position, false);
            }

            reviewLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick (View v) {
                    // The map, not the text on screen, decides which way the toggle goes; a
                    // missing entry counts as collapsed.
                    Boolean expanded = reviewState.get(position);

                    if ((expanded != null) && expanded) {

                        // Currently expanded.
                        if (fullText.length() > maxReviewLength) {
                            reviewBody.setText(getFormattedTruncatedText(fullText));

                            reviewReadMore.setVisibility(View.VISIBLE);
                            reviewReadMore.setText(moreLabel);
                        } else {
                            reviewBody.setText(fullText);
                            reviewReadMore.setVisibility(View.GONE);
                        }

                        reviewState.put(position, false);
                    } else {

                        // Currently collapsed.
                        reviewBody.setText(fullText);

                        // A short review is never marked expanded, so its flag stays false and
                        // later binds keep showing it whole with the label hidden.
                        if (fullText.length() > maxReviewLength) {
                            reviewReadMore.setVisibility(View.VISIBLE);
                            reviewReadMore.setText(lessLabel);
                            reviewState.put(position, true);
                        } else {
                            reviewReadMore.setVisibility(View.GONE);
                            reviewState.put(position, false);
                        }
                    }
                }
            });
            
            // Visibility is set on every bind because a reused row may have shown another review's
            // response.
            View responseLayout = v.findViewById(R.id.response_layout);
            if (review.getDealerReviewResponse() != null) {
                responseLayout.setVisibility(View.VISIBLE);
                // The identifier must be a numeric string, or parseInt throws. A response with no
                // stored state is shown collapsed after a bind.
                int id = Integer.parseInt(review.getDealerReviewResponse().getDealerReviewResponseIdentifer());
                if (!responseState.containsKey(id)) {
                    responseState.put(id, false);
                }
                setResponseBody(responseLayout, review.getDealerReviewResponse(), position, id);
            } else {
                responseLayout.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Applies the same expand logic as the review body, but reads and writes state under the
     * response identifier id; position is not used. The tap listener goes on the whole response
     * layout passed in as v.
     */
    private void setResponseBody(View v, final DealerReviewResponse response, final int position, final int id) {
        final TextView responseBody = (TextView) v.findViewById(R.id.response_body);
        final TextView responseReadMore = (TextView) v.findViewById(R.id.response_read_more);
        TextView responseTitle = (TextView) v.findViewById(R.id.response_title);
        TextView responseDate = (TextView) v.findViewById(R.id.response_date);
        responseDate.setText(response.getShortDate());
        // The title is the constructor's dealer name plus a fixed English suffix, not a resource
        // string.
        responseTitle.setText(dealerName + " Response");
        responseBody.setText(response.getText());
        
        final String fullText = response.getText();
        if (responseState.containsKey(id)) {

            Boolean expanded = responseState.get(id);

            // We have a state for this row.
            if (fullText.length() > maxReviewLength) {
                responseReadMore.setVisibility(View.VISIBLE);

                if (expanded) {
                    responseBody.setText(fullText);
                    responseReadMore.setText(lessLabel);
                    responseState.put(id, true);
                } else {
                    responseBody.setText(getFormattedTruncatedText(fullText));
                    responseReadMore.setText(moreLabel);
                    responseState.put(id, false);
                }
            } else {
                responseBody.setText(fullText);
                responseReadMore.setVisibility(View.GONE);
            }
        } else {

            // We don't have a state for this row.  Assume it's collapsed.
            if (fullText.length() > maxReviewLength) {
                responseBody.setText(getFormattedTruncatedText(fullText));

                responseReadMore.setVisibility(View.VISIBLE);
                responseReadMore.setText(moreLabel);
            } else {
                responseBody.setText(fullText);
                responseReadMore.setVisibility(View.GONE);
            }

            responseState.put(id, false);
        }
        
        // Reinstalled on each bind so the captured id and views match the response now shown in
        // this row.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean expanded = responseState.get(id);

                if ((expanded != null) && expanded) {

                    // Currently expanded.
                    if (fullText.length() > maxReviewLength) {
                        responseBody.setText(getFormattedTruncatedText(fullText));

                        responseReadMore.setVisibility(View.VISIBLE);
                        responseReadMore.setText(moreLabel);
                    } else {
                        responseBody.setText(fullText);
                        responseReadMore.setVisibility(View.GONE);
                    }

                    responseState.put(id, false);
                } else {

                    // Currently collapsed.
                    responseBody.setText(fullText);

                    // Mirrors the review toggle: only a response longer than the limit can become
                    // expanded.
                    if (fullText.length() > maxReviewLength) {
                        responseReadMore.setVisibility(View.VISIBLE);
                        responseReadMore.setText(lessLabel);
                        responseState.put(id, true);
                    } else {
                        responseReadMore.setVisibility(View.GONE);
                        responseState.put(id, false);
                    }
                }
            }
        });
    }

    /**
     * The result can exceed the limit by up to the ellipsis length. With a limit of 10 and a
     * boundary at index 9, it is 9 characters plus "...", which is 12.
     */
    private String getFormattedTruncatedText (String fullText) {
        return (truncateText(fullText, maxReviewLength) + ellipses);
    }

    /**
     * Returns the text unchanged when it is null or within the limit. Otherwise it cuts at the
     * last word boundary before index maxReviewLength - 1, and trims the kept text.
     */
    private String truncateText (String fullText, int maxReviewLength) {
        String text = fullText;

        if ((text != null) && (text.length() > maxReviewLength)) {

            // Cut at the last word boundary before the limit
            BreakIterator bi = BreakIterator.getWordInstance();
            // getWordInstance uses the default locale, so word boundaries follow the device's
            // locale rules.
            bi.setText(text);

            // On a boundary at the probe index, keeps maxReviewLength - 1 characters. With a limit
            // of 200, that is the first 199.
            if (bi.isBoundary(maxReviewLength - 1)) {
                text = text.substring(0, maxReviewLength - 1).trim();
            } else {
                // preceding() returns the last boundary strictly before the probe. The substring
                // then ends at that boundary, so with a boundary at 190 it keeps 190 characters.
                int preceding = bi.preceding(maxReviewLength - 1);

                // preceding() gives 0 when the start of text is the only earlier boundary, or
                // BreakIterator.DONE (-1) when there is none; both fall back to a hard cut. A
                // single 250-character word with a limit of 200 therefore keeps its first 199
                // characters.
                text = text.substring(0, preceding > 0 ? preceding : maxReviewLength - 1).trim();
            }
        }

        return text;
    }

    /**
     * Joins each visit reason's description with a comma and space, wraps every occurrence of Used
     * and New in bold tags, and renders the result as HTML. A null list hides the row. An empty
     * list, or one whose entries all lack a description, leaves the row visible with empty text.
     */
    private void bindReasonForVisit(View v, List<VisitReason> visitReasons) {
        // bind Reason for Visit
        TextView rfvText = (TextView) v.findViewById(R.id.rfv_text);

        StringBuilder sb = new StringBuilder();

        if (visitReasons != null) {
            rfvText.setVisibility(View.VISIBLE);

            // bold New or Used
            String rfvAnswer;

            for (VisitReason vr : visitReasons) {
                CodeDescription desc = vr.getDescription();
                if (desc != null) {
                    rfvAnswer = desc.getDescription();

                    if (rfvAnswer.contains("Used")) {
                        rfvAnswer = rfvAnswer.replace("Used", "<b>Used</b>");
                    }

                    if (rfvAnswer.contains("New")) {
                        rfvAnswer = rfvAnswer.replace("New", "<b>New</b>");
                    }

                    // With the descriptions New and Service, the builder ends up holding
                    // <b>New</b>, Service, with a trailing separator. The setText below drops that
                    // separator.
                    sb.append(rfvAnswer);
                    sb.append(", ");
                }
            }

            // Strip the trailing separator, if any
            rfvText.setText(Html.fromHtml(sb.length() >= 2 ? sb.toString().substring(0, sb.length() - 2) : ""));

        } else {
            rfvText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the made-purchase format with Did or Did not. Boolean.parseBoolean is true only for
     * the text true in any letter case, so null or any other value prints Did not. The result is
     * parsed as HTML, so the resource may carry markup.
     */
    private void bindPurchaseFromDealer(View v, DRMSDealerReview review) {
        // bind Purchase from Dealer
        TextView pfdText = (TextView) v.findViewById(R.id.pfd_text);
        String   pfd;

        String   pfdFormat = this.getContext().getResources().getString(R.string.dealer_review_made_purchase);

        boolean  answer    = Boolean.parseBoolean(review.getPurchaseVehicle());

        if (answer) {
            pfd = String.format(pfdFormat, "Did");
        } else {
            pfd = String.format(pfdFormat, "Did not");
        }

        CharSequence pfdStyledText = Html.fromHtml(pfd);

        pfdText.setText(pfdStyledText);
    }

    /**
     * Follows the same pattern as bindPurchaseFromDealer, using Does or Does not for the recommend
     * field.
     */
    private void bindReccomendToFriend(View v, DRMSDealerReview review) {
        String rtf;
        String rtfFormat = this.getContext().getResources().getString(R.string.dealer_review_would_recommend);
        TextView rtfText      = (TextView) v.findViewById(R.id.rtf_text);
        boolean  answer       = Boolean.parseBoolean(review.getRecommendDealer());

        if (answer) {
            rtf = String.format(rtfFormat, "Does");
        } else {
            rtf = String.format(rtfFormat, "Does not");
        }

        CharSequence rtfStyledText = Html.fromHtml(rtf);

        rtfText.setText(rtfStyledText);
    }
}

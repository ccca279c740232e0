/*
 * Orders objects by rating, lowest first: SimilarModel by its review summary's overall total rate,
 * CSSDealer by dealer rating, and DRMSDealerReview by its overall rating string parsed as a
 * double. Missing data or an unparsable rating makes the pair equal, as does any other type.
 */
package com.torsavex.android.common.data.sort;

import com.torsavex.android.common.data.research.similar.SimilarModel;
import com.torsavex.android.common.data.search.dealer.drms.model.DRMSDealerReview;
import com.torsavex.android.common.data.search.dealer.json.model.CSSDealer;

import java.util.Comparator;

/**
 * Sort object based on their consumer ratings<br>
 * 
 */
public class SortByConsumerRating implements Comparator<Object> {

    @Override
    public int compare(Object comp1, Object comp2) {
        int flag = 0;
        // Only comp1's type is checked here and in the CSSDealer branch; comp2 is cast to the same
        // type, so both arguments must match.
        if (comp1 instanceof SimilarModel) {
            try {
                double i = ((SimilarModel)comp1).getReviewSummary().getOverallTotalRate()
                         - ((SimilarModel)comp2).getReviewSummary().getOverallTotalRate();
                // Only the sign of the difference is kept: rates 4.5 and 3.0 give 1.5 and so 1.
                flag = Double.compare(i,  0) > 0 ? 1  : Double.compare(i, 0) < 0 ? -1 : 0;
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (comp1 instanceof CSSDealer) {
            try {
                double i = ((CSSDealer)comp1).getDealerRating()
                         - ((CSSDealer)comp2).getDealerRating();
                flag = Double.compare(i,  0) > 0 ? 1  : Double.compare(i, 0) < 0 ? -1 : 0;
            } catch (NullPointerException e) {
                flag = 0;
            }
        } else if (comp1 instanceof DRMSDealerReview
                && comp2 instanceof DRMSDealerReview) {
            try {
                // "3.5" against "4" gives -0.5 and so -1; a blank string throws
                // NumberFormatException and yields 0.
                double i = Double.parseDouble(((DRMSDealerReview) comp1).getOverallRating())
                        - Double.parseDouble(((DRMSDealerReview) comp2).getOverallRating());
                flag = Double.compare(i,  0) > 0 ? 1  : Double.compare(i, 0) < 0 ? -1 : 0;
            } catch (NullPointerException e) {
                flag = 0;
            } catch (NumberFormatException e) {
                flag = 0;
            }
        }
        return flag;
    }

}

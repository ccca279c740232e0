/*
 * Supplies one ExpertReviewFragment per page of a swipe pager, one page for each entry in the
 * review list taken from an ExpertReviews object at construction. Every page gets the same MMY
 * data and the id of its own review, and only the first page also receives the VehicleOverview.
 */
package com.torsavex.android.common.data.expertreviews;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torsavex.android.common.data.research.expertreviews.model.ExpertReviewIdentifier;
import com.torsavex.android.common.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.fragment.expertreviews.ExpertReviewFragment;

import java.util.List;

public class ExpertReviewsFragmentAdapter extends FragmentStatePagerAdapter {

    private List<ExpertReviewIdentifier> reviewList;
    private ExpertReviews eReviews;
    private VehicleOverview overview;

    public ExpertReviewsFragmentAdapter(FragmentManager fm, ExpertReviews eReviews, VehicleOverview overview) {
        super(fm);

        reviewList = eReviews.getReviews();
        this.eReviews = eReviews;
        this.overview = overview;
    }

    @Override
    public Fragment getItem(int position) {
        ExpertReviewFragment view;

        // Only position 0 passes the overview; with three reviews, for example, pages 1 and 2 get
        // null instead.
        if (position == 0) {
            view = ExpertReviewFragment.newInstance(eReviews.getDataForMMY(), reviewList.get(position).getId(), overview);
        } else {
            view = ExpertReviewFragment.newInstance(eReviews.getDataForMMY(), reviewList.get(position).getId(), null);
        }

        return view;
    }

    @Override
    public int getCount() {
        // Starts at zero so that a null reviewList, which throws on size(), yields an empty pager
        // rather than a crash.
        int i = 0;
        try {
            i = reviewList.size();
        } catch (Exception e) {
            // return zero on exception
        }

        return i;
    }

}

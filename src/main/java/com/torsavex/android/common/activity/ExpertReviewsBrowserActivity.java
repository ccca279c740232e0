/*
 * Shows expert reviews for one vehicle in a swipeable pager, taking the reviews and an overview
 * from the intent extras and restoring the reviews from saved state after recreation. The adapter
 * is built from both, and the page indicator is tied to the pager with this activity as its page
 * listener. The indicator shows only when there is more than one page. onPageSelected sends a
 * "Next Review" tracking event with make, model and year whenever a page index passes the running
 * counter.
 */
package com.torsavex.android.common.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torsavex.android.R;
import com.torsavex.android.common.data.expertreviews.ExpertReviewsFragmentAdapter;
import com.torsavex.android.common.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.common.data.research.model.YMMData;
import com.torsavex.android.common.data.research.overview.model.VehicleOverview;
import com.torsavex.android.common.navigation.NavigatorBar;
import com.torsavex.android.common.tracking.omniture.OmnitureService;
import com.torsavex.android.common.ui.CustomViewPager;
import com.torsavex.android.common.ui.SimplePageIndicator;

public class ExpertReviewsBrowserActivity extends CarsFragmentActivity implements ViewPager.OnPageChangeListener {
    private SimplePageIndicator pageIndicator;
    private CustomViewPager viewPager;
    private ExpertReviewsFragmentAdapter adapter;
    private ExpertReviews eReviews;
    private VehicleOverview overview;

    private static final String REVIEWS_KEY = "reviews";
    /**
     * Static, so the count is shared by every instance and kept across launches while the process
     * lives; once an index has been counted, reopening the screen does not report it again.
     */
    private static int pageCounter = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_reviews_browser);
        navBar = new NavigatorBar(this, NavigatorBar.NavBarState.NORMAL);
        navBar.setTitle(R.string.title_reviews);

        eReviews = (ExpertReviews) getIntent().getParcelableExtra("expertReviews");
        overview = (VehicleOverview) getIntent().getParcelableExtra("overview");

        pageIndicator = (SimplePageIndicator) findViewById(R.id.indicator);
        viewPager = (CustomViewPager) findViewById(R.id.reviewpager);
        // Saved reviews replace the intent's copy, but the overview is not saved and is always
        // read from the intent.
        if (savedInstanceState != null) {
            eReviews = (ExpertReviews) savedInstanceState.getParcelable(REVIEWS_KEY);
        }
        // With no reviews nothing is attached, so the pager stays empty and no page events arrive.
        if (eReviews != null && eReviews.getReviews() != null) {
            adapter = new ExpertReviewsFragmentAdapter(getSupportFragmentManager(), eReviews, overview);
            viewPager.setAdapter(adapter);
            pageIndicator.setViewPager(viewPager, this);
            if (adapter.getCount() > 1) {
                pageIndicator.setVisibility(View.VISIBLE);
            } else {
                pageIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getPageName() {
        return "Research/Expert Reviews";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(REVIEWS_KEY, eReviews);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        ;  // throw this away
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        ;   // throw this away
    }

    @Override
    public void onPageSelected(int pageIndex) {
        // The counter grows by one per event. Example: from 0, selecting page 1 tracks and sets it
        // to 1, returning to 0 or 1 tracks nothing, and jumping to page 3 tracks once and sets it
        // to 2.
        if (pageIndex > pageCounter) {
            pageCounter++;
            YMMData info = eReviews.getDataForMMY();
            Bundle eVars = new Bundle();
            eVars.putString(OmnitureService.extras.make.name(), info.getMake());
            eVars.putString(OmnitureService.extras.model.name(), info.getModel());
            eVars.putString(OmnitureService.extras.makeAndModel.name(), info.getMake() + " " + info.getModel());
            // The integer year is stored as a string, as the other values are.
            eVars.putString(OmnitureService.extras.year.name(), Integer.toString(info.getYear()));
            trackCustomLinkWithEVars("Next Review", eVars);
        }
    }
}

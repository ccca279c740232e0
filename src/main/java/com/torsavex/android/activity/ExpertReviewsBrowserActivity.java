/*
 * Pages through a vehicle's expert reviews in a swipeable pager with a page indicator and reports
 * page views and forward swipes to analytics. onCreate takes the reviews and the vehicle overview
 * from the launching Intent, prefers reviews found in saved state, and builds one fragment adapter
 * from them. Forward page selections are counted in a static counter shared across instances.
 */
package com.torsavex.android.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torsavex.android.R;
import com.torsavex.android.data.expertreviews.ExpertReviewsFragmentAdapter;
import com.torsavex.android.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.ui.CustomViewPager;
import com.torsavex.android.ui.PageIndicator;

public class ExpertReviewsBrowserActivity extends CarsFragmentActivity implements ViewPager.OnPageChangeListener {

	public PageIndicator pageIndicator;
	public CustomViewPager viewPager;
	public static final String REVIEWS_KEY = "reviews";
	public ExpertReviewsFragmentAdapter adapter;
	public ExpertReviews eReviews;
    public VehicleOverview overview;
	/**
	 * Static, so it keeps its value across instances of this activity for as long as the process
	 * lives.
	 */
	public static int pageCounter;
	
	public String getPageName() {
		return getString(R.string.omniture_pagename_activity_export_reviews_browser);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_reviews_browser);
		eReviews = getIntent().getParcelableExtra("expertReviews");
        overview = getIntent().getParcelableExtra("overview");
		pageIndicator = (PageIndicator) findViewById(R.id.pageIndicator);
		viewPager = (CustomViewPager) findViewById(R.id.reviewpager);
		// Saved reviews replace those from the Intent, while the overview always comes from the
		// Intent.
		if (savedInstanceState != null && savedInstanceState.containsKey(REVIEWS_KEY)) {
			eReviews = savedInstanceState.getParcelable(REVIEWS_KEY);
		}
		// Without reviews no adapter is set and the pager stays empty.
		if (eReviews == null || eReviews.getReviews() == null) {
			return;
		}
		adapter = new ExpertReviewsFragmentAdapter(getSupportFragmentManager(),
                eReviews, overview);
		viewPager.setAdapter(adapter);
		
		pageIndicator.setViewPager(viewPager, this);
		
		/* If more than 1 review, show page indicator */
		if(adapter.getCount() > 1){
			pageIndicator.setVisibility(View.VISIBLE);
		} else {
			pageIndicator.setVisibility(View.GONE);
		}

	}

    // metrics

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A page counts only when it lies beyond the counter, and each counted selection raises
        // the counter by one; swiping back never counts.
        if (position > pageCounter) {
            pageCounter++;
            trackLink(getPageName(), "Next Review");
        }
    }

    // lifecycle


    @Override
	public void onResume() {
		super.onResume();
		trackPageView(getPageName());
	}
}

/*
 * Pager adapter that gives one ExpertReviewFragment per review identifier in an ExpertReviews
 * object. Every page gets the same getDataForMMY data, and only the first page also gets the
 * vehicle overview.
 */
package com.torsavex.android.data.expertreviews;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torsavex.android.data.research.expertreviews.model.ExpertReviewIdentifier;
import com.torsavex.android.data.research.expertreviews.model.ExpertReviews;
import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.fragment.expertreviews.ExpertReviewFragment;

import java.util.List;

public class ExpertReviewsFragmentAdapter extends FragmentStatePagerAdapter {
	public List<ExpertReviewIdentifier> reviewList;
	public ExpertReviews eReviews;
	public VehicleOverview overview;
		
	public ExpertReviewsFragmentAdapter(FragmentManager fm, ExpertReviews eReviews, VehicleOverview overview) {
		super(fm);
		this.reviewList = eReviews.getReviews();
		this.eReviews = eReviews;
		this.overview = overview;
	}

	/**
	 * Returns 0 instead of failing when the review list is null.
	 */
	@Override
	public int getCount() {
		try{
			return reviewList.size();
		}catch (Exception e){
			return 0;
		}
	}

	@Override
	public Fragment getItem(int position) {
		// The overview goes only to the first page; later pages get null in its place.
		if(position == 0){
			return ExpertReviewFragment.newInstance(eReviews.getDataForMMY(), reviewList.get(position).getId(), this.overview);
		}
		return ExpertReviewFragment.newInstance(eReviews.getDataForMMY(), reviewList.get(position).getId(), null);
	}
	
}

/*
 * Wraps a vehicle overview and its consumer review summary for one similar model, and exposes the
 * display strings a list row needs plus a pair of sort bounds. Most string accessors walk the
 * overview chain and turn a NullPointerException into null or an empty string, so callers test for
 * missing data instead of catching it. The sort bounds are derived rather than parcelled: the
 * two-argument and Parcel constructors call setSortMinMaxValue after assigning the fields, while
 * the no-argument constructor leaves the bounds at 0 until that method is called.
 */
package com.torsavex.android.data.research.similar;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.overview.model.VehicleOverview;
import com.torsavex.android.data.research.reviews.model.ConsumerReviewSummaryItem;
import com.torsavex.android.util.DateTimeUtils;
import com.torsavex.android.utils.TextCarsUtils;

public class SimilarModel implements Parcelable {

	public VehicleOverview overview;
	public ConsumerReviewSummaryItem reviewSummary;
	
	/**
	 * These bounds stay 0.0 when the overview or its model info is missing, or when
	 * setSortMinMaxValue takes no assigning branch.
	 */
	public double sortMinValue;
	public double sortMaxValue;

	public SimilarModel() {
	}

	public String getBestBetImage() {
		return getOverview().getAwards().getBestBetImage();
	}

	/**
	 * Returns null, not an empty string, when any link in the chain is null; SimilarModelAdapter
	 * uses that null to hide the city text.
	 */
	public String getCityMpg() {
		try {
			return getOverview().getFuelEconomy().getCityFuelEconomyString();
		} catch (NullPointerException e) {
			return null;
		}
	}

	public String getHwyMpg() {
		try {
			return getOverview().getFuelEconomy().getHwyFuelEconomyString();
		} catch (NullPointerException e) {
			return null;
		}
	}

	@Deprecated
	public String getKbbPricingString() {
		try {
			return getOverview().getKbbPricingString();
		} catch (NullPointerException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * If the overview is missing, this prints the stack trace and returns "". The adapter and
	 * setSortMinMaxValue both treat that as having no MSRP text.
	 */
	public String getMSRPPricingString() {
		try {
			return getOverview().getMSRPPricingString();
		} catch (NullPointerException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * There is no catch here, so a null overview or fuel economy throws NullPointerException to
	 * the caller.
	 */
	public String getMpgString() {
		return getOverview().getFuelEconomy().getCombinedEconomyString();
	}

	/**
	 * @return the overview
	 */
	public VehicleOverview getOverview() {
		return overview;
	}

	public String getPricingString() {
		try {
			return getOverview().getPriceString();
		} catch (NullPointerException e) {
			e.printStackTrace();
			return "";
		}
	}

	public float getRating() {
		ConsumerReviewSummaryItem reviewSum = getReviewSummary();
		if (reviewSum == null) {
			return 0;
		}
		return reviewSum.getOverallTotalRate();
	}

	public String getRatingText() {
		// For example, an overall rate of 4.5 gives "(4.5)". A missing summary yields 0, so it and
		// any rate of 0 or below show "(N/A)".
		if (getRating() > 0) {
			return "(" + getRating() + ")";
		}
		return "(N/A)";
	}

	/**
	 * @return the reviewSummary
	 */
	public ConsumerReviewSummaryItem getReviewSummary() {
		return reviewSummary;
	}

	public String getScaledPhotoUrl() {
		return getOverview().getModelInfo().getScaledPhotoUrlString(100);
	}
	
	
	public double getSortMaxValue() {
		return sortMaxValue;
	}

	public double getSortMinValue() {
		return sortMinValue;
	}
	
	public String getYMMString() {
		try {
			return getOverview().getYMMString();
		} catch (NullPointerException e) {
			e.printStackTrace();
			return "";
		}
	}

	public int getYearFromOverView() {
		return (overview!=null)? overview.getYearFromOverView() : 0;

	}
	
	public boolean isBestBet() {
		return getOverview().getAwards().isBestBet();
	}

	/**
	 * @param overview
	 *            the overview to set
	 */
	public void setOverview(VehicleOverview overview) {
		this.overview = overview;
	}

	/**
	 * @param reviewSummary
	 *            the reviewSummary to set
	 */
	public void setReviewSummary(ConsumerReviewSummaryItem reviewSummary) {
		this.reviewSummary = reviewSummary;
	}
	
	/**
	 * Set sorting values.
	 * 
	 * Uses the MSRP range when the model year shows MSRP; otherwise the price
	 * range, falling back to the MSRP range when there is no price string.
	 */
	public void setSortMinMaxValue() {
		if (overview != null && overview.getModelInfo() != null) {
			boolean isBaseModel = DateTimeUtils.INSTANCE.shouldShowMsrpForYear(getYearFromOverView());
			if (isBaseModel) {
				this.sortMinValue = overview.getModelInfo().getMinMsrp();
				this.sortMaxValue = overview.getModelInfo().getMaxMsrp();
			} else {
				// When the price string is null or blank, the MSRP range is used only if the MSRP
				// string is non-blank; if both are blank, the bounds keep their earlier values.
				// Otherwise the bounds come from the price range.
				boolean kbbUsedInfoAvailable = TextCarsUtils.isNullOrBlank(getPricingString());
				if (kbbUsedInfoAvailable) {
					boolean kbbNewInfoAvailable = !TextCarsUtils.isNullOrBlank(getMSRPPricingString());
					if (kbbNewInfoAvailable) {
						this.sortMinValue = overview.getModelInfo().getMinMsrp();
						this.sortMaxValue = overview.getModelInfo().getMaxMsrp();
					}
				} else {
					this.sortMinValue = overview.getPriceRange().getPriceMin();
					this.sortMaxValue = overview.getPriceRange().getPriceMax();
				}
			}
		}
	}

	@Override
	public String toString() {
		return "SimilarModel [overview=" + overview + ", reviewSummary="
				+ reviewSummary + "]";
	}

	// Parcelable

	public static final Parcelable.Creator<SimilarModel> CREATOR = new Parcelable.Creator<SimilarModel>() {
		public SimilarModel createFromParcel(Parcel in) {
			return new SimilarModel(in);
		}

		public SimilarModel[] newArray(int size) {
			return new SimilarModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the overview and review summary are parcelled. The Parcel constructor recomputes
		// the sort bounds, so their logic must live in setSortMinMaxValue.
		dest.writeParcelable(overview, flags);
		dest.writeParcelable(reviewSummary, flags);
	}

	public SimilarModel(VehicleOverview overview, ConsumerReviewSummaryItem reviewSummary) {
		this.overview = overview;
		this.reviewSummary = reviewSummary;

		setSortMinMaxValue();
	}

	public SimilarModel(Parcel in) {
		this.overview = (VehicleOverview) in
				.readParcelable(VehicleOverview.class.getClassLoader());
		this.reviewSummary = (ConsumerReviewSummaryItem) in
				.readParcelable(ConsumerReviewSummaryItem.class
						.getClassLoader());

		setSortMinMaxValue();
	}

}

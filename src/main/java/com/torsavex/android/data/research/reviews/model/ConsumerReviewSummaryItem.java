package com.torsavex.android.data.research.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Review summary for one make, model and year. Carries totals, a list of rate distributions and a
 * list of category averages, and is parcelled field by field.
 */
public class ConsumerReviewSummaryItem implements Parcelable {

	public boolean success;
	public int id;
	public int makeId;
	public int modelId;
	public int overallRateRange;
	public float overallTotalRate;
	public int rateOnlyTotNbr;
	public int rcmdTotalNbr;
	public int totalRevNbr;
	public int yearId;
	public List<RateDistribution> rateDistributions;
	public List<CategoryRateAverage> categoryRateAverages;

	public ConsumerReviewSummaryItem() {
	}

	/**
	 * Sets only overallTotalRate. The other fields keep their defaults: 0, false, and null lists.
	 */
	public ConsumerReviewSummaryItem(float overallTotalRate) {
		this.overallTotalRate = overallTotalRate;
	}

	// GETTERS

	/**
	 * @return the categoryRateAverages
	 */
	public List<CategoryRateAverage> getCategoryRateAverages() {
		return categoryRateAverages;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the makeId
	 */
	public int getMakeId() {
		return makeId;
	}

	/**
	 * @return the modelId
	 */
	public int getModelId() {
		return modelId;
	}

	/**
	 * @return the overallRateRange
	 */
	public int getOverallRateRange() {
		return overallRateRange;
	}

	/**
	 * @return the overallTotalRate
	 */
	public float getOverallTotalRate() {
		return overallTotalRate;
	}

	/**
	 * @return the rateDistributions
	 */
	public List<RateDistribution> getRateDistributions() {
		return rateDistributions;
	}

	/**
	 * @return the rateOnlyTotNbr
	 */
	public int getRateOnlyTotNbr() {
		return rateOnlyTotNbr;
	}

	/**
	 * @return the rcmdTotalNbr
	 */
	public int getRcmdTotalNbr() {
		return rcmdTotalNbr;
	}

	/**
	 * @return the totalRevNbr
	 */
	public int getTotalRevNbr() {
		return totalRevNbr;
	}

	/**
	 * @return the yearId
	 */
	public int getYearId() {
		return yearId;
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @param categoryRateAverages
	 *            the categoryRateAverages to set
	 */
	public void setCategoryRateAverages(
			List<CategoryRateAverage> categoryRateAverages) {
		this.categoryRateAverages = categoryRateAverages;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param makeId
	 *            the makeId to set
	 */
	public void setMakeId(int makeId) {
		this.makeId = makeId;
	}

	/**
	 * @param modelId
	 *            the modelId to set
	 */
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	/**
	 * @param overallRateRange
	 *            the overallRateRange to set
	 */
	public void setOverallRateRange(int overallRateRange) {
		this.overallRateRange = overallRateRange;
	}

	/**
	 * @param overallTotalRate
	 *            the overallTotalRate to set
	 */
	public void setOverallTotalRate(float overallTotalRate) {
		this.overallTotalRate = overallTotalRate;
	}

	/**
	 * @param rateDistributions
	 *            the rateDistributions to set
	 */
	public void setRateDistributions(List<RateDistribution> rateDistributions) {
		this.rateDistributions = rateDistributions;
	}

	/**
	 * @param rateOnlyTotNbr
	 *            the rateOnlyTotNbr to set
	 */
	public void setRateOnlyTotNbr(int rateOnlyTotNbr) {
		this.rateOnlyTotNbr = rateOnlyTotNbr;
	}

	/**
	 * @param rcmdTotalNbr
	 *            the rcmdTotalNbr to set
	 */
	public void setRcmdTotalNbr(int rcmdTotalNbr) {
		this.rcmdTotalNbr = rcmdTotalNbr;
	}

	/**
	 * @param success
	 *            the success to set
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @param totalRevNbr
	 *            the totalRevNbr to set
	 */
	public void setTotalRevNbr(int totalRevNbr) {
		this.totalRevNbr = totalRevNbr;
	}

	/**
	 * @param yearId
	 *            the yearId to set
	 */
	public void setYearId(int yearId) {
		this.yearId = yearId;
	}

	@Override
	public String toString() {
		return "ConsumerReviewSummaryItem [success=" + success + ", id=" + id
				+ ", makeId=" + makeId + ", modelId=" + modelId
				+ ", overallRateRange=" + overallRateRange
				+ ", overallTotalRate=" + overallTotalRate
				+ ", rateOnlyTotNbr=" + rateOnlyTotNbr + ", rcmdTotalNbr="
				+ rcmdTotalNbr + ", totalRevNbr=" + totalRevNbr + ", yearId="
				+ yearId + ", rateDistributions=" + rateDistributions
				+ ", categoryRateAverages=" + categoryRateAverages + "]";
	}

	// Parcelable

	public static final Parcelable.Creator<ConsumerReviewSummaryItem> CREATOR = new Parcelable.Creator<ConsumerReviewSummaryItem>() {
		public ConsumerReviewSummaryItem createFromParcel(Parcel in) {
			return new ConsumerReviewSummaryItem(in);
		}

		public ConsumerReviewSummaryItem[] newArray(int size) {
			return new ConsumerReviewSummaryItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This sequence is the parcel format. The Parcel constructor reads the same fields in the same
	 * order, so add, remove or reorder fields in both places at once.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// success goes out as a one-element boolean array. The reader must pass an array of the
		// same length.
		boolean[] successArray = { this.success };
		dest.writeBooleanArray(successArray);
		dest.writeInt(id);
		dest.writeInt(makeId);
		dest.writeInt(modelId);
		dest.writeInt(overallRateRange);
		dest.writeFloat(overallTotalRate);
		dest.writeInt(rateOnlyTotNbr);
		dest.writeInt(rcmdTotalNbr);
		dest.writeInt(totalRevNbr);
		dest.writeInt(yearId);
		// A null list is written as a length of -1. It comes back as an empty list, not null.
		dest.writeList(rateDistributions);
		dest.writeList(categoryRateAverages);
	}

	public ConsumerReviewSummaryItem(Parcel in) {
		// The array length must be 1 to match what writeToParcel wrote. readBooleanArray throws on
		// a length mismatch.
		boolean[] successArray = { false };
		in.readBooleanArray(successArray);
		this.success = successArray[0];
		this.id = in.readInt();
		this.makeId = in.readInt();
		this.modelId = in.readInt();
		this.overallRateRange = in.readInt();
		this.overallTotalRate = in.readFloat();
		this.rateOnlyTotNbr = in.readInt();
		this.rcmdTotalNbr = in.readInt();
		this.totalRevNbr = in.readInt();
		this.yearId = in.readInt();
		// Both lists are always created here before reading. After unparcelling they are never
		// null, even if they were null when written.
		this.rateDistributions = new ArrayList<RateDistribution>();
		// The class loader lets the parcel recreate each element through that class's CREATOR.
		in.readList(rateDistributions,
				RateDistribution.class.getClassLoader());
		this.categoryRateAverages = new ArrayList<CategoryRateAverage>();
		in.readList(categoryRateAverages,
				CategoryRateAverage.class.getClassLoader());
	}

}

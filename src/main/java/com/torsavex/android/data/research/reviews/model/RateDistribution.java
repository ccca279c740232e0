/*
 * Holds two ints, rateNbr and count, with bean accessors, and parcels them so instances can be
 * rebuilt inside ConsumerReviewSummaryItem's rateDistributions list using this class's loader.
 */
package com.torsavex.android.data.research.reviews.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RateDistribution implements Parcelable {

	public int count;
	public int rateNbr;

	public RateDistribution() {
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the rateNbr
	 */
	public int getRateNbr() {
		return rateNbr;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param rateNbr
	 *            the rateNbr to set
	 */
	public void setRateNbr(int rateNbr) {
		this.rateNbr = rateNbr;
	}

	@Override
	public String toString() {
		return "RateDistribution [rateNbr=" + rateNbr + ", count=" + count
				+ "]";
	}

	// Parcelable

	public static final Parcelable.Creator<RateDistribution> CREATOR = new Parcelable.Creator<RateDistribution>() {
		public RateDistribution createFromParcel(Parcel in) {
			return new RateDistribution(in);
		}

		public RateDistribution[] newArray(int size) {
			return new RateDistribution[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// rateNbr is written before count, the reverse of their declaration order, and the Parcel
		// constructor reads them in the same order; the two must stay in step.
		dest.writeInt(rateNbr);
		dest.writeInt(count);
	}

	/**
	 * CREATOR calls this constructor to rebuild an instance from a parcel.
	 */
	public RateDistribution(Parcel in) {
		this.rateNbr = in.readInt();
		this.count = in.readInt();
	}

}

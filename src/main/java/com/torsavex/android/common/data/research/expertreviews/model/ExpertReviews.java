/*
 * Holds the vehicle data and the list of review identifiers returned by an expert reviews call,
 * and carries both across an Android Parcel. writeToParcel writes the vehicle data and then the
 * list. The Parcel constructor reads them back in that same order, and CREATOR sends every
 * unparceling through that constructor.
 */
package com.torsavex.android.common.data.research.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.research.model.YMMData;

import java.util.ArrayList;

/**
 * Encapsulates the data returned from a call to expert reviews.
 * 
 */
public class ExpertReviews implements Parcelable {

	private YMMData dataForMMY;
	private ArrayList<ExpertReviewIdentifier> review;

	public ExpertReviews() {
	}

	/**
	 * Rebuilds an instance from a Parcel filled by writeToParcel, so the read order must stay the
	 * same as the write order.
	 */
	public ExpertReviews(Parcel in) {
		dataForMMY = in.readParcelable(YMMData.class.getClassLoader());
		// A fresh list is made here and readList fills it, so after unparceling getReviews returns
		// a list rather than null.
		review = new ArrayList<ExpertReviewIdentifier>();
		in.readList(review, ExpertReviewIdentifier.class.getClassLoader());
	}

	public YMMData getDataForMMY() {
		return dataForMMY;
	}

	public void setDataForMMY(YMMData dataForMMY) {
		this.dataForMMY = dataForMMY;
	}

	public ArrayList<ExpertReviewIdentifier> getReviews() {
		return review;
	}

	public void setReviews(ArrayList<ExpertReviewIdentifier> reviews) {
		this.review = reviews;
	}

	@Override
	public String toString() {
		return "ExpertReviews [dataForMMY=" + dataForMMY + ", reviews="
				+ review + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The vehicle data goes first and the list second. The constructor depends on this order,
		// so changing it on only one side would misread every later value.
		dest.writeParcelable(dataForMMY, flags);
		dest.writeList(review);
	}

	public static final Parcelable.Creator<ExpertReviews> CREATOR = new Parcelable.Creator<ExpertReviews>() {
		public ExpertReviews createFromParcel(Parcel in) {
			return new ExpertReviews(in);
		}

		public ExpertReviews[] newArray(int size) {
			return new ExpertReviews[size];
		}
	};
}

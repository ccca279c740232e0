/*
 * Parcelable holder pairing the vehicle's YMMData with its list of ExpertReviewIdentifier entries;
 * the list field is named review but exposed through getReviews and setReviews. The YMMData is
 * written first and the list second, and the Parcel constructor reads them back in that order.
 */
package com.torsavex.android.data.research.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.model.YMMData;

import java.util.ArrayList;

public class ExpertReviews implements Parcelable {

	public YMMData dataForMMY;
	public ArrayList<ExpertReviewIdentifier> review;

	public ExpertReviews(){}

	public YMMData getDataForMMY() {
		return dataForMMY;
	}

	public ArrayList<ExpertReviewIdentifier> getReviews() {
		return review;
	}

	/**
	 * Set the reviews manually
	 * @param reviews The list of reviews to set
	 */
	public void setReviews(ArrayList<ExpertReviewIdentifier> reviews){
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
		dest.writeParcelable(dataForMMY, flags);
		dest.writeList(review);
	}	

	public static final Parcelable.Creator<ExpertReviews> CREATOR = new Parcelable.Creator<ExpertReviews>(){
		@Override
		public ExpertReviews createFromParcel(Parcel source) {
			return new ExpertReviews(source);
		}

		@Override
		public ExpertReviews[] newArray(int size) {
			return new ExpertReviews[size];		
		}
	};

	public ExpertReviews(Parcel in){
		dataForMMY = in.readParcelable(YMMData.class.getClassLoader());
		// readList appends into this fresh list, so a null review list written earlier comes back
		// empty rather than null.
		review = new ArrayList<ExpertReviewIdentifier>();
		in.readList(review, ExpertReviewIdentifier.class.getClassLoader());
	}
}

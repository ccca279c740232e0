/*
 * Parcelable pair of a ResultStatus and the ExpertReviews it describes, nested inside
 * YMMExpertReviewsResponse. Each field is written as its own parcelable and read back in the same
 * order with its own class loader, so a field that was null when written is null again after the
 * round trip.
 */
package com.torsavex.android.data.research.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ResultStatus;

public class ExpertReviewsResult implements Parcelable {

	public ResultStatus resultStatus;
	public ExpertReviews reviews;

	public ExpertReviewsResult(){}

	public ResultStatus getResultStatus() {
		return resultStatus;
	}

	public ExpertReviews getReviews() {
		return reviews;
	}

	/**
	 * Set the result status manually
	 * @param status The result status to set
	 */
	public void setResultStatus(ResultStatus status){
		resultStatus = status;
	}

	/**
	 * Set the reviews manually
	 * @param reviews The expert reviews to set
	 */
	public void setReviews(ExpertReviews reviews){
		this.reviews = reviews;
	}

	@Override
	public String toString() {
		return "ExpertReviewsResult [resultStatus=" + resultStatus
				+ ", reviews=" + reviews + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(resultStatus, flags);
		dest.writeParcelable(reviews, flags);
	}	

	public static final Parcelable.Creator<ExpertReviewsResult> CREATOR = new Parcelable.Creator<ExpertReviewsResult>(){
		@Override
		public ExpertReviewsResult createFromParcel(Parcel source) {
			return new ExpertReviewsResult(source);
		}

		@Override
		public ExpertReviewsResult[] newArray(int size) {
			return new ExpertReviewsResult[size];		
		}
	};

	/**
	 * The two reads must stay in the same order as the two writes in writeToParcel, status first
	 * and reviews second.
	 */
	public ExpertReviewsResult(Parcel in){
		resultStatus = in.readParcelable(ResultStatus.class.getClassLoader());
		reviews = in.readParcelable(ExpertReviews.class.getClassLoader());
	}
}

/*
 * Pairs the status of an expert reviews call with the ExpertReviews it returned, so both can
 * travel together through a Parcel. writeToParcel writes the status and then the reviews. The
 * Parcel constructor reads them back in the same order, and CREATOR uses that constructor for each
 * unparceled instance.
 */
package com.torsavex.android.common.data.research.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.model.ResultStatus;

/**
 * Encapsulates data returned from a call to expert reviews.
 * 
 */
public class ExpertReviewsResult implements Parcelable {

	private ResultStatus resultStatus;
	private ExpertReviews reviews;

	public ExpertReviewsResult() {
	}

	/**
	 * Each field is read with its own class's loader so the nested Parcelable can be found again.
	 * Either field may come back null if null was written.
	 */
	public ExpertReviewsResult(Parcel in) {
		resultStatus = in.readParcelable(ResultStatus.class.getClassLoader());
		reviews = in.readParcelable(ExpertReviews.class.getClassLoader());
	}

	public ResultStatus getResultStatus() {
		return resultStatus;
	}

	public void setResultStatus(ResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	}

	public ExpertReviews getReviews() {
		return reviews;
	}

	public void setReviews(ExpertReviews reviews) {
		this.reviews = reviews;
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

	public static final Parcelable.Creator<ExpertReviewsResult> CREATOR = new Parcelable.Creator<ExpertReviewsResult>() {
		public ExpertReviewsResult createFromParcel(Parcel in) {
			return new ExpertReviewsResult(in);
		}

		public ExpertReviewsResult[] newArray(int size) {
			return new ExpertReviewsResult[size];
		}
	};

	@Override
	public String toString() {
		return "ExpertReviewsResult [resultStatus=" + resultStatus + ", reviews=" + reviews + "]";
	}
}

/*
 * Parcelable wrapper that pairs a ResultStatus with one ExpertReviewDetail, as held inside
 * ExpertReviewDetailResult. Both members are written and read as nested parcelables, the status
 * first and then the review.
 */
package com.torsavex.android.data.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ResultStatus;

public class ExpertReviewDetailResponse implements Parcelable{
	public ResultStatus resultStatus;
	public ExpertReviewDetail review;
	
	/**
	 * Leaves both fields null until they are set.
	 */
	public ExpertReviewDetailResponse(){
		
	}

	public ExpertReviewDetail getReview() {
		return review;
	}

	public void setReview(ExpertReviewDetail review) {
		this.review = review;
	}

	@Override
	public String toString() {
		return "ExpertReviewDetailResponse [resultStatus=" + resultStatus + ", review=" + review + "]";
	}

	/**
	 * The read order must match writeToParcel: resultStatus first, then review. Each is read with
	 * its own class's loader so that the nested CREATOR can be found.
	 */
	public ExpertReviewDetailResponse(Parcel in){
		this.resultStatus = (ResultStatus) in.readParcelable(ResultStatus.class.getClassLoader());
		this.review = (ExpertReviewDetail) in.readParcelable(ExpertReviewDetail.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records each nested class name, so null members come back as null.
		dest.writeParcelable(this.resultStatus, flags);
		dest.writeParcelable(this.review, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ExpertReviewDetailResponse> CREATOR = new Parcelable.Creator<ExpertReviewDetailResponse>() {
		@Override
		public ExpertReviewDetailResponse createFromParcel(Parcel source) {
			return new ExpertReviewDetailResponse(source);
		}

		@Override
		public ExpertReviewDetailResponse[] newArray(int size) {
			return new ExpertReviewDetailResponse[size];
		}
	};
}

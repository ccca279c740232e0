/*
 * Outer Parcelable wrapper around an ExpertReviewDetailResponse. Its helpers reach through to the
 * review and return an empty string instead of throwing when any link in the chain is null.
 */
package com.torsavex.android.data.expertreviews.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertReviewDetailResult implements Parcelable{
	public ExpertReviewDetailResponse Result;

	public ExpertReviewDetailResult() {

	}

	/**
	 * Returns the first author name, so ["A","B"] returns "A". An empty author list, or a null
	 * Result, review or author list, gives "".
	 */
	public String getAuthorName(){
		try{
			if (getResult().getReview().getAuthorName().size() > 0) {
				return getResult().getReview().getAuthorName().get(0);
			} else {
				return "";
			}
		} catch (NullPointerException e){
			e.printStackTrace();
			return "";
		}
	}

	public ExpertReviewDetailResponse getResult() {
		return Result;
	}

	/**
	 * Delegates to ExpertReviewDetail.getReviewText, so the vehicle overview text comes back when
	 * the review text is empty. A null Result or review gives "".
	 */
	public String getReviewText() {
		try {
			return getResult().getReview().getReviewText();
		} catch (NullPointerException e){
			e.printStackTrace();
			return "";
		}

	}

	public void setResult(ExpertReviewDetailResponse result) {
		Result = result;
	}

	@Override
	public String toString() {
		return "ExpertReviewsDetailResult [Result=" + Result + "]";
	}

	/**
	 * Reads the single nested response that writeToParcel writes.
	 */
	public ExpertReviewDetailResult(Parcel in){
		this.Result = (ExpertReviewDetailResponse) in.readParcelable(ExpertReviewDetailResponse.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.Result, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ExpertReviewDetailResult> CREATOR = new Parcelable.Creator<ExpertReviewDetailResult>() {
		@Override
		public ExpertReviewDetailResult createFromParcel(Parcel source) {
			return new ExpertReviewDetailResult(source);
		}

		@Override
		public ExpertReviewDetailResult[] newArray(int size) {
			return new ExpertReviewDetailResult[size];
		}
	};
}

/*
 * Parcelable wrapper around a single ExpertReviewsResult so the expert-reviews response can pass
 * between Android components; writeToParcel writes that one nested parcelable and the Parcel
 * constructor, reached through CREATOR, reads it back.
 */
package com.torsavex.android.data.research.expertreviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.research.expertreviews.model.ExpertReviewsResult;

public class YMMExpertReviewsResponse implements Parcelable {

	public ExpertReviewsResult Result;

	public YMMExpertReviewsResponse(){	}

	public ExpertReviewsResult getResult() {
		return Result;
	}

	public void setResult(ExpertReviewsResult result) {
		Result = result;
	}	

	@Override
	public String toString() {
		return "YMMExpertReviewsResponse [Result=" + Result + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(Result, flags);		
	}	

	public static final Parcelable.Creator<YMMExpertReviewsResponse> CREATOR = new Parcelable.Creator<YMMExpertReviewsResponse>(){
		@Override
		public YMMExpertReviewsResponse createFromParcel(Parcel source) {
			return new YMMExpertReviewsResponse(source);
		}

		@Override
		public YMMExpertReviewsResponse[] newArray(int size) {
			return new YMMExpertReviewsResponse[size];		
		}
	};

	public YMMExpertReviewsResponse(Parcel in){
		// The ExpertReviewsResult class loader lets the nested object's CREATOR be found; a null
		// Result written here comes back null.
		Result = in.readParcelable(ExpertReviewsResult.class.getClassLoader());
	}
}

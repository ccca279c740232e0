/*
 * Makes the expert-reviews service section parcelable: the inherited success string and
 * YMMExpertReviewsResponse are written in that order and the Parcel constructor, used by CREATOR,
 * reads them back the same way.
 */
package com.torsavex.android.data.research.expertreviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.model.ServiceResponseSection;

public class YMMExpertReviewsSection extends
		ServiceResponseSection<YMMExpertReviewsResponse> {

  public YMMExpertReviewsSection() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.success);
    dest.writeParcelable(this.response, flags);
  }

  public static final Parcelable.Creator<YMMExpertReviewsSection> CREATOR = new Parcelable.Creator<YMMExpertReviewsSection>() {
    @Override
    public YMMExpertReviewsSection createFromParcel(Parcel source) {
      return new YMMExpertReviewsSection(source);
    }

    @Override
    public YMMExpertReviewsSection[] newArray(int size) {
      return new YMMExpertReviewsSection[size];
    }
  };

  public YMMExpertReviewsSection(Parcel in) {
    // Reads must follow writeToParcel's order: success first, then response.
    this.success = in.readString();
    this.response = in.readParcelable(YMMExpertReviewsResponse.class
        .getClassLoader());
  }
}

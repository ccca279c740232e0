/*
 * Holds a ymm string and an integer count. Its only constructor reads them from a Parcel, and
 * writeToParcel writes them back in the same order.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SponsoredVideoDataItem implements Parcelable {
  public String ymm;
  public int count;

  /**
   * Reads the string before the int, the order writeToParcel uses; a mismatch would shift every
   * later value in the Parcel.
   */
  public SponsoredVideoDataItem(Parcel parcel) {
    this.ymm = parcel.readString();
    this.count = parcel.readInt();
  }

  public int getCount() {
    return count;
  }

  public String getYMM() {
    return ymm;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(ymm);
    parcel.writeInt(count);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SponsoredVideoDataItem> CREATOR = new Creator<SponsoredVideoDataItem>() {
    @Override
    public SponsoredVideoDataItem createFromParcel(Parcel parcel) {
      return new SponsoredVideoDataItem(parcel);
    }

    @Override
    public SponsoredVideoDataItem[] newArray(int arraySize) {
      return new SponsoredVideoDataItem[arraySize];
    }
  };
}

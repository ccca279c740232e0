/*
 * Holds a list of SponsoredVideoDataItem entries and carries it through a Parcel as a single list.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SponsoredVideoDataSection implements Parcelable {

  /**
   * The list is initialized at declaration, so it exists before the Parcel constructor body runs
   * and readList can add into it.
   */
  public List<SponsoredVideoDataItem> sponsoredVideoDataItem = new ArrayList<>();

  public SponsoredVideoDataSection(Parcel parcel) {
    // Elements are unmarshalled with the item class's loader.
    parcel.readList(sponsoredVideoDataItem, SponsoredVideoDataItem.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(sponsoredVideoDataItem);
  }

  public static final Creator<SponsoredVideoDataSection> CREATOR = new Creator<SponsoredVideoDataSection>() {

    @Override
    public SponsoredVideoDataSection createFromParcel(Parcel parcel) {
      return new SponsoredVideoDataSection(parcel);
    }

    @Override
    public SponsoredVideoDataSection[] newArray(int arraySize) {
      return new SponsoredVideoDataSection[arraySize];
    }
  };
}

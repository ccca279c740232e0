/*
 * Pairs a string id with a name for a vehicle's make or model and parcels them as two strings, id
 * first and then name. The protected Parcel constructor reads them back in the same order when
 * CREATOR calls it.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vehicle's make or model: its id and its name.
 */
public class MakeOrModel implements Parcelable {

  public String id;
  public String name;

  public MakeOrModel() {
  }

  public MakeOrModel(String id, String name) {
    this.id = id;
    this.name = name;
  }

  /**
   * Being protected, this constructor is reached from unrelated code only through CREATOR. Its
   * read order must track writeToParcel.
   */
  protected MakeOrModel(Parcel parcel) {
    id = parcel.readString();
    name = parcel.readString();
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(id);
    parcel.writeString(name);
  }

  public static final Creator<MakeOrModel> CREATOR = new Creator<MakeOrModel>() {
    @Override
    public MakeOrModel createFromParcel(Parcel parcel) {
      return new MakeOrModel(parcel);
    }

    @Override
    public MakeOrModel[] newArray(int size) {
      return new MakeOrModel[size];
    }
  };
}

/*
 * Holds one dealer product's code and parcels it as a single string, which the Parcel constructor
 * reads back when CREATOR calls it.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product a dealer carries, named by its product code.
 */
public class Product implements Parcelable {

  public static final Creator<Product> CREATOR = new Creator<Product>() {

    @Override
    public Product createFromParcel(Parcel in) {
      return new Product(in);
    }

    @Override
    public Product[] newArray(int size) {
      return new Product[size];
    }
  };

  public String productCode;

  public Product() {

  }

  /**
   * Reads the one string that writeToParcel writes. Any field added later must be written and read
   * in the same order in both places.
   */
  public Product(Parcel in) {
    productCode = in.readString();
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(productCode);
  }
}

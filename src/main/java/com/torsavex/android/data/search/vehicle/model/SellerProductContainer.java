/*
 * Wraps the list of VDPProduct entries attached to a seller and carries it through a Parcel as a
 * single list.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SellerProductContainer implements Parcelable {

  public List<VDPProduct> product;

  public List<VDPProduct> getProductList() {
    return product;
  }

  public void setProduct(List<VDPProduct> product) {
    this.product = product;
  }

  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(getProductList());
  }

  public static final Creator<SellerProductContainer> CREATOR =
      new Creator<SellerProductContainer>() {
        @Override
        public SellerProductContainer createFromParcel(Parcel parcel) {
          return new SellerProductContainer(parcel);
        }

        @Override
        public SellerProductContainer[] newArray(int arraySize) {
          return new SellerProductContainer[arraySize];
        }
      };

  /**
   * Creates a fresh list and fills it using the VDPProduct class loader, so a container read from
   * a Parcel never holds a null list. One built with the no-arg constructor holds null until the
   * field is set.
   */
  public SellerProductContainer(Parcel parcel) {
    product = new ArrayList<>();
    parcel.readList(product, VDPProduct.class.getClassLoader());
  }

  public SellerProductContainer() {}
}

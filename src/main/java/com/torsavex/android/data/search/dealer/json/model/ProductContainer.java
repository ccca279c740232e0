package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.utils.StringExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds product codes. Every has* check returns false when products is null, which it is after the
 * default constructor.
 */
public class ProductContainer implements Parcelable {

  public static final Creator<ProductContainer> CREATOR = new Creator<ProductContainer>() {

    @Override
    public ProductContainer createFromParcel(Parcel in) {
      return new ProductContainer(in);
    }

    @Override
    public ProductContainer[] newArray(int size) {
      return new ProductContainer[size];
    }
  };

  public List<Product> products;
  @SerializedName("ext")
  public List<KeyValue> additionalInfo;

  /**
   * Default constructor.
   */
  public ProductContainer() {

  }

  /**
   * Check for a matching product in the product list.
   *
   * @param product the product to check for.
   * @return true if a match is found, false if not
   */
  private boolean hasProduct(String product) {

    if (products == null || product == null) {
      return false;
    }

    // Exact match. Products whose code fails hasText are skipped, so a null code never reaches
    // equals.
    for (Product p : products) {
      if (StringExtensionsKt.hasText(p.getProductCode()) && p.getProductCode().equals(product)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Gets the additional info.
   *
   * @return list of key values additional info
   */
  public List<KeyValue> getAdditionalInfo() {
    return additionalInfo;
  }

  /**
   * Gets products.
   *
   * @return the products
   */
  public List<Product> getProducts() {
    return products;
  }

  /**
   * Is this a base drive?
   *
   * @return true if it is, false if not
   */
  public boolean hasBaseDrive() {
    return hasProduct(ProductKeyCodes.BASEDRIVE.name());
  }

  /**
   * Checks for a like product in the product list
   *
   * @param likeProduct the product name header to check for. This is a name that is at least the start of, or the
   *                    entirety of a type code.
   * @return true if a matching like product is found, false if not.
   */
  public boolean hasLikeProduct(String likeProduct) {
    if (products == null || likeProduct == null) {
      return false;
    }

    // Prefix match, unlike hasProduct. For example, "POWERDRIVE" matches both POWERDRIVE and
    // POWERDRIVENG codes, while hasPowerDrive matches only the first.
    for (Product p : products) {
      if (StringExtensionsKt.hasText(p.getProductCode()) && p.getProductCode().startsWith(likeProduct)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Is there an NCAP product in the product list?
   *
   * @return true if there is, false if not
   */
  public boolean hasNCAP() {
    return hasProduct(ProductKeyCodes.NCAP.name());
  }

  /**
   * Is there a pending cancellation product in the product list?
   *
   * @return true if there is, false if not
   */
  public boolean hasPendingCancellation() {
    return hasProduct(ProductKeyCodes.PNDCNL.name());
  }

  /**
   * Is this a Power Drive product?
   *
   * @return true if so, false if not
   */
  public boolean hasPowerDrive() {
    return hasProduct(ProductKeyCodes.POWERDRIVE.name());
  }

  /**
   * Is there a Power Drive NG product in the product list?
   *
   * @return true if so, false if not
   */
  public boolean hasPowerDriveNg() {
    return hasProduct(ProductKeyCodes.POWERDRIVENG.name());
  }

  /**
   * Sets products
   *
   * @param products the products to set
   */
  public void setProducts(List<Product> products) {

    // Null is replaced by an empty list, so products is non-null after any call to this setter.
    if (products == null) {
      this.products = new ArrayList<>();
    } else {
      this.products = products;
    }
  }

  /**
   * Checks use name(), so each constant name must equal the product code text exactly.
   */
  public enum ProductKeyCodes {
    NCAP, POWERDRIVE, BASEDRIVE, POWERDRIVENG, PNDCNL
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeList(this.products);
    out.writeList(this.additionalInfo);
  }

  /**
   * Both lists are always non-null after unparceling. Read order matches writeToParcel: products
   * first, then additionalInfo.
   */
  public ProductContainer(Parcel p) {

    this.products = new ArrayList<>();
    p.readList(this.products, Product.class.getClassLoader());

    this.additionalInfo = new ArrayList<>();
    p.readList(this.additionalInfo, KeyValue.class.getClassLoader());
  }
}

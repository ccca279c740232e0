/*
 * Holds one seller record from a vehicle search and presents it as a map and directions target.
 * Values arrive through Gson under the JSON keys in the annotations, through the setters, or
 * through the Parcel constructor. The derived methods read those values: isDealer gates both phone
 * getters, and the address feeds the map point, the geo URI, the directions URL and both display
 * strings. The product container feeds the BaseDrive check. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel carries no field names.
 */
package com.torsavex.android.data.search.vehicle.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.activity.DirectionsMappable;
import com.torsavex.android.data.search.dealer.model.DealerReviewContentSummary;
import com.torsavex.android.location.LocationController;
import com.torsavex.android.utils.StringExtensionsKt;
import com.torsavex.android.utils.TextCarsUtils;
import com.google.android.gms.maps.model.LatLng;

public class Seller implements Parcelable, DirectionsMappable {

  /**
   * Gson maps the JSON key in each SerializedName annotation to its field; a field without one is
   * matched by its own name.
   */
  @SerializedName("customerID") public String customerId;
  public String odsCustomerId;
  public String name;
  public String sellerType;
  public String sellerLabel;
  public String sellerAboutLabel;
  @SerializedName("leadEnabled") public boolean isLeadEnabled;
  public SellerAddress address;
  @SerializedName("primaryPhone") public SellerPhoneNumber primaryPhoneNumber;
  @SerializedName("secondaryPhone") public SellerPhoneNumber secondaryPhoneNumber;
  public String website;
  public String newInventoryLink;
  public String usedInventoryLink;
  @SerializedName("dealerReview") public DealerReviewContentSummary dealerReviewSummary;
  public SellerDistance distance;
  public SellerProductContainer products;




  public String getCustomerId() {
    return customerId;
  }

  public String getOdsCustomerId() {
    return odsCustomerId;
  }

  public String getName() {
    return name;
  }

  public String getSellerType() {
    return sellerType;
  }

  public String getSellerLabel() {
    return sellerLabel;
  }

  public String getSellerAboutLabel() {
    return sellerAboutLabel;
  }

  public boolean isLeadEnabled() {
    return isLeadEnabled;
  }

  public SellerAddress getAddress() {
    return address;
  }

  /**
   * Returns the parsed number only for a dealer. For any other seller, or when sellerAboutLabel is
   * null or blank, it returns null even if a number was stored.
   */
  public SellerPhoneNumber getPrimaryPhoneNumber() {

    SellerPhoneNumber answer = null;

    if (isDealer()) {
      answer = primaryPhoneNumber;
    }

    return answer;
  }

  /**
   * Uses the same dealer gate as the primary number, so it is null unless isDealer is true.
   */
  public SellerPhoneNumber getSecondaryPhoneNumber() {

    SellerPhoneNumber answer = null;

    if (isDealer()) {
      answer = secondaryPhoneNumber;
    }

    return answer;
  }

  public String getWebsite() {
    return website;
  }

  public String getNewInventoryLink() {
    return newInventoryLink;
  }

  public String getUsedInventoryLink() {
    return usedInventoryLink;
  }

  public DealerReviewContentSummary getDealerReviewSummary() {
    return dealerReviewSummary;
  }

  public SellerDistance getDistance() {
    return distance;
  }

  public SellerProductContainer getProducts() {
    return products;
  }


  public void setOdsCustomerId(String odsCustomerId) {
    this.odsCustomerId = odsCustomerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSellerType(String sellerType) {
    this.sellerType = sellerType;
  }

  public void setSellerLabel(String sellerLabel) {
    this.sellerLabel = sellerLabel;
  }

  public void setSellerAboutLabel(String sellerAboutLabel) {
    this.sellerAboutLabel = sellerAboutLabel;
  }

  public void setLeadEnabled(boolean isLeadEnabled) {
    this.isLeadEnabled = isLeadEnabled;
  }

  public void setAddress(SellerAddress address) {
    this.address = address;
  }

  public void setPrimaryPhoneNumber(SellerPhoneNumber phoneNumber) {
    this.primaryPhoneNumber = phoneNumber;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public void setNewInventoryLink(String newInventoryLink) {
    this.newInventoryLink = newInventoryLink;
  }

  public void setUsedInventoryLink(String usedInventoryLink) {
    this.usedInventoryLink = usedInventoryLink;
  }

  public void setDealerReviewSummary(DealerReviewContentSummary dealerReviewSummary) {
    this.dealerReviewSummary = dealerReviewSummary;
  }

  public void setDistance(SellerDistance distance) {
    this.distance = distance;
  }

  public void setProducts(SellerProductContainer products) {
    this.products = products;
  }



  @Override
  public String getTitle() {
    return getName();
  }

  @Override
  public LatLng getLatLng() {
    // Latitude and longitude are primitive doubles, so only a null address can throw here; that
    // case gives null, while an address at 0,0 still yields a LatLng.
    try {
      return new LatLng(address.getLatitude(), address.getLongitude());
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Builds a geo URI for a maps app, with the address required to be non-null. With coordinates
   * the point is the seller's; otherwise the point is 0,0 and the query text alone locates the
   * seller.
   */
  public Uri getLocationUri() {
    Uri answer;

    if (address.hasCoordinates()) {
      // For example, latitude 30.2, longitude -97.7, name "Acme Motors" and full address "1 Main
      // St Austin, TX 78701" give geo:30.2,-97.7?q=, then the encoded name, a literal space, then
      // the encoded address, with inner spaces encoded as %20.
      answer =
          Uri.parse(
              "geo:"
                  + address.getLatitude()
                  + ","
                  + address.getLongitude()
                  + "?q="
                  + Uri.encode(name)
                  + " "
                  + Uri.encode(address.getFullAddress().toString()));
    } else {
      // hasCoordinates is false when either coordinate is exactly 0, so a half-filled point also
      // lands here.
      answer =
          Uri.parse(
              "geo:0,0?q="
                  + Uri.encode(name)
                  + " "
                  + Uri.encode(address.getFullAddress().toString()));
    }

    return answer;
  }

  @Override
  public Uri getDrivingDirectionsUri() {

    // Stays null, meaning no directions, unless the seller has coordinates and both device
    // location strings are non-null; a null address throws inside the try and also leaves null.
    Uri answer = null;

    try {
      if (address.hasCoordinates()) {
        if (LocationController.getLatitudeString() != null
            && LocationController.getLongitudeString() != null) {

          // Builds a Google Maps driving-directions URL from the device position to the seller
          // point, inserting the device values as the strings LocationController returns.
          String url =
              "http://maps.google.com/maps?"
                  + "saddr="
                  + LocationController.getLatitudeString()
                  + ","
                  + LocationController.getLongitudeString()
                  + "&daddr="
                  + address.getLatitude()
                  + ","
                  + address.getLongitude()
                  + "&mode="
                  + "driving";
          answer = Uri.parse(url);
        }
      }
    } catch (NullPointerException e) {
      // Do nothing
    }
    return answer;
  }

  public boolean isDealer() {
    // True only for a non-blank label equal to "dealer" in any case. "Dealer" gives true;
    // "private", "" or null give false. The blank check runs first so equalsIgnoreCase never sees
    // null.
    return TextCarsUtils.isNullOrBlank(sellerAboutLabel)
        ? false
        : sellerAboutLabel.equalsIgnoreCase("dealer");
  }

  public boolean hasBaseDriveProduct() {

    boolean answer = false;

    // A null container, null list, null element, or product with a null name throws inside the
    // loop and is caught, leaving false. The scan stops there, so a BaseDrive product after such
    // an element is not seen.
    try {
      for (VDPProduct product : products.getProductList()) {
        if (product.isBaseDrive()) {
          answer = true;
          break;
        }
      }
    } catch (NullPointerException e) {
      // Do nothing. Assume there is no BaseDrive product
    }
    return answer;
  }

  public CharSequence getDisplayAddress() {
    final StringBuilder sb = new StringBuilder(128);

    // Requires a non-null address. With street2 empty, the result looks like "1 Main St\nAustin,
    // TX 78701". StringBuilder appends a null part as the text null.
    sb.append(getAddress().getStreet1());
    sb.append("\n");

    if (StringExtensionsKt.hasText(getAddress().getStreet2())) {
      sb.append(getAddress().getStreet2());
      sb.append("\n");
    }

    sb.append(getAddress().getCity());
    sb.append(", ");
    sb.append(getAddress().getState());
    sb.append(" ");
    sb.append(getAddress().getZipcode());

    return sb.toString();
  }

  public CharSequence getDisplayAddressWithoutSingleLine() {
    final StringBuilder sb = new StringBuilder(128);

    // Uses the layout of getDisplayAddress without street1, with street2 kept on the same line.
    // Street2 "Suite 4" gives "Suite 4, Austin, TX 78701".
    if (StringExtensionsKt.hasText(getAddress().getStreet2())) {
      sb.append(getAddress().getStreet2());
      sb.append(", ");
    }

    sb.append(getAddress().getCity());
    sb.append(", ");
    sb.append(getAddress().getState());
    sb.append(" ");
    sb.append(getAddress().getZipcode());

    return sb.toString();
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("Seller [customerId=").append(customerId);
    builder.append(", odsCustomerId=").append(odsCustomerId);
    builder.append(", name=").append(name);
    builder.append(", sellerType=").append(sellerType);
    builder.append(", sellerLabel=").append(sellerLabel);
    builder.append(", sellerAboutLabel=").append(sellerAboutLabel);
    builder.append(", isLeadEnabled=").append(isLeadEnabled);
    builder.append(", address=").append(address);
    builder.append(", primaryPhoneNumber=").append(primaryPhoneNumber);
    builder.append(", website=").append(website);
    builder.append(", newInventoryLink=").append(newInventoryLink);
    builder.append(", usedInventoryLink=").append(usedInventoryLink);
    builder.append(", dealerReviewSummary=").append(dealerReviewSummary);
    builder.append(", distance=").append(distance).append("]");
    return builder.toString();
  }

  /* Parcelable implementation methods */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order must match the read order in the Parcel constructor; the flag goes as one
    // byte, 1 or 0.
    parcel.writeString(customerId);
    parcel.writeString(odsCustomerId);
    parcel.writeString(name);
    parcel.writeString(sellerType);
    parcel.writeString(sellerLabel);
    parcel.writeString(sellerAboutLabel);
    parcel.writeByte((byte) (isLeadEnabled ? 1 : 0));
    parcel.writeParcelable(address, flags);
    parcel.writeParcelable(primaryPhoneNumber, flags);
    parcel.writeParcelable(secondaryPhoneNumber, flags);
    parcel.writeString(website);
    parcel.writeString(newInventoryLink);
    parcel.writeString(usedInventoryLink);
    parcel.writeParcelable(dealerReviewSummary, flags);
    parcel.writeParcelable(distance, flags);
    parcel.writeParcelable(products, flags);
  }

  public static final Creator<Seller> CREATOR =
      new Creator<Seller>() {

        @Override
        public Seller createFromParcel(Parcel parcel) {
          return new Seller(parcel);
        }

        @Override
        public Seller[] newArray(int arraySize) {
          return new Seller[arraySize];
        }
      };

  public Seller(Parcel parcel) {
    this.customerId = parcel.readString();
    this.odsCustomerId = parcel.readString();
    this.name = parcel.readString();
    this.sellerType = parcel.readString();
    this.sellerLabel = parcel.readString();
    this.sellerAboutLabel = parcel.readString();
    // Any nonzero byte reads as true, matching the 1 written for true.
    this.isLeadEnabled = parcel.readByte() != 0;
    // Each nested Parcelable is read with its own class's loader so it can be unmarshalled. A null
    // written by writeParcelable comes back as null.
    this.address = parcel.readParcelable(SellerAddress.class.getClassLoader());
    this.primaryPhoneNumber = parcel.readParcelable(SellerPhoneNumber.class.getClassLoader());
    this.secondaryPhoneNumber = parcel.readParcelable(SellerPhoneNumber.class.getClassLoader());
    this.website = parcel.readString();
    this.newInventoryLink = parcel.readString();
    this.usedInventoryLink = parcel.readString();
    this.dealerReviewSummary =
        parcel.readParcelable(DealerReviewContentSummary.class.getClassLoader());
    this.distance = parcel.readParcelable(SellerDistance.class.getClassLoader());
    this.products = parcel.readParcelable(SellerProductContainer.class.getClassLoader());
  }

  public Seller() {}
}

/*
 * Party model, used here for dealers, holding an organisation name, a party type, a street
 * address, a geo location, phone and email lists and an ext key-value block. Besides Gson field
 * mapping and Parcelable round-tripping, three constructors convert other dealer and seller models
 * into this shape, each building a contactPhones list with fixed type codes. The phone getters
 * search contactPhones and return the number of the first entry whose PhoneType check matches.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.torsavex.android.data.otl.model.Dealers;
import com.torsavex.android.data.search.vehicle.HDDealer;
import com.torsavex.android.data.search.vehicle.model.Seller;
import com.torsavex.android.data.search.vehicle.model.SellerAddress;

import java.util.ArrayList;
import java.util.List;

public class BaseParty implements Parcelable {

  public String getPartyIdentifier() {
    return partyIdentifier;
  }

  public NameType getPartyName() {
    return partyName;
  }

  public CSSCodeDescription getPartyType() {
    return partyType;
  }

  public List<PhoneDisplayOrder> getPhoneDisplay() {
    return phoneDisplay;
  }

  public AddressType getStreetAddress() {
    return streetAddress;
  }

  public void setPartyIdentifier(String partyIdentifier) {
    this.partyIdentifier = partyIdentifier;
  }

  public void setPartyName(NameType partyName) {
    this.partyName = partyName;
  }

  public void setPartyType(CSSCodeDescription partyType) {
    this.partyType = partyType;
  }

  public void setPhoneDisplay(List<PhoneDisplayOrder> phoneDisplay) {
    this.phoneDisplay = phoneDisplay;
  }

  public void setStreetAddress(AddressType streetAddress) {
    this.streetAddress = streetAddress;
  }

  public List<EmailType> getContactEmails() {
    return contactEmails;
  }

  public List<PhoneType> getContactPhones() {
    return contactPhones;
  }

  public String getNewCarNumber() {
    // Scans contactPhones in list order and returns the number of the first match, or null when
    // none matches or the list is empty. The list must be non-null, because the for-each loop
    // throws NullPointerException on null, as happens after the no-argument constructor before
    // setContactPhones. The six getters below follow the same rule, each with its own PhoneType
    // check.
    for (PhoneType ph : contactPhones) {
      if (ph.isNewCar()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public String getNewTollFreeNumber() {
    for (PhoneType ph : contactPhones) {
      if (ph.isNewTollFree()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public String getPrimaryPhoneNumber() {
    for (PhoneType ph : contactPhones) {
      if (ph.isPrimaryPhone()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public String getServiceNumber() {
    for (PhoneType ph : contactPhones) {
      if (ph.isServiceNumber()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public String getServiceTollFreeNumber() {
    for (PhoneType ph : contactPhones) {
      if (ph.isServiceTollFree()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public String getUsedCarNumber() {
    for (PhoneType ph : contactPhones) {
      if (ph.isUsedCar()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public String getUsedTollFreeNumber() {
    for (PhoneType ph : contactPhones) {
      if (ph.isUsedTollFree()) {
        return ph.getNumber();
      }
    }
    return null;
  }

  public void setContactEmails(List<EmailType> contactEmails) {
    this.contactEmails = contactEmails;
  }

  public void setContactPhones(List<PhoneType> contactPhones) {
    this.contactPhones = contactPhones;
  }

  @Override
  public String toString() {
    return "BaseParty [partyName=" + partyName + ", partyType=" + partyType + ", orgProfileName=" + orgProfileName
        + ", streetAddress=" + streetAddress + ", geoLocation=" + geoLocation + ", contactPhones=" + contactPhones
        + ", phoneDisplay=" + phoneDisplay + ", contactEmails=" + contactEmails + ", additionalInfo=" + additionalInfo + ", partyIdentifier="
        + partyIdentifier + "]";
  }

  public GeoCodeType getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(GeoCodeType geoLocation) {
    this.geoLocation = geoLocation;
  }

  @Override
  public int describeContents() {

    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the Parcel constructor read for read: name, type, profile name,
    // address, geo, the three lists, ext, then identifier.
    dest.writeParcelable(partyName, flags);
    dest.writeParcelable(partyType, flags);
    dest.writeString(orgProfileName);
    dest.writeParcelable(streetAddress, flags);
    dest.writeParcelable(geoLocation, flags);
    // Lists go through writeList, so each element is written with its type and read back by
    // readList with the matching class loader.
    dest.writeList(contactPhones);
    dest.writeList(phoneDisplay);
    dest.writeList(contactEmails);
    dest.writeParcelable(additionalInfo, flags);
    dest.writeString(partyIdentifier);
  }

  // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
  public static final Creator<BaseParty> CREATOR = new Creator<BaseParty>() {
    public BaseParty createFromParcel(Parcel in) {
      return new BaseParty(in);
    }

    public BaseParty[] newArray(int size) {
      return new BaseParty[size];
    }
  };

  public BaseParty(Parcel in) {
    partyName = in.readParcelable(NameType.class.getClassLoader());
    partyType = in.readParcelable(CSSCodeDescription.class.getClassLoader());
    orgProfileName = in.readString();
    streetAddress = in.readParcelable(AddressType.class.getClassLoader());
    geoLocation = in.readParcelable(GeoCodeType.class.getClassLoader());
    // Fresh ArrayLists are created because readList appends into an existing list rather than
    // returning one.
    contactPhones = new ArrayList<PhoneType>();
    in.readList(contactPhones, PhoneType.class.getClassLoader());
    phoneDisplay = new ArrayList<PhoneDisplayOrder>();
    in.readList(phoneDisplay, PhoneDisplayOrder.class.getClassLoader());
    contactEmails = new ArrayList<EmailType>();
    in.readList(contactEmails, EmailType.class.getClassLoader());
    additionalInfo = in.readParcelable(KeyValue.class.getClassLoader());
    partyIdentifier = in.readString();
  }

  /**
   * Leaves every field null, including contactPhones, so the phone getters need setContactPhones
   * first.
   */
  public BaseParty() {

  }

  /**
   * Builds a party from HDDealer with two phones: getNewPhoneNumber tagged NEWTF and
   * getUsedPhoneNumber tagged USDTF. partyType is an empty code description with a null typeCode,
   * and geoLocation, emails and phoneDisplay stay null.
   */
  public BaseParty(HDDealer hd) {
    partyName = new NameType();
    partyName.setOrgName(hd.getName());
    partyType = new CSSCodeDescription();
    partyIdentifier = hd.getPartyId();
    // The AddressType returned by hd is stored as is, not rebuilt field by field like in the other
    // conversions.
    streetAddress = hd.getStreetAddress();
    contactPhones = new ArrayList<PhoneType>();

    PhoneType pt1 = new PhoneType();
    pt1.setNumber(hd.getNewPhoneNumber());
    CSSCodeDescription cc1 = new CSSCodeDescription();
    cc1.setTypeCode("NEWTF");
    pt1.setContactMethodType(cc1);
    contactPhones.add(pt1);

    PhoneType pt2 = new PhoneType();
    pt2.setNumber(hd.getUsedPhoneNumber());
    CSSCodeDescription cc2 = new CSSCodeDescription();
    cc2.setTypeCode("USDTF");
    pt2.setContactMethodType(cc2);
    contactPhones.add(pt2);

  }

  public BaseParty(Dealers dlr) {
    partyName = new NameType();
    partyName.setOrgName(dlr.getDealerName());
    partyType = new CSSCodeDescription();
    partyType.setTypeCode("Dealer");
    // getSellerId must be non-null, since toString is called on it.
    partyIdentifier = dlr.getSellerId().toString();

    streetAddress = new AddressType();
    streetAddress.setAddressLine1(dlr.getStreetAddress());
    streetAddress.setCityName(dlr.getCity());
    streetAddress.setPostalCode(new PostalCode("94551"));
    CSSCodeDescription dc = new CSSCodeDescription();
    dc.setTypeCode(dlr.getState());
    streetAddress.setStateProvinceCode(dc);

    geoLocation = new GeoCodeType();
    geoLocation.setAddressLatitude(dlr.getLatitude());
    geoLocation.setAddressLongitude(dlr.getLongitude());

    contactPhones = new ArrayList<PhoneType>();
    PhoneType pt1 = new PhoneType();
    CSSCodeDescription cc1 = new CSSCodeDescription();
    cc1.setTypeCode("NEWTF");
    pt1.setContactMethodType(cc1);
    pt1.setNumber(dlr.getPhoneNumber());
    contactPhones.add(pt1);

  }

  /**
   * Converts a Seller, taking the name, getOdsCustomerId as the identifier, both street lines,
   * city, zip, state and coordinates from its SellerAddress, plus one NEWTF phone from the primary
   * phone number.
   */
  public BaseParty(Seller seller) {
    partyName = new NameType();
    partyName.setOrgName(seller.getName());
    partyType = new CSSCodeDescription();
    partyType.setTypeCode("Dealer");
    partyIdentifier = seller.getOdsCustomerId();

    // seller.getAddress() and seller.getPrimaryPhoneNumber() are dereferenced without checks, so
    // both must be non-null.
    SellerAddress sellerAddress = seller.getAddress();

    streetAddress = new AddressType();
    streetAddress.setAddressLine1(sellerAddress.getStreet1());
    streetAddress.setAddressLine2(sellerAddress.getStreet2());
    streetAddress.setCityName(sellerAddress.getCity());
    streetAddress.setPostalCode(new PostalCode(sellerAddress.getZipcode()));
    CSSCodeDescription dc = new CSSCodeDescription();
    dc.setTypeCode(sellerAddress.getState());
    streetAddress.setStateProvinceCode(dc);

    geoLocation = new GeoCodeType();
    geoLocation.setAddressLatitude(sellerAddress.getLatitude());
    geoLocation.setAddressLongitude(sellerAddress.getLongitude());

    contactPhones = new ArrayList<PhoneType>();
    PhoneType pt1 = new PhoneType();
    CSSCodeDescription cc1 = new CSSCodeDescription();
    cc1.setTypeCode("NEWTF");
    pt1.setContactMethodType(cc1);
    pt1.setNumber(seller.getPrimaryPhoneNumber().getNumber());
    contactPhones.add(pt1);

  }

  // ----------------------- instance variables -----------------------------

  public NameType partyName;

  public CSSCodeDescription partyType;

  public String orgProfileName;

  public AddressType streetAddress;

  public GeoCodeType geoLocation;

  /**
   * The phone getters read this list. The conversion constructors fill it, Parcel reading always
   * creates it, and the no-argument constructor leaves it null.
   */
  public List<PhoneType> contactPhones;

  public List<PhoneDisplayOrder> phoneDisplay;

  public List<EmailType> contactEmails;

  /**
   * Mapped from the JSON property ext rather than additionalInfo.
   */
  @SerializedName(value = "ext")
  public KeyValue additionalInfo;

  public String partyIdentifier;

}

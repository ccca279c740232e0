package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable phone entry. The parcel layout is set by writeToParcel and the Parcel constructor,
 * which must keep the same field order.
 */
public class PhoneType implements Parcelable {

  public static final Creator<PhoneType> CREATOR = new Creator<PhoneType>() {

    @Override
    public PhoneType createFromParcel(Parcel in) {
      return new PhoneType(in);
    }

    @Override
    public PhoneType[] newArray(int size) {
      return new PhoneType[size];
    }
  };

  /**
   * Boxed so it can be null. See writeToParcel for how a null value crosses a parcel.
   */
  public Long phoneIdentifier;
  public String number;
  public CSSCodeDescription contactMethodType = null;
  public int contactMethodRank;
  @SerializedName("ext")
  public KeyValue additionalInfo = null;

  /**
   * Default constructor.
   */
  public PhoneType() {

  }

  /**
   * Gets additional info.
   *
   * @return the additional info
   */
  public KeyValue getAdditionalInfo() {
    return additionalInfo;
  }

  /**
   * Gets contact method rank.
   *
   * @return the contact method rank
   */
  public int getContactMethodRank() {
    return contactMethodRank;
  }

  /**
   * Gets the contact method type.
   *
   * @return the contact method type
   */
  public CSSCodeDescription getContactMethodType() {
    return contactMethodType;
  }

  /**
   * Gets number.
   *
   * @return the number
   */
  public String getNumber() {
    return number;
  }

  /**
   * Gets phone identifier.
   *
   * @return the phone identifier
   */
  public Long getPhoneIdentifier() {
    return phoneIdentifier;
  }

  /**
   * Is this a New Car Number?
   *
   * @return true if so, false if not
   */
  public boolean isNewCar() {
    // Returns false instead of throwing when contactMethodType or its type code is null, since the
    // catch covers both. The other is* checks follow the same pattern, each with its own code.
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.NEWCAR.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a New Car Toll Free number?
   *
   * @return true if so, false if not
   */
  public boolean isNewTollFree() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.NEWTF.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a Primary Phone Number?
   *
   * @return true if so, false if not
   */
  public boolean isPrimaryPhone() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.PRIPHN.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a Service Number?
   *
   * @return true if so, false if not
   */
  public boolean isServiceNumber() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.SRVNUM.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a Service Toll Free Number?
   *
   * @return true if so, false if not
   */
  public boolean isServiceTollFree() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.SRVTF.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a Text Phone Number?
   *
   * @return true if so, false if not
   */
  public boolean isTextPhone() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.TXTPHN.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a Used Car Phone Number?
   *
   * @return true if so, false if not
   */
  public boolean isUsedCar() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.USDCAR.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Is this a Used Car Toll Free Number?
   *
   * @return true if so, false if not
   */
  public boolean isUsedTollFree() {
    try {
      return contactMethodType.getTypeCode().equals(PhoneTypeCodes.USDTF.name());
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Sets additional info.
   *
   * @param ka the {@link KeyValue} of additional info to set
   */
  public void setAdditionalInfo(KeyValue ka) {
    this.additionalInfo = ka;
  }

  /**
   * Sets contact method rank.
   *
   * @param contactMethodRank the contact method rank to set
   */
  public void setContactMethodRank(int contactMethodRank) {
    this.contactMethodRank = contactMethodRank;
  }

  /**
   * Sets contact method type.
   *
   * @param contactMethodType the contact method type to set
   */
  public void setContactMethodType(CSSCodeDescription contactMethodType) {
    this.contactMethodType = contactMethodType;
  }

  /**
   * Sets number.
   *
   * @param number the number to set
   */
  public void setNumber(String number) {
    this.number = number;
  }

  /**
   * Sets phone identifier.
   *
   * @param phoneIdentifier the phone identifier to set
   */
  public void setPhoneIdentifier(Long phoneIdentifier) {
    this.phoneIdentifier = phoneIdentifier;
  }

  @Override
  public String toString() {
    return "PhoneType [phoneIdentifier=" + phoneIdentifier + ", number=" + number + ", contactMethodType=" + contactMethodType
        + ", contactMethodRank=" + contactMethodRank + ", additionalInfo=" + additionalInfo + "]";
  }

  /**
   * The checks compare each constant's name() against the type code text, so renaming a constant
   * changes which codes match.
   */
  enum PhoneTypeCodes {
    NEWCAR, NEWTF, USDCAR, USDTF, PRIPHN, SRVNUM, SRVTF, TXTPHN
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // A null identifier is written as 0L, so after unparceling it reads back as 0, not null.
    out.writeLong(this.phoneIdentifier != null ? this.phoneIdentifier : 0L);
    out.writeString(this.number);
    out.writeParcelable(this.contactMethodType, flags);
    out.writeInt(this.contactMethodRank);
    out.writeParcelable(this.additionalInfo, flags);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them. Any change to one must be mirrored
   * in the other.
   */
  public PhoneType(Parcel p) {
    this.phoneIdentifier = p.readLong();
    this.number = p.readString();
    this.contactMethodType = p.readParcelable(CSSCodeDescription.class.getClassLoader());
    this.contactMethodRank = p.readInt();
    this.additionalInfo = p.readParcelable(KeyValue.class.getClassLoader());
  }
}

/*
 * Models a party with its name, type, address, location, phone and e-mail lists and extra data,
 * and makes it Parcelable. It can be filled through setters, rebuilt from a Parcel, or built from
 * an HDDealer, which supplies only a name, identifier, address and two phone entries. The phone
 * lookup methods scan contactPhones in list order and return the number of the first PhoneType
 * whose test passes, or null when none does.
 */
package com.torsavex.android.common.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.data.search.vehicle.HDDealer;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Party Type.
 */

public class BaseParty implements Parcelable {

    private NameType partyName;
    private CSSCodeDescription partyType;
    private String orgProfileName;
    private AddressType streetAddress;
    private GeoCodeType geoLocation;
    private List<PhoneType> contactPhones;
    private List<PhoneDisplayOrder> phoneDisplay;
    private List<EmailType> contactEmails;
    @SerializedName("ext")
    private KeyValue additionalInfo;
    private String partyIdentifier;

    public BaseParty() {
        
    }
    
    /**
     * Field order must mirror writeToParcel. Each list is created empty before readList fills it,
     * so these lists are never null after unparcelling.
     */
    public BaseParty(Parcel src) {
        partyName = src.readParcelable(NameType.class.getClassLoader());
        partyType = src.readParcelable(CSSCodeDescription.class.getClassLoader());
        orgProfileName = src.readString();
        streetAddress = src.readParcelable(AddressType.class.getClassLoader());
        geoLocation = src.readParcelable(GeoCodeType.class.getClassLoader());
        
        contactPhones = new ArrayList<PhoneType>();
        src.readList(contactPhones, PhoneType.class.getClassLoader());
        
        phoneDisplay = new ArrayList<PhoneDisplayOrder>();
        src.readList(phoneDisplay, PhoneDisplayOrder.class.getClassLoader());
        
        contactEmails = new ArrayList<EmailType>();
        src.readList(contactEmails, EmailType.class.getClassLoader());
        
        additionalInfo = src.readParcelable(KeyValue.class.getClassLoader());
        partyIdentifier = src.readString();        
    }
    
    /**
     * The dealer name becomes the organisation name and the party id and street address are taken
     * as given; party type, profile name, location, display order, e-mails and extra info stay
     * null.
     */
    public BaseParty(HDDealer dealer) {
        partyName = new NameType();
        partyName.setOrgName(dealer.getName());
        partyIdentifier = dealer.getPartyId();
        streetAddress = dealer.getStreetAddress();
        
        // Two phones are always added, even when a dealer number is null: the new-car number
        // tagged NEWTF first, then the used-car number tagged USDTF.
        contactPhones = new ArrayList<PhoneType>();
        PhoneType  newCarPhone = new PhoneType();
        newCarPhone.setNumber(dealer.getNewPhoneNumber());
        CSSCodeDescription newCarCode = new CSSCodeDescription();
        newCarCode.setTypeCode("NEWTF");
        newCarPhone.setContactMethodType(newCarCode);
        contactPhones.add(newCarPhone);
        
        PhoneType  usedCarPhone = new PhoneType();
        usedCarPhone.setNumber(dealer.getUsedPhoneNumber());
        CSSCodeDescription usedCarCode = new CSSCodeDescription();
        usedCarCode.setTypeCode("USDTF");
        usedCarPhone.setContactMethodType(usedCarCode);
        contactPhones.add(usedCarPhone);
    }

    public String getPartyIdentifier() {
        return partyIdentifier;
    }

    public void setPartyIdentifier(String partyIdentifier) {
        this.partyIdentifier = partyIdentifier;
    }

    @Override
    public String toString() {
        return "BaseParty [partyName=" + partyName + ", partyType=" + partyType + ", orgProfileName=" + orgProfileName
                + ", streetAddress=" + streetAddress + ", geoLocation=" + geoLocation + ", contactPhones="
                + contactPhones + ", phoneDisplay=" + phoneDisplay + ", contactEmails=" + contactEmails
                + ", additionalInfo=" + additionalInfo + ", partyIdentifier=" + partyIdentifier + "]";
    }

    public NameType getPartyName() {
        return partyName;
    }

    public void setPartyName(NameType partyName) {
        this.partyName = partyName;
    }

    public CSSCodeDescription getPartyType() {
        return partyType;
    }

    public void setPartyType(CSSCodeDescription partyType) {
        this.partyType = partyType;
    }

    public String getOrgProfileName() {
        return orgProfileName;
    }

    public void setOrgProfileName(String orgProfileName) {
        this.orgProfileName = orgProfileName;
    }

    public AddressType getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(AddressType streetAddress) {
        this.streetAddress = streetAddress;
    }

    public GeoCodeType getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoCodeType geoLocation) {
        this.geoLocation = geoLocation;
    }

    public List<PhoneType> getContactPhones() {
        return contactPhones;
    }

    public void setContactPhones(List<PhoneType> contactPhones) {
        this.contactPhones = contactPhones;
    }

    public List<PhoneDisplayOrder> getPhoneDisplay() {
        return phoneDisplay;
    }

    public void setPhoneDisplay(List<PhoneDisplayOrder> phoneDisplay) {
        this.phoneDisplay = phoneDisplay;
    }

    public List<EmailType> getContactEmails() {
        return contactEmails;
    }

    public void setContactEmails(List<EmailType> contactEmails) {
        this.contactEmails = contactEmails;
    }

    public KeyValue getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(KeyValue additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(partyName, flags);
        dest.writeParcelable(partyType, flags);
        dest.writeString(orgProfileName);
        dest.writeParcelable(streetAddress, flags);
        dest.writeParcelable(geoLocation, flags);
        // writeList writes each element with writeValue, so list elements must be of a type Parcel
        // can write, such as a Parcelable.
        dest.writeList(contactPhones);
        dest.writeList(phoneDisplay);
        dest.writeList(contactEmails);
        dest.writeParcelable(additionalInfo, flags);
        dest.writeString(partyIdentifier);
    }
    
    /**
     * Returns the first match only; later matches are ignored and no match gives null.
     * contactPhones must be non-null, which holds after the Parcel and HDDealer constructors but
     * not after the no-argument constructor unless a list has been set.
     */
    public String getNewTollFreeNumber() {
        for (PhoneType phType : contactPhones) {
            if (phType.isNewTollFree()) {
                return phType.getNumber();
            }
        }
        return null;
    }
    
    /**
     * Same first-match scan, using isUsedTollFree.
     */
    public String getUsedTollFreeNumber() {
        for (PhoneType phType : contactPhones) {
            if (phType.isUsedTollFree()) {
                return phType.getNumber();
            }
        }
        return null;
    }
    
    /**
     * Same first-match scan, using isNewCar instead of the toll-free test.
     */
    public String getNewCarNumber() {
        for (PhoneType phType : contactPhones) {
            if (phType.isNewCar()) {
                return phType.getNumber();
            }
        }
        return null;
    }
    
    /**
     * Same first-match scan, using isUsedCar.
     */
    public String getUsedCarNumber() {
        for (PhoneType phType : contactPhones) {
            if (phType.isUsedCar()) {
                return phType.getNumber();
            }
        }
        return null;
    }
    
    /**
     * Order in contactPhones decides which number wins when several entries pass isPrimaryPhone.
     */
    public String getPrimaryPhoneNumber() {
        for (PhoneType phType : contactPhones) {
            if (phType.isPrimaryPhone()) {
                return phType.getNumber();
            }
        } 
        return null;
    }
    
    /**
     * Android finds this static CREATOR by name to rebuild BaseParty objects from a Parcel.
     */
    public static final Parcelable.Creator<BaseParty> CREATOR = new Parcelable.Creator<BaseParty>() {
        public BaseParty createFromParcel(Parcel in) {
            return new BaseParty(in);
        }

        public BaseParty[] newArray(int size) {
            return new BaseParty[size];
        }
    };
}

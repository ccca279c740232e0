/*
 * Describes an offer's type by a code and a description. Static helpers map the five known type
 * codes (cash, finance, lease, service, add-on) to numeric ids and display titles. Code matching
 * ignores letter case, and an unknown code maps to id 0 or to an empty title. Instances travel as
 * Parcelables, written as code then description.
 */
package com.torsavex.android.common.data.search.localoffers.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferType implements Parcelable {
	/**
	 * Each type has a numeric id, the code matched against offer data, and a display title. Ids 1
	 * to 5 also set the sort order used by SortOfferByType.
	 */
	public static final int OFFER_TYPE_CASH_ID = 1;
	public static final String OFFER_TYPE_CASH = "CASH";
	public static final String OFFER_TYPE_CASH_TITLE = "Cash Back";
	public static final int OFFER_TYPE_FINANCING_ID = 2; // Special Financing
	public static final String OFFER_TYPE_FINANCING = "FINANCE";
	public static final String OFFER_TYPE_FINANCING_TITLE = "Special Financing";
	public static final int OFFER_TYPE_LEASE_ID = 3;
	public static final String OFFER_TYPE_LEASE = "LEASE";
	public static final String OFFER_TYPE_LEASE_TITLE = "Special Lease";
	public static final int OFFER_TYPE_SERVICE_ID = 4;
	public static final String OFFER_TYPE_SERVICE = "SERVICE";
	public static final String OFFER_TYPE_SERVICE_TITLE = "Service";
	public static final int OFFER_TYPE_ADD_ON_ID = 5;
	public static final String OFFER_TYPE_ADD_ON = "ADD_ON";
	public static final String OFFER_TYPE_ADD_ON_TITLE = "Add-on";
	
	/**
	 * Either field may be null; getTitle needs code to be set.
	 */
	protected String code;
	protected String description;

	public OfferType() {

	}

	/**
	 * Reads code, then description, matching the order in writeToParcel.
	 */
	public OfferType(Parcel source) {
		code = source.readString();
		description = source.readString();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The title comes from code, not from description; for example, code "lease" gives "Special
	 * Lease". A null code throws NullPointerException.
	 */
	public String getTitle() {
		return toTitle(code);
	}

	@Override
	public String toString() {
		return "OfferType [code=" + code + ", description=" + description + "]";
	}

	public static final Parcelable.Creator<OfferType> CREATOR = new Parcelable.Creator<OfferType>() {
		@Override
		public OfferType createFromParcel(Parcel source) {
			return new OfferType(source);
		}

		@Override
		public OfferType[] newArray(int size) {
			return new OfferType[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(description);
	}
	
	//------------------- utility methods
	public static boolean isDisplayableOffer(String typeCd) {
	    // True only for the five known codes, in any letter case; typeCd must not be null.
	    return (typeCd.equalsIgnoreCase(OfferType.OFFER_TYPE_CASH) || 
	            typeCd.equalsIgnoreCase(OfferType.OFFER_TYPE_FINANCING) ||
	            typeCd.equalsIgnoreCase(OfferType.OFFER_TYPE_LEASE) ||
	            typeCd.equalsIgnoreCase(OfferType.OFFER_TYPE_SERVICE) ||
	            typeCd.equalsIgnoreCase(OfferType.OFFER_TYPE_ADD_ON));
	}
	
	/**
	 * Maps a code to its id ignoring case; for example, "Finance" gives 2. Any unrecognised code
	 * gives 0, which no known type uses.
	 */
	public static int toId(String code) {
	    if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_CASH)) return OfferType.OFFER_TYPE_CASH_ID;
	    else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_FINANCING)) return OfferType.OFFER_TYPE_FINANCING_ID;
	    else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_LEASE)) return OfferType.OFFER_TYPE_LEASE_ID;
	    else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_SERVICE)) return OfferType.OFFER_TYPE_SERVICE_ID;
	    else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_ADD_ON)) return OfferType.OFFER_TYPE_ADD_ON_ID;
	    
	    // unknown code
        return 0;
	}
	
	/**
	 * Inverse of toId for ids 1 to 5; for example, 3 gives "LEASE". Any other id, 0 included,
	 * gives an empty string, so toCode(toId(x)) returns the upper-case code only for known codes.
	 */
	public static String toCode(int id) {
	    String code = "";
	    switch(id) {
	    case OFFER_TYPE_CASH_ID:
	        code = OFFER_TYPE_CASH;
	        break;
	    case OFFER_TYPE_FINANCING_ID:
            code = OFFER_TYPE_FINANCING;
            break;
	    case OFFER_TYPE_LEASE_ID:
            code = OFFER_TYPE_LEASE;
            break;
	    case OFFER_TYPE_SERVICE_ID:
            code = OFFER_TYPE_SERVICE;
            break;
	    case OFFER_TYPE_ADD_ON_ID:
            code = OFFER_TYPE_ADD_ON;
            break;
	    default:
	        code = "";
	    }
	    return code;
	}

    /**
     * Uses the same case-insensitive match as toId but yields the display title. An unknown code
     * gives an empty string, and a null code throws.
     */
    public static String toTitle(String code) {
        String title = "";
        if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_CASH)) title = OfferType.OFFER_TYPE_CASH_TITLE;
        else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_FINANCING)) title = OfferType.OFFER_TYPE_FINANCING_TITLE;
        else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_LEASE)) title = OfferType.OFFER_TYPE_LEASE_TITLE;
        else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_SERVICE)) title = OfferType.OFFER_TYPE_SERVICE_TITLE;
        else if (code.equalsIgnoreCase(OfferType.OFFER_TYPE_ADD_ON)) title = OfferType.OFFER_TYPE_ADD_ON_TITLE;
        return title;
    }
}

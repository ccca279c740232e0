/*
 * Holds a dealer's details for a search result and parcels them. The details are a street address,
 * ids, name, review count, logo URL, rating, and separate phone numbers for new and used stock.
 * The address is nested as its own Parcelable. The no-argument constructor pre-builds an empty
 * address, while the Parcel constructor restores whatever was written, including a null address.
 */
package com.torsavex.android.data.search.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.search.dealer.json.model.AddressType;
import com.torsavex.android.data.search.dealer.json.model.CSSCodeDescription;
import com.torsavex.android.data.search.dealer.json.model.PostalCode;

import org.json.JSONException;
import org.json.JSONObject;

public class HDDealer implements Parcelable {

	/**
	 * The no-argument constructor fills this with a new AddressType, but a setter or the Parcel
	 * constructor may leave it null.
	 */
	public AddressType streetAddress;
	public String customerId;
	/**
	 * HyperDrive checks this for completeness and passes it into the inventory search together
	 * with name.
	 */
	public String partyId;
	public String name;
	/**
	 * Rating and review count are kept as strings, not numbers.
	 */
	public String totalReviewCount;
	public String dealerLogoURL;
	public String overallRating;
	public String newPhoneNumber;
	public String usedPhoneNumber;

	public String getCustomerId() {
		return customerId;
	}

	public String getDealerLogoURL() {
		return dealerLogoURL;
	}

	public String getName() {
		return name;
	}

	public String getNewPhoneNumber() {
		return newPhoneNumber;
	}

	public String getOverallRating() {
		return overallRating;
	}

	public String getPartyId() {
		return partyId;
	}

	public AddressType getStreetAddress() {
		return streetAddress;
	}

	public String getTotalReviewCount() {
		return totalReviewCount;
	}

	public String getUsedPhoneNumber() {
		return usedPhoneNumber;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDealerLogoURL(String dealerLogoURL) {
		this.dealerLogoURL = dealerLogoURL;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNewPhoneNumber(String newPhoneNumber) {
		this.newPhoneNumber = newPhoneNumber;
	}

	public void setOverallRating(String overallRating) {
		this.overallRating = overallRating;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public void setStreetAddress(AddressType streetAddress) {
		this.streetAddress = streetAddress;
	}

	public void setTotalReviewCount(String totalReviewCount) {
		this.totalReviewCount = totalReviewCount;
	}

	public void setUsedPhoneNumber(String usedPhoneNumber) {
		this.usedPhoneNumber = usedPhoneNumber;
	}

	@Override
	public String toString() {
		return "HDDealer [streetAddress=" + streetAddress + ", customerId="
				+ customerId + ", partyId=" + partyId + ", name=" + name
				+ ", totalReviewCount=" + totalReviewCount + ", dealerLogoURL="
				+ dealerLogoURL + ", overallRating=" + overallRating
				+ ", newPhoneNumber=" + newPhoneNumber + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel order is streetAddress, then eight strings from customerId to usedPhoneNumber.
	 * HDDealer(Parcel) reads them in that order, so both must be changed together.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(streetAddress, flags);
		out.writeString(customerId);
		out.writeString(partyId);
		out.writeString(name);
		out.writeString(totalReviewCount);
		out.writeString(dealerLogoURL);
		out.writeString(overallRating);
		out.writeString(newPhoneNumber);
		out.writeString(usedPhoneNumber);
	}

	/**
	 * Attaches a new CSSCodeDescription and PostalCode to a new AddressType, so a default dealer
	 * starts with nested address objects rather than null references.
	 */
	public HDDealer() {
		this.streetAddress = new AddressType();
		this.streetAddress.setStateProvinceCode(new CSSCodeDescription());
		this.streetAddress.setPostalCode(new PostalCode());
	}

	/**
	 * Reads streetAddress with the AddressType class loader, then the eight strings in the order
	 * writeToParcel wrote them. A null address written by writeParcelable comes back null.
	 */
	private HDDealer(Parcel in) {

		try {
			new JSONObject(in.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.streetAddress = in.readParcelable(AddressType.class
				.getClassLoader());
		this.customerId = in.readString();
		this.partyId = in.readString();
		this.name = in.readString();
		this.totalReviewCount = in.readString();
		this.dealerLogoURL = in.readString();
		this.overallRating = in.readString();
		this.newPhoneNumber = in.readString();
		this.usedPhoneNumber = in.readString();
	}

	/**
	 * Android rebuilds dealers only through this creator, since the Parcel constructor is private.
	 */
	public static final Parcelable.Creator<HDDealer> CREATOR = new Parcelable.Creator<HDDealer>() {
		public HDDealer createFromParcel(Parcel in) {
			return new HDDealer(in);
		}

		public HDDealer[] newArray(int size) {
			return new HDDealer[size];
		}
	};
}

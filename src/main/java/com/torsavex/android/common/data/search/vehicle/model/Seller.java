/*
 * Models a vehicle seller from a search response, with identity, contact, address, review summary,
 * distance and product data. It supplies map and directions data to the detail directions screen
 * through the DirectionsMappable methods. Gson fills most fields, some under serialized keys,
 * while nested objects are parceled with writeParcelable and read back in the same order by the
 * private Parcel constructor. The map helpers build geo and maps URIs from the address coordinates
 * and from the service location kept by MainApplication. Three of them return false or null
 * instead of failing when a nested object is missing.
 */
package com.torsavex.android.common.data.search.vehicle.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.activity.DetailDirectionsMapActivity;
import com.torsavex.android.common.data.search.dealer.model.DealerReviewContentSummary;
import com.torsavex.android.common.util.StringUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class Seller implements Parcelable, DetailDirectionsMapActivity.DirectionsMappable {
	@SerializedName("customerID")
	private String customerId;
	private String odsCustomerId;
	private String name;
	private String sellerType;
	private String sellerLabel;
	private String sellerAboutLabel;
	@SerializedName("leadEnabled")
	private boolean isLeadEnabled;
	private SellerAddress address;
	@SerializedName("primaryPhone")
	private SellerPhoneNumber primaryPhoneNumber;
	private String website;
	private String newInventoryLink;
	private String usedInventoryLink;
	@SerializedName("dealerReview")
	private DealerReviewContentSummary dealerReviewSummary;
	private SellerDistance distance;
	/**
	 * Products may arrive as a list or as a single map, and SellerProductContainer.getProductList
	 * turns either into a list when this class asks for products.
	 */
	private SellerProductContainer products;
	
	public Seller() {}
	
	/**
	 * The field order here must equal writeToParcel. The boolean is carried in a one-element
	 * array, and each nested object is read with its own class loader so that its CREATOR can run.
	 */
	private Seller(Parcel in) {
		customerId = in.readString();
		odsCustomerId = in.readString();
		name = in.readString();
		sellerType = in.readString();
		sellerLabel = in.readString();
		sellerAboutLabel = in.readString();
		boolean[] booleanTemp = new boolean[1];
		in.readBooleanArray(booleanTemp);
		isLeadEnabled = booleanTemp[0];
		address = in.readParcelable(SellerAddress.class.getClassLoader());
		primaryPhoneNumber = in.readParcelable(SellerPhoneNumber.class.getClassLoader());
		website = in.readString();
		newInventoryLink = in.readString();
		usedInventoryLink = in.readString();
		dealerReviewSummary = in.readParcelable(DealerReviewContentSummary.class.getClassLoader());
		distance = in.readParcelable(SellerDistance.class.getClassLoader());
		products = in.readParcelable(SellerProductContainer.class.getClassLoader());
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getOdsCustomerId() {
		return odsCustomerId;
	}

	public void setOdsCustomerId(String odsCustomerId) {
		this.odsCustomerId = odsCustomerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSellerLabel() {
		return sellerLabel;
	}

	public void setSellerLabel(String sellerlabel) {
		this.sellerLabel = sellerlabel;
	}
	
	public String getSellerAboutLabel() {
		return sellerAboutLabel;
	}
	
	public void setSellerAboutLabel(String selleraboutlabel) {
		this.sellerAboutLabel = selleraboutlabel;
	}

	public boolean isLeadEnabled() {
		return isLeadEnabled;
	}

	public void setLeadEnabled(boolean isLeadEnabled) {
		this.isLeadEnabled = isLeadEnabled;
	}

	public SellerAddress getAddress() {
		return address;
	}

	public void setAddress(SellerAddress address) {
		this.address = address;
	}

	public SellerPhoneNumber getPrimaryPhoneNumber() {
		return primaryPhoneNumber;
	}

	public void setPrimaryPhoneNumber(SellerPhoneNumber primaryPhoneNumber) {
		this.primaryPhoneNumber = primaryPhoneNumber;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public SellerDistance getDistance() {
		return distance;
	}

	public void setDistance(SellerDistance distance) {
		this.distance = distance;
	}

	public void setProducts(SellerProductContainer products) {
		this.products = products;
	}

	public SellerProductContainer getProducts() {
		return products;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(customerId);
		dest.writeString(odsCustomerId);
		dest.writeString(name);
		dest.writeString(sellerType);
		dest.writeString(sellerLabel);
		dest.writeString(sellerAboutLabel);
		dest.writeBooleanArray(new boolean[] { isLeadEnabled });
		dest.writeParcelable(address, flags);
		dest.writeParcelable(primaryPhoneNumber, flags);
		dest.writeString(website);
		dest.writeString(newInventoryLink);
		dest.writeString(usedInventoryLink);
		dest.writeParcelable(dealerReviewSummary, flags);
		dest.writeParcelable(distance, flags);
		dest.writeParcelable(products, flags);
	}

	public String getNewInventoryLink() {
		return newInventoryLink;
	}

	public void setNewInventoryLink(String newInventoryLink) {
		this.newInventoryLink = newInventoryLink;
	}

	public String getUsedInventoryLink() {
		return usedInventoryLink;
	}

	public void setUsedInventoryLink(String usedInventoryLink) {
		this.usedInventoryLink = usedInventoryLink;
	}

	public DealerReviewContentSummary getDealerReviewSummary() {
		return dealerReviewSummary;
	}
	
	public void setDealerReviewSummary(DealerReviewContentSummary dealerReviewSummary) {
		this.dealerReviewSummary = dealerReviewSummary;
	}
	
	public String getSellerType() {
		return sellerType;
	}

	public void setSellerType(String sellerType) {
		this.sellerType = sellerType;
	}
	
	/**
	 * Builds a geo URI for map apps: with coordinates it centres on them, and without them it uses
	 * 0,0 so the app relies on the query alone. For latitude 40.5, longitude -75.2 and name A B,
	 * the result starts geo:40.5,-75.2?q=A%20B, followed by a literal space and the encoded full
	 * address. Address must be set, because it is dereferenced without a check.
	 */
	public Uri getLocationUri() {
		Uri seller;
		if (address.hasCoordinates()) {
			seller = Uri.parse("geo:" + address.getLatitude() + ","
				+ address.getLongitude() + "?q=" + Uri.encode(name) + " "
				+ Uri.encode(address.getFullAddress().toString()));
		} else {
			seller = Uri.parse("geo:0,0?q=" + Uri.encode(name) + " "
				+ Uri.encode(address.getFullAddress().toString()));
		}
		
		return seller;
	}

	@Override
	public String toString() {
		return "Seller [customerId=" + customerId + ", odsCustomerId=" + odsCustomerId
				+ ", name=" + name + ", sellerType=" + sellerType + ", sellerLabel=" + sellerLabel
				+ ", sellerAboutLabel=" + sellerAboutLabel + ", isLeadEnabled=" + isLeadEnabled
				+ ", address=" + address + ", primaryPhoneNumber=" + primaryPhoneNumber
				+ ", website=" + website + ", newInventoryLink=" + newInventoryLink
				+ ", usedInventoryLink=" + usedInventoryLink
				+ ", dealerReviewSummary=" + dealerReviewSummary + ", distance=" + distance + "]";
	}
	
	/**
	 * A helper method to get this seller's address information in single-spaced lines.
	 * 
	 * @return	The address text.
	 */
	public CharSequence getDisplayAddress() {
		// Writes street1 and a newline, then street2 and a newline only when street2 has text,
		// then city, state and zipcode. For example, an empty street2 gives 1 Main St, a newline,
		// then Springfield, IL 62701. The address must not be null.
		StringBuilder address = new StringBuilder(128);
		
		address.append(getAddress().getStreet1()).append("\n");
		if (StringUtils.hasText(getAddress().getStreet2()))
			address.append(getAddress().getStreet2()).append("\n");
		address.append(getAddress().getCity()).append(", ")
			.append(getAddress().getState()).append(" ").append(getAddress().getZipcode());
		
		return address.toString();
	}
	
	/**
	 * Returns true if the base drive product exists
	 * @return boolean
	 */
	public boolean hasBaseDriveProduct() {
		
		// Returns true on the first product flagged as base drive. A null products container or
		// null product list throws NullPointerException, which is swallowed so that the answer is
		// false. Calling getProductList also rewrites the container's stored product into a list.
		try {
			for (VDPProduct p : products.getProductList()) {
				if (p.isBaseDrive()) {
					return true;
				}
			}
			
		} catch (NullPointerException e) {}
		
		return false;
	}

	@Override
	public LatLng getLatLng() {
		LatLng destination = null;
		
		try {
			destination = new LatLng(this.address.getLatitude(), this.address.getLongitude());
		} catch (NullPointerException e) {}
		
		return destination;
	}

	@Override
	public String getTitle() {
		return this.getName();
	}

	@Override
	public Uri getDrivingDirectionsUri() {
		Uri uri = null;
		
		try {
			if (this.address.hasCoordinates() && MainApplication.getServiceLatitudeString() != null
					&& MainApplication.getServiceLongitudeString() != null) {
				String uriString = "http://maps.google.com/maps?saddr="
					+ MainApplication.getServiceLatitudeString() + "," + MainApplication.getServiceLongitudeString()
					+ "&daddr=" + this.address.getLatitude() + "," + this.address.getLongitude()
					+ "&mode=driving";
				uri = Uri.parse(uriString);
			}
		} catch (NullPointerException e) {}
		
		return uri;
	}
	
	public static final Parcelable.Creator<Seller> CREATOR = new Parcelable.Creator<Seller>() {
        public Seller createFromParcel(Parcel in) {
            return new Seller(in);
        }

        public Seller[] newArray(int size) {
            return new Seller[size];
        }
    };
}

/*
 * Holds a dealer's profile: contacts, taglines, hours, URLs, franchises and key/value listing
 * behavior, filled through the public fields and read mostly through getters. The two
 * show...InventoryLink checks look up a listing behavior entry by an enum constant's name and test
 * it for "Y". Parceling writes every field in one fixed order in writeToParcel, and the Parcel
 * constructor reads them back in exactly that order. Adding, removing or reordering a field means
 * changing both places together, or every later value lands in the wrong field.
 */
package com.torsavex.android.data.search.dealer.json.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DealerInfo implements Parcelable {
	public String customerId;
	public List<IdDescription> dealerFranchise;
	public String dealerHomeWebsiteUrl;
	public String dealerLogoFilename;
	public String dealerNewTagline;
	public String dealerParticipationStatus;
	public String dealerUsedTagline;
	/**
	 * Key/value pairs searched by getListingBehaviorForKey; keys are matched against ListingKeys
	 * constant names.
	 */
	public List<KeyValue> listingBehavior;
	public String newCarContactName;
	public String newCarLeadEmail;
	public String usedCarContactName;
	public String usedCarLeadEmail;
	public String dealerDisclaimer;
	public String dealerLongDscrp;
	public String salesHours;
	public String serviceHours;
	public String dealerPromoUrl;
	public String dealerPhotos;
	public String dealerLogoUrl;
	public String dealerPromoTagline;
	public String secureCreditApplicationIdentifier;

	public String getCustomerId() {
		return customerId;
	}

	public String getDealerDisclaimer() {
		return dealerDisclaimer;
	}

	public List<IdDescription> getDealerFranchise() {
		return dealerFranchise;
	}

	public String getDealerHomeWebsiteUrl() {
		return dealerHomeWebsiteUrl;
	}

	public String getDealerLogoFilename() {
		return dealerLogoFilename;
	}

	public String getDealerLogoUrl() {
		return dealerLogoUrl;
	}

	public String getDealerLongDscrp() {
		return dealerLongDscrp;
	}

	public String getDealerNewTagline() {
		return dealerNewTagline;
	}

	public String getDealerParticipationStatus() {
		return dealerParticipationStatus;
	}

	public String getDealerPhotos() {
		// Strips every semicolon from the stored value, so "a.jpg;b.jpg" comes back as
		// "a.jpgb.jpg". A null value is returned unchanged.
		return dealerPhotos != null ? dealerPhotos.replaceAll(";", "") : dealerPhotos;
	}

	public String getDealerPromoTagline() {
		return dealerPromoTagline;
	}

	public String getDealerPromoUrl() {
		return dealerPromoUrl;
	}

	public String getDealerUsedTagline() {
		return dealerUsedTagline;
	}

	public List<KeyValue> getListingBehavior() {
		return listingBehavior;
	}

	public String getNewCarContactName() {
		return newCarContactName;
	}

	public String getNewCarLeadEmail() {
		return newCarLeadEmail;
	}

	public String getSalesHours() {
		return salesHours;
	}

	public String getSecureCreditApplicationIdentifier() {
		return secureCreditApplicationIdentifier;
	}

	public String getServiceHours() {
		return serviceHours;
	}

	public String getUsedCarContactName() {
		return usedCarContactName;
	}

	public String getUsedCarLeadEmail() {
		return usedCarLeadEmail;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDealerLogoUrl(String dealerLogoUrl) {
		this.dealerLogoUrl = dealerLogoUrl;
	}

	public boolean showNewInventoryLink() {
		String value = getListingBehaviorForKey( ListingKeys.dealerShowNewCarInventoryLink.name() );
		// True only for an exact, case-sensitive "Y". "y", "N", a missing key or a null listing
		// behavior list all give false.
		return value != null && value.equals( "Y" );
	}

	public boolean showUsedInventoryLink() {
		String value = getListingBehaviorForKey( ListingKeys.dealerShowUsedCarInventoryLink.name() );
		return value != null && value.equals( "Y" );
	}

	@Override
	public String toString() {
		return "DealerInfo [customerId=" + customerId + ", dealerFranchise="
				+ dealerFranchise + ", dealerHomeWebsiteUrl="
				+ dealerHomeWebsiteUrl + ", dealerLogoFilename="
				+ dealerLogoFilename + ", dealerNewTagline=" + dealerNewTagline
				+ ", dealerParticipationStatus=" + dealerParticipationStatus
				+ ", dealerUsedTagline=" + dealerUsedTagline
				+ ", listingBehavior=" + listingBehavior + ", newCarContactName="
				+ newCarContactName + ", newCarLeadEmail=" + newCarLeadEmail
				+ ", usedCarContactName=" + usedCarContactName
				+ ", usedCarLeadEmail=" + usedCarLeadEmail
				+ ", dealerDisclaimer=" + dealerDisclaimer
				+ ", dealerLongDscrp=" + dealerLongDscrp + ", salesHours="
				+ salesHours + ", serviceHours=" + serviceHours
				+ ", dealerPromoUrl=" + dealerPromoUrl + ", dealerPhotos="
				+ dealerPhotos + ", dealerLogoUrl=" + dealerLogoUrl
				+ ", dealerPromoTagline=" + dealerPromoTagline
				+ ", secureCreditApplicationIdentifier="
				+ secureCreditApplicationIdentifier + "]";
	}

	/**
	 * Linear scan of listingBehavior that returns the value of the first entry whose key equals
	 * the given key, so a duplicate key after the first is never seen. A null list or no match
	 * gives null.
	 */
	private String getListingBehaviorForKey( String key ) {
		if ( listingBehavior == null ) {
			return null;
		}
		for ( KeyValue kv : listingBehavior ) {
			if ( kv.getKey().equals( key ) ) {
				return kv.getValue();
			}
		}
		return null;
	}

	/**
	 * Each constant's name() is the literal key string stored in listingBehavior, so renaming a
	 * constant changes which entry is looked up.
	 */
	enum ListingKeys {
		dealerShowNewCarInventoryLink, dealerShowUsedCarInventoryLink, dealerGroupSearchEnabled;
	}

	@Override
	public int describeContents() {
		// 0 means no special contents such as file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		dest.writeString( customerId );
		// writeList handles the list elements, and the constructor must read this list back at
		// this same position.
		dest.writeList( dealerFranchise );
		dest.writeString( dealerHomeWebsiteUrl );
		dest.writeString( dealerLogoFilename );
		dest.writeString( dealerNewTagline );
		dest.writeString( dealerParticipationStatus );
		dest.writeString( dealerUsedTagline );
		// Must stay eighth, matching the readList of listingBehavior in the Parcel constructor.
		dest.writeList( listingBehavior );
		dest.writeString( newCarContactName );
		dest.writeString( newCarLeadEmail );
		dest.writeString( usedCarContactName );
		dest.writeString( usedCarLeadEmail );
		dest.writeString( dealerDisclaimer );
		dest.writeString( dealerLongDscrp );
		dest.writeString( salesHours );
		dest.writeString( serviceHours );
		dest.writeString( dealerPromoUrl );
		dest.writeString( dealerPhotos );
		dest.writeString( dealerLogoUrl );
		dest.writeString( dealerPromoTagline );
		dest.writeString( secureCreditApplicationIdentifier );

	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild DealerInfo objects from a
	 * Parcel.
	 */
	public static final Creator<DealerInfo> CREATOR = new Creator<DealerInfo>() {
		@Override
		public DealerInfo createFromParcel( Parcel source ) {
			return new DealerInfo( source );
		}

		@Override
		public DealerInfo[] newArray( int size ) {
			return new DealerInfo[ size ];
		}
	};

	/**
	 * No-argument constructor used when the object is built from JSON or by hand rather than from
	 * a Parcel.
	 */
	public DealerInfo() {}

	public DealerInfo( Parcel in ) {
		this.customerId = in.readString();
		// The list is created fresh before readList fills it, so after unparceling dealerFranchise
		// is never null, even if it was null when written.
		this.dealerFranchise = new ArrayList<IdDescription>();
		// The IdDescription class loader lets the parcel find that type's CREATOR for each
		// element.
		in.readList( dealerFranchise, IdDescription.class.getClassLoader() );
		this.dealerHomeWebsiteUrl = in.readString();
		this.dealerLogoFilename = in.readString();
		this.dealerNewTagline = in.readString();
		this.dealerParticipationStatus = in.readString();
		this.dealerUsedTagline = in.readString();
		// Like dealerFranchise, this list is always non-null after unparceling.
		this.listingBehavior = new ArrayList<KeyValue>();
		in.readList( listingBehavior, KeyValue.class.getClassLoader() );
		this.newCarContactName = in.readString();
		this.newCarLeadEmail = in.readString();
		this.usedCarContactName = in.readString();
		this.usedCarLeadEmail = in.readString();
		this.dealerDisclaimer = in.readString();
		this.dealerLongDscrp = in.readString();
		this.salesHours = in.readString();
		this.serviceHours = in.readString();
		this.dealerPromoUrl = in.readString();
		this.dealerPhotos = in.readString();
		this.dealerLogoUrl = in.readString();
		this.dealerPromoTagline = in.readString();
		this.secureCreditApplicationIdentifier = in.readString();

	}
}

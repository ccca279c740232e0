/*
 * Combines a dealer, search criteria and inventory to decide whether a dealer view can be shown,
 * and builds the matching inventory search. Private checks each test part of that state, and
 * criteriaIsComplete also needs a dealer party id. getInventorySearch returns null until both
 * inventory and criteria pass. All three parts are parcelled in the order dealer, criteria,
 * inventory.
 */
package com.torsavex.android.data.search.vehicle;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.request.custom.VehicleSearch;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.Locale;

public class HyperDrive implements Parcelable {

	public HDDealer dealer;
	public Criteria criteria;
	public Inventory inventory;

	/**
	 * True only when criteria has a stock type and a zip code, and the dealer exists with a party
	 * id.
	 */
	private boolean criteriaIsComplete() {
		boolean result = false;
		if (criteria != null && StringExtensionsKt.hasText(criteria.getStkType())
				&& StringExtensionsKt.hasText(criteria.getZipCode())) {
			result = (dealer != null && StringExtensionsKt.hasText(dealer.getPartyId()));
		}
		return result;
	}

	/**
	 * Uses dealer without a null check, so it is reached only through dealerIsComplete after
	 * dealerNotNullAndHasName passes. Without a complete inventory, the dealer needs a customer id
	 * and a phone number for the stock type; with one, a party id is enough.
	 */
	private boolean dealerCompleteForInventoryState() {
		boolean result;
		if (!inventoryIsComplete()) {
			result = StringExtensionsKt.hasText(dealer.getCustomerId()) && dealerHasPhoneNumber();
		} else {
			result = StringExtensionsKt.hasText(dealer.getPartyId());
		}
		return result;
	}

	/**
	 * Matches "N" ignoring case. Returns false when criteria or its stkType is null.
	 */
	private boolean dealerHasPhoneNumber() {
		boolean result;
		if (criteria == null || criteria.getStkType() == null) {
			result = false;
		} else if (criteria.getStkType().equalsIgnoreCase("N")) {
			result = StringExtensionsKt.hasText(dealer.getNewPhoneNumber());
		} else {
			result = StringExtensionsKt.hasText(dealer.getUsedPhoneNumber());
		}
		return result;
	}

	private boolean dealerIsComplete() {
		return dealerNotNullAndHasName() && dealerCompleteForInventoryState();
	}

	private boolean dealerNotNullAndHasName() {
		return dealer != null && StringExtensionsKt.hasText(dealer.getName());
	}

	/**
	 * Requires criteria with a non-null stkType, since getSearchStockType returns null otherwise.
	 */
	public String getAdStyle() {
		String stockState;
		stockState = criteria.getSearchStockType().toString().toLowerCase(
				Locale.US);
		return String.format("Premier %s", StringExtensionsKt.capitalizeFirstLetter(stockState));
	}

	public Criteria getCriteria() {
		return criteria;
	}

	public HDDealer getDealer() {
		return dealer;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public VehicleSearch getInventorySearch() {
		VehicleSearch result = null;
		if (inventoryIsComplete() && criteriaIsComplete()) {

			result = new VehicleSearch(criteria, getZipCodeForSearch());
			String searchSrc = getSearchSource();
			result.setDealerName(dealer.getName(), dealer.getPartyId(),
					searchSrc);
		}
		return result;
	}

	/**
	 * Prefers the dealer's postal code. It falls back to the criteria zip code when that value is
	 * null, or when any object along the way is null, which the NullPointerException catch
	 * handles.
	 */
	private String getZipCodeForSearch() {
		String zipCode;
		try {
			if (dealer.getStreetAddress().getPostalCode().getPostalCode() == null) {
				zipCode = criteria.getZipCode();
			} else {
				zipCode = dealer.getStreetAddress().getPostalCode()
						.getPostalCode();
			}
		} catch (NullPointerException npe) {
			// street address or postal code is missing
			zipCode = criteria.getZipCode();
		}
		return zipCode;
	}

	/**
	 * Requires a non-null stkType. For example, "n" or "N" gives HD_MODULE, "U" with a make id
	 * gives PREMIER_USED, and "U" without one gives PREMIER_USED_ALLMAKE.
	 */
	public String getSearchSource() {
		String source;
		if (criteria.getStkType().equalsIgnoreCase("N")) {
			source = "HD_MODULE";
		} else {
			if (StringExtensionsKt.hasText(criteria.getMakeId())) {
				source = "PREMIER_USED";
			} else {
				source = "PREMIER_USED_ALLMAKE";
			}
		}
		return source;
	}

	/**
	 * Checks only the first listing, which must have make and model names, and needs an inventory
	 * count with text. The cast expects listings to hold Listing objects.
	 */
	private boolean inventoryIsComplete() {
		return inventory != null && inventory.getListings() != null
				&& inventory.getListings().size() > 0
				&& StringExtensionsKt.hasText(((Listing) inventory.getListings().get(0)).getMakeName())
				&& StringExtensionsKt.hasText(((Listing) inventory.getListings().get(0)).getModelName())
				&& StringExtensionsKt.hasText(inventory.getInventoryCount());
	}

	public void setCriteria(Criteria criteria) {
		this.criteria = criteria;
	}

	public void setDealer(HDDealer dealer) {
		this.dealer = dealer;
	}

	public void setInventory(Inventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public String toString() {
		return "HyperDrive{" + "dealer=" + dealer + ", criteria=" + criteria
				+ ", inventory=" + inventory + '}';
	}

	/**
	 * The second operand alone decides the result: it is true exactly when dealerIsComplete() is
	 * true, whatever criteria and inventory hold.
	 */
	public boolean viewShouldProceed() {

		return (dealerIsComplete() && criteriaIsComplete() && inventoryIsComplete())
				|| dealerIsComplete();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * writeParcelable lets null parts survive the round trip; the private constructor reads them
	 * back in this order with each class's loader.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(dealer, flags);
		out.writeParcelable(criteria, flags);
		out.writeParcelable(inventory, flags);
	}

	public HyperDrive() {
	}

	private HyperDrive(Parcel in) {
		this.dealer = in.readParcelable(HDDealer.class.getClassLoader());
		this.criteria = in.readParcelable(Criteria.class.getClassLoader());
		this.inventory = in.readParcelable(Inventory.class.getClassLoader());
	}

	/**
	 * @return the creator
	 */
	public static Parcelable.Creator<HyperDrive> getCreator() {
		return CREATOR;
	}

	public static final Parcelable.Creator<HyperDrive> CREATOR = new Parcelable.Creator<HyperDrive>() {
		public HyperDrive createFromParcel(Parcel in) {
			return new HyperDrive(in);
		}

		public HyperDrive[] newArray(int size) {
			return new HyperDrive[size];
		}
	};
}

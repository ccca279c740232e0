/*
 * Groups offers by kind and parcels them: cash and finance lists are kept by
 * AbstractOfferContainer, and lease, service and add-on lists and a count are kept here.
 * writeToParcel and the Parcel constructor must list the same fields in the same order, superclass
 * state first. The setters replace each list and the count on their own, so nothing keeps
 * offerCount in step with the list sizes.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MoreAvailableOffers extends AbstractOfferContainer {

	public List<LeaseOffer> leaseOffers = new ArrayList<LeaseOffer>();

	public List<ServiceOffer> serviceOffers = new ArrayList<ServiceOffer>();

	public List<AddOnOffer> addOnOffers = new ArrayList<AddOnOffer>();

	/**
	 * Stored as given and parcelled as its own int; it is not computed from the lists.
	 */
	public int offerCount = 0;

	public MoreAvailableOffers(List<CashOffer> cashOffers,
			List<FinanceOffer> financeOffers, List<LeaseOffer> leaseOffers,
			List<ServiceOffer> serviceOffers, List<AddOnOffer> addOnOffers,
			int offerCount) {
		super(cashOffers, financeOffers);
		this.leaseOffers = leaseOffers;
		this.serviceOffers = serviceOffers;
		this.addOnOffers = addOnOffers;
		this.offerCount = offerCount;
	}

	/**
	 * Each typed list must be read back with its own element CREATOR in this same order. A null
	 * list is written as a marker and comes back null.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeTypedList(leaseOffers);
		out.writeTypedList(serviceOffers);
		out.writeTypedList(addOnOffers);
		out.writeInt(offerCount);
	}

	public static final Parcelable.Creator<MoreAvailableOffers> CREATOR = new Parcelable.Creator<MoreAvailableOffers>() {
		public MoreAvailableOffers createFromParcel(Parcel in) {
			return new MoreAvailableOffers(in);
		}

		public MoreAvailableOffers[] newArray(int size) {
			return new MoreAvailableOffers[size];
		}
	};

	public MoreAvailableOffers(Parcel in) {
		super(in);
		leaseOffers = in.createTypedArrayList(LeaseOffer.CREATOR);
		serviceOffers = in.createTypedArrayList(ServiceOffer.CREATOR);
		addOnOffers = in.createTypedArrayList(AddOnOffer.CREATOR);
		offerCount = in.readInt();
	}

	public List<AddOnOffer> getAddOnOffers() {
		return addOnOffers;
	}

	public List<LeaseOffer> getLeaseOffers() {
		return leaseOffers;
	}

	public int getOfferCount() {
		return offerCount;
	}

	public List<ServiceOffer> getServiceOffers() {
		return serviceOffers;
	}

	public void setAddOnOffers(List<AddOnOffer> addOnOffers) {
		this.addOnOffers = addOnOffers;
	}

	public void setLeaseOffers(List<LeaseOffer> leaseOffers) {
		this.leaseOffers = leaseOffers;
	}

	public void setOfferCount(int offerCount) {
		this.offerCount = offerCount;
	}

	public void setServiceOffers(List<ServiceOffer> serviceOffers) {
		this.serviceOffers = serviceOffers;
	}

}

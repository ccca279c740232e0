/*
 * Group of offers that adds service, add-on and lease lists and an offer count to the inherited
 * cash and finance lists. offerCount is taken as given by the constructor and is not computed from
 * list sizes here, so it can differ from their total. The parcel order is cash, finance,
 * offerCount, service, add-on, lease.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class DealershipExclusiveOffers extends AbstractOfferContainer {
    @Getter public int offerCount;
    @Getter public List<ServiceOffer> serviceOffers = new ArrayList<>();
    @Getter public List<AddOnOffer> addOnOffers = new ArrayList<>();
    @Getter public List<LeaseOffer> leaseOffers = new ArrayList<>();

    public DealershipExclusiveOffers(List<CashOffer> cashOffers, List<FinanceOffer> financeOffers, List<ServiceOffer> serviceOffers, List<AddOnOffer> addOnOffers, List<LeaseOffer> leaseOffers, int offerCount) {
        super(cashOffers, financeOffers);
        this.serviceOffers = serviceOffers;
        this.addOnOffers = addOnOffers;
        this.leaseOffers = leaseOffers;
        this.offerCount = offerCount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // offerCount sits between the inherited lists and this class's lists. The constructor
        // reads it at the same point, so moving this write means moving the readInt with it.
        out.writeInt(offerCount);
        out.writeTypedList(serviceOffers);
        out.writeTypedList(addOnOffers);
        out.writeTypedList(leaseOffers);
    }

    public DealershipExclusiveOffers(Parcel in) {
        super(in);
        offerCount = in.readInt();
        serviceOffers = in.createTypedArrayList(ServiceOffer.CREATOR);
        addOnOffers = in.createTypedArrayList(AddOnOffer.CREATOR);
        leaseOffers = in.createTypedArrayList(LeaseOffer.CREATOR);
    }

    /**
     * Returns 0 like the inherited method: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealershipExclusiveOffers> CREATOR = new Creator<DealershipExclusiveOffers>() {
        @Override
        public DealershipExclusiveOffers createFromParcel(Parcel in) {
            return new DealershipExclusiveOffers(in);
        }

        @Override
        public DealershipExclusiveOffers[] newArray(int size) {
            return new DealershipExclusiveOffers[size];
        }
    };
}

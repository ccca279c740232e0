/*
 * Offer content that adds lease offers, a DealershipExclusiveOffers group, a MoreAvailableOffers
 * object and an offerIds string to the inherited cash and finance lists. The parcel layout is
 * cash, finance, lease, the two nested objects, then offerIds, and the Parcel constructor reads
 * them in the same order.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class Content extends AbstractOfferContainer {
    @Getter public List<LeaseOffer> leaseOffers = new ArrayList<>();
    @Getter public DealershipExclusiveOffers dealershipExclusiveOffers;
    @Getter public MoreAvailableOffers moreAvailableOffers;
    @Getter public String offerIds;

    public Content() { }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(leaseOffers);
        // The nested objects are written with flags 0 rather than the incoming flags.
        // writeParcelable stores each object's class name, and a null object is read back as null,
        // which is why the constructor passes each class loader.
        out.writeParcelable(dealershipExclusiveOffers, 0);
        out.writeParcelable(moreAvailableOffers, 0);
        out.writeString(offerIds);
    }

    public Content(Parcel in) {
        super(in);
        leaseOffers = in.createTypedArrayList(LeaseOffer.CREATOR);
        dealershipExclusiveOffers = in.readParcelable(DealershipExclusiveOffers.class.getClassLoader());
        moreAvailableOffers = in.readParcelable(MoreAvailableOffers.class.getClassLoader());
        offerIds = in.readString();
    }

    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };
}

/*
 * Finance offer that adds one bestFinanceOfferTerm and a list of OfferContract entries to the
 * shared offer fields. After the four base strings the parcel holds bestFinanceOfferTerm, then the
 * list. AbstractOfferContainer passes CREATOR to createTypedArrayList to rebuild its financeOffers
 * list.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class FinanceOffer extends AbstractOffer {
    /**
     * Stored apart from the offerContract list; nothing here checks that the best term also
     * appears in that list.
     */
    @Getter public OfferContract bestFinanceOfferTerm;
    @Getter public List<OfferContract> offerContract = new ArrayList<>();

    public FinanceOffer(String offerId, String offerLabel, String offerDisclaimer, String offerExpirationDate, OfferContract bestFinanceOfferTerm, List<OfferContract> offerContract) {
        super(offerId, offerLabel, offerDisclaimer, offerExpirationDate);
        this.bestFinanceOfferTerm = bestFinanceOfferTerm;
        this.offerContract = offerContract;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(bestFinanceOfferTerm, flags);
        out.writeTypedList(offerContract);
    }

    public FinanceOffer(Parcel in) {
        super(in);
        // The class loader resolves the class name that writeParcelable stored. A null term
        // written by writeToParcel is read back as null.
        bestFinanceOfferTerm = in.readParcelable(OfferContract.class.getClassLoader());
        offerContract = in.createTypedArrayList(OfferContract.CREATOR);
    }

    public static final Creator<FinanceOffer> CREATOR = new Creator<FinanceOffer>() {
        @Override
        public FinanceOffer createFromParcel(Parcel in) {
            return new FinanceOffer(in);
        }

        @Override
        public FinanceOffer[] newArray(int size) {
            return new FinanceOffer[size];
        }
    };
}

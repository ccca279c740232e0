/*
 * Base for offer groups that holds cash and finance offer lists. It parcels them, cash first,
 * before any subclass fields, and subclass Parcel constructors call super(in) so these two lists
 * are read first.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public abstract class AbstractOfferContainer implements Parcelable {
    @Getter public List<CashOffer> cashOffers = new ArrayList<>();
    @Getter public List<FinanceOffer> financeOffers = new ArrayList<>();

    public AbstractOfferContainer() { }

    /**
     * The given lists are stored as they are. writeTypedList records a null list, and
     * createTypedArrayList then returns null, so a null passed here stays null after a round trip
     * rather than becoming empty.
     */
    public AbstractOfferContainer(List<CashOffer> cashOffers, List<FinanceOffer> financeOffers) {
        this.cashOffers = cashOffers;
        this.financeOffers = financeOffers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(cashOffers);
        out.writeTypedList(financeOffers);
    }

    public AbstractOfferContainer(Parcel in) {
        cashOffers = in.createTypedArrayList(CashOffer.CREATOR);
        financeOffers = in.createTypedArrayList(FinanceOffer.CREATOR);
    }
}

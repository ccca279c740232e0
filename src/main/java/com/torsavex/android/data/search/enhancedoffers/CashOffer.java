/*
 * Cash offer that carries an amount and a stacked total on top of the shared offer fields. Both
 * are parceled after the base strings, amount first, and read back in that order.
 * AbstractOfferContainer passes CREATOR to createTypedArrayList to rebuild its cashOffers list.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;

import lombok.Getter;
import lombok.Setter;

public class CashOffer extends AbstractOffer {
    /**
     * Both values are kept as text, as received, and have setters so callers can replace them.
     * This class never parses or sums them as numbers.
     */
    @Getter @Setter public String cashOfferAmount;
    @Getter @Setter public String cashOfferStackedTotal;

    public CashOffer(String offerId, String offerLabel, String offerDisclaimer, String offerExpirationDate, String cashOfferAmount, String cashOfferStackedTotal) {
        super(offerId, offerLabel, offerDisclaimer, offerExpirationDate);
        this.cashOfferAmount = cashOfferAmount;
        this.cashOfferStackedTotal = cashOfferStackedTotal;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(cashOfferAmount);
        out.writeString(cashOfferStackedTotal);
    }

    public CashOffer(Parcel in) {
        super(in);
        cashOfferAmount = in.readString();
        cashOfferStackedTotal = in.readString();
    }

    public static final Creator<CashOffer> CREATOR = new Creator<CashOffer>() {
        @Override
        public CashOffer createFromParcel(Parcel in) {
            return new CashOffer(in);
        }

        @Override
        public CashOffer[] newArray(int size) {
            return new CashOffer[size];
        }
    };
}

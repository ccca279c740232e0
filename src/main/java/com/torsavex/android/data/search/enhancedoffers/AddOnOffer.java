/*
 * Offer that adds a free-text description to the four shared offer strings. In the parcel the
 * description comes after those strings, and the Parcel constructor reads the base strings through
 * super(in) before it reads the description.
 */
package com.torsavex.android.data.search.enhancedoffers;

import android.os.Parcel;

import lombok.Getter;

public class AddOnOffer extends AbstractOffer {
    @Getter public String description;

    public AddOnOffer(String offerId, String offerLabel, String offerDisclaimer, String offerExpirationDate, String description) {
        super(offerId, offerLabel, offerDisclaimer, offerExpirationDate);
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(description);
    }

    public AddOnOffer(Parcel in) {
        super(in);
        description = in.readString();
    }

    /**
     * DealershipExclusiveOffers passes this CREATOR to createTypedArrayList to rebuild each entry
     * of its addOnOffers list.
     */
    public static final Creator<AddOnOffer> CREATOR = new Creator<AddOnOffer>() {
        @Override
        public AddOnOffer createFromParcel(Parcel in) {
            return new AddOnOffer(in);
        }

        @Override
        public AddOnOffer[] newArray(int size) {
            return new AddOnOffer[size];
        }
    };
}

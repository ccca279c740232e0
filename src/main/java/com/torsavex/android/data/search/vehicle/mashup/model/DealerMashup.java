/*
 * Pairs a CSSDealer with a success flag and parcels them. Unlike Disclaimer, PriceRangeMashUp,
 * ResearchMashUp and ReviewMashUp, it writes the flag before the dealer, so reads must keep that
 * order.
 */
package com.torsavex.android.data.search.vehicle.mashup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.data.search.dealer.json.model.CSSDealer;

public class DealerMashup implements Parcelable {
    public CSSDealer data;
    public boolean success;

    public DealerMashup(Parcel input) {
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        this.success = (input.readByte() != 0);
        // A dealer written as null reads back as null, so getData can return null even when
        // success is true.
        this.data = (CSSDealer) input.readParcelable(CSSDealer.class.getClassLoader());
    }

    public CSSDealer getData() {
        return data;
    }

    public boolean getSuccess() {
        return this.success;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(success ? (byte) 1 : (byte) 0);
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealerMashup> CREATOR =
            new Creator<DealerMashup>() {
                @Override
                public DealerMashup createFromParcel(Parcel in) {
                    return new DealerMashup(in);
                }

                @Override
                public DealerMashup[] newArray(int size) {
                    return new DealerMashup[size];
                }
            };
}

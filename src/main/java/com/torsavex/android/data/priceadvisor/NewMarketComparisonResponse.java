/*
 * Adds a list of price buckets to the shared response fields. writeToParcel calls the base method
 * first and the Parcel constructor calls super(in) first, so the list always sits after every base
 * field in the parcel.
 */
package com.torsavex.android.data.priceadvisor;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for a new car market comparison
 */
public class NewMarketComparisonResponse extends PriceAdvisorApiResponse {
    public List<PriceBucketData> priceBucketList;

    public NewMarketComparisonResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PriceBucketData> getPriceBucketList() {
        return priceBucketList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(priceBucketList);
    }

    public static final Creator<NewMarketComparisonResponse> CREATOR =
            new Creator<NewMarketComparisonResponse>() {
                @Override
                public NewMarketComparisonResponse createFromParcel(Parcel source) {
                    return new NewMarketComparisonResponse(source);
                }

                @Override
                public NewMarketComparisonResponse[] newArray(int size) {
                    return new NewMarketComparisonResponse[size];
                }
            };

    public NewMarketComparisonResponse(Parcel in) {
        super(in);
        // readList appends into the list it is given, so a fresh ArrayList is needed here, and the
        // PriceBucketData class loader lets it rebuild each element through that class's CREATOR.
        priceBucketList = new ArrayList<>();
        in.readList(priceBucketList, PriceBucketData.class.getClassLoader());
    }
}

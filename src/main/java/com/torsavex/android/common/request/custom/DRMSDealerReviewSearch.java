/*
 * Builds a dealer review GET request from a customer id and a search id, and lets it cross process
 * boundaries as a Parcelable. The whole request travels as its full URI string: writeToParcel
 * writes it, and the Parcel constructor reads it back as the base URL with the parameters already
 * included.
 */
package com.torsavex.android.common.request.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;

public class DRMSDealerReviewSearch extends SimpleJSONGet implements Parcelable {
    public static final String CUSTOMER_ID = "cId";

    /**
     * Reads exactly the one string that writeToParcel wrote, so the two must stay in matching
     * order.
     */
    public DRMSDealerReviewSearch(Parcel in) {
        super(in.readString());
    }


    public DRMSDealerReviewSearch(String searchId, String cId) {
        super(UrlSettings.getDrmsReviewSearchUrl());
        addParameter(CUSTOMER_ID, cId);
        addParameter("searchid", searchId);
    }

    public static final Parcelable.Creator<DRMSDealerReviewSearch> CREATOR = new Parcelable.Creator<DRMSDealerReviewSearch>() {
        public DRMSDealerReviewSearch createFromParcel(Parcel in) {
            return new DRMSDealerReviewSearch(in);
        }


        public DRMSDealerReviewSearch[] newArray(int size) {
            return new DRMSDealerReviewSearch[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchUri.toString());
    }

}

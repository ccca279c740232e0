/*
 * Holds a dealer's disclaimer text, keyed by odsDealerId, with an error string. Gson can build it
 * from JSON, and it can be passed through an Android Parcel. writeToParcel and the private Parcel
 * constructor handle the same three strings in the same order, and CREATOR is what the framework
 * calls to rebuild an instance.
 */
package com.torsavex.android.data.search.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DealerDisclaimer implements Parcelable {

    public String odsDealerId;
    /**
     * The JSON key "text" fills this field, so renaming the field does not change the JSON format.
     */
    @SerializedName("text")
    public String disclaimerText;
    public String error;

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getError() {
        return error;
    }

    public String getOdsDealerId() {
        return odsDealerId;
    }

    public void setDisclaimerText(final String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public void setOdsDealerId(String odsDealerId) {
        this.odsDealerId = odsDealerId;
    }

    @Override
    public String toString() {
        return String.format("DealerDisclaimer [odsDealerId=%s] [disclaimerText=%s] [error=%s]", odsDealerId,
                disclaimerText, error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order odsDealerId, disclaimerText, error must match the private Parcel constructor;
     * swapping two writes puts each value into the other's field on read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.odsDealerId);
        out.writeString(this.disclaimerText);
        out.writeString(this.error);
    }

    public static final Creator<DealerDisclaimer> CREATOR = new Creator<DealerDisclaimer>() {

        @Override
        public DealerDisclaimer createFromParcel(final Parcel source) {
            return new DealerDisclaimer(source);
        }

        @Override
        public DealerDisclaimer[] newArray(final int size) {
            return new DealerDisclaimer[size];
        }
    };

    public DealerDisclaimer() {

    }

    private DealerDisclaimer(Parcel in) {
        this.odsDealerId = in.readString();
        this.disclaimerText = in.readString();
        this.error = in.readString();
    }

}

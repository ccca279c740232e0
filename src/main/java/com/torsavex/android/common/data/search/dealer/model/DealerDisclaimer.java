/*
 * Carries a dealer disclaimer read from JSON, where the text arrives under the key "text", and
 * passes it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor move the same three strings in the same order. CREATOR is how the platform reaches
 * that constructor.
 */
package com.torsavex.android.common.data.search.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DealerDisclaimer implements Parcelable {

    private String odsDealerId;

    /**
     * Gson maps the JSON key "text" to this field; the Java name is not used in JSON.
     */
    @SerializedName("text")
    private String disclaimerText;

    private String error;

    // Parcelable
    public static final Parcelable.Creator<DealerDisclaimer> CREATOR = new Parcelable.Creator<DealerDisclaimer>() {
        @Override
        public DealerDisclaimer createFromParcel(Parcel in) {
            return new DealerDisclaimer(in);
        }

        @Override
        public DealerDisclaimer[] newArray(int size) {
            return new DealerDisclaimer[size];
        }
    };

    public DealerDisclaimer(){

    }

    /**
     * Reads in the exact order that writeToParcel writes: id, text, error. A new field must be
     * added at the same position in both methods.
     */
    private DealerDisclaimer(Parcel in) {
        this.odsDealerId = in.readString();
        this.disclaimerText = in.readString();
        this.error = in.readString();
    }

    /**
     * @return the disclaimerText
     */
    public String getDisclaimerText() {
        return disclaimerText;
    }


    /**
     * @param disclaimerText the disclaimerText to set
     */
    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }


    /**
     * @return the odsDealerId
     */
    public String getOdsDealerId() {
        return odsDealerId;
    }


    /**
     * @param odsDealerId the odsDealerId to set
     */
    public void setOdsDealerId(String odsDealerId) {
        this.odsDealerId = odsDealerId;
    }


    /**
     * @return the error
     */
    public String getError() {
        return error;
    }


    /**
     * @param error the error to set
     */
    public void setError(String error) {
        this.error = error;
    }


    @Override
    public String toString() {
        // Null fields print as the word null.
        return String.format("DealerDisclaimer [odsDealerId=%s] [disclaimerText=%s] [error=%s]", odsDealerId, disclaimerText, error);
    }

    // Parcelable interface implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.odsDealerId);
        dest.writeString(this.disclaimerText);
        dest.writeString(this.error);
    }
}

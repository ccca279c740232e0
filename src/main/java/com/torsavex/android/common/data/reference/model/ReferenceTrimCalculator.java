/*
 * Holds one trim entry as six String fields (trim, body style and chrome style identifiers and
 * names), all kept as text, even the ids. It is Parcelable so it can travel inside a
 * ReferenceModelYear's trim list. The Parcel constructor reads the six strings in the same order
 * writeToParcel writes them. It does not override equals or hashCode, so two instances with
 * identical fields are still distinct objects when compared.
 */
package com.torsavex.android.common.data.reference.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferenceTrimCalculator implements Parcelable {

    private String trimId;
    private String trimName;
    private String bodyStyleId;
    private String bodyStyleName;
    private String chromeStyleId;
    private String chromeTrim;

    public ReferenceTrimCalculator() {
    }
    
    /**
     * Order must match writeToParcel: trimId, trimName, bodyStyleId, bodyStyleName, chromeStyleId,
     * chromeTrim; all six are strings, so a swap would not fail but would silently put values in
     * the wrong fields.
     */
    public ReferenceTrimCalculator(Parcel in) {
        trimId = in.readString();
        trimName = in.readString();
        bodyStyleId = in.readString();
        bodyStyleName = in.readString();
        chromeStyleId = in.readString();
        chromeTrim = in.readString();
    }

    public String getTrimId() {
        return trimId;
    }

    public void setTrimId(String trimId) {
        this.trimId = trimId;
    }

    public String getTrimName() {
        return trimName;
    }

    public void setTrimName(String trimName) {
        this.trimName = trimName;
    }

    public String getBodyStyleId() {
        return bodyStyleId;
    }

    public void setBodyStyleId(String bodyStyleId) {
        this.bodyStyleId = bodyStyleId;
    }

    public String getBodyStyleName() {
        return bodyStyleName;
    }

    public void setBodyStyleName(String bodyStyleName) {
        this.bodyStyleName = bodyStyleName;
    }

    public String getChromeStyleId() {
        return chromeStyleId;
    }

    public void setChromeStyleId(String chromeStyleId) {
        this.chromeStyleId = chromeStyleId;
    }

    public String getChromeTrim() {
        return chromeTrim;
    }

    public void setChromeTrim(String chromeTrim) {
        this.chromeTrim = chromeTrim;
    }

    @Override
    public String toString() {
        return "ReferenceTrimCalculator [trimId=" + trimId + ", trimName="
                + trimName + ", bodyStyleId=" + bodyStyleId
                + ", bodyStyleName=" + bodyStyleName + ", chromeStyleId="
                + chromeStyleId + ", chromeTrim=" + chromeTrim + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor.
        dest.writeString(trimId);
        dest.writeString(trimName);
        dest.writeString(bodyStyleId);
        dest.writeString(bodyStyleName);
        dest.writeString(chromeStyleId);
        dest.writeString(chromeTrim);
    }

    /**
     * ReferenceModelYear's Parcel constructor reaches this CREATOR through readList to rebuild
     * each trim in its list.
     */
    public static final Parcelable.Creator<ReferenceTrimCalculator> CREATOR = new Parcelable.Creator<ReferenceTrimCalculator>() {
        @Override
        public ReferenceTrimCalculator createFromParcel(Parcel in) {
            return new ReferenceTrimCalculator(in);
        }

        @Override
        public ReferenceTrimCalculator[] newArray(int size) {
            return new ReferenceTrimCalculator[size];
        }
    };

}

/*
 * Holds the primary-use payload: a categories wrapper, an mmy object and three counts kept as
 * strings. Gson fills it from JSON, with the counts under the keys "new", "total" and "used". The
 * Parcel constructor and writeToParcel copy the same five fields in one fixed order so the object
 * can be rebuilt on the other side.
 */
package com.torsavex.android.common.data.research.primaryuse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("PMD.ImmutableField")
public class PrimaryUseData implements Parcelable {

    private PrimaryUseCategories categories;
    private PrimaryUseMMY mmy;
    /**
     * The mapping is needed because new is a Java keyword and cannot be the field name itself.
     */
    @SerializedName("new")
    private String qtyNew;
    /**
     * Counts stay as the strings received, so nothing is parsed here; a key absent from the JSON
     * leaves its field null.
     */
    @SerializedName("total")
    private String qtyTotal;
    @SerializedName("used")
    private String qtyUsed;

    public PrimaryUseData() { }

    /**
     * Order here must match writeToParcel exactly: the two nested Parcelables, then qtyNew,
     * qtyTotal, qtyUsed. Swapping, say, qtyTotal and qtyUsed on one side only would silently swap
     * their values, since all three are plain strings.
     */
    public PrimaryUseData(Parcel parcel) {
        categories = parcel.readParcelable(PrimaryUseCategories.class.getClassLoader());
        mmy = parcel.readParcelable(PrimaryUseMMY.class.getClassLoader());
        qtyNew = parcel.readString();
        qtyTotal = parcel.readString();
        qtyUsed = parcel.readString();
    }

    public PrimaryUseCategories getCategories() {
        return categories;
    }

    public void setCategories(PrimaryUseCategories categories) {
        this.categories = categories;
    }

    public PrimaryUseMMY getMmy() {
        return mmy;
    }

    public void setMmy(PrimaryUseMMY mmy) {
        this.mmy = mmy;
    }

    public String getQtyNew() {
        return qtyNew;
    }

    public void setQtyNew(String qtyNew) {
        this.qtyNew = qtyNew;
    }

    public String getQtyTotal() {
        return qtyTotal;
    }

    public void setQtyTotal(String qtyTotal) {
        this.qtyTotal = qtyTotal;
    }

    public String getQtyUsed() {
        return qtyUsed;
    }

    public void setQtyUsed(String qtyUsed) {
        this.qtyUsed = qtyUsed;
    }

    /**
     * Nested objects are rendered through their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder ctgrDataBuilder = new StringBuilder();
        ctgrDataBuilder.append("PrimaryUseData [categories=");
        ctgrDataBuilder.append(categories);
        ctgrDataBuilder.append(", mmy=");
        ctgrDataBuilder.append(mmy);
        ctgrDataBuilder.append(", qtyNew=");
        ctgrDataBuilder.append(qtyNew);
        ctgrDataBuilder.append(", qtyTotal=");
        ctgrDataBuilder.append(qtyTotal);
        ctgrDataBuilder.append(", qtyUsed=");
        ctgrDataBuilder.append(qtyUsed);
        ctgrDataBuilder.append("]");
        return ctgrDataBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores the class name before calling the nested writeToParcel; a null
     * categories or mmy is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(categories, flags);
        dest.writeParcelable(mmy, flags);
        dest.writeString(qtyNew);
        dest.writeString(qtyTotal);
        dest.writeString(qtyUsed);
    }

    public static final Parcelable.Creator<PrimaryUseData> CREATOR = new Parcelable.Creator<PrimaryUseData>() {
        @Override
        public PrimaryUseData createFromParcel(Parcel in) {
            return new PrimaryUseData(in);
        }

        @Override
        public PrimaryUseData[] newArray(int size) {
            return new PrimaryUseData[size];
        }
    };
}

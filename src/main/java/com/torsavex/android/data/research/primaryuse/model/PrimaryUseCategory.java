/*
 * Holds one category row with its new and used counts as strings, as Gson reads them from the keys
 * ctgy, new and used. getCategoryTotal turns the two counts into a sum. The Parcelable methods
 * copy the three strings in the order category, qtyNew, qtyUsed.
 */
package com.torsavex.android.data.research.primaryuse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrimaryUseCategory implements Parcelable {

    @SerializedName(value = "ctgy")
    public String category;

    @SerializedName(value = "new")
    public String qtyNew;

    @SerializedName(value = "used")
    public String qtyUsed;

    public PrimaryUseCategory() {

    }

    public String getCategory() {

        return category;
    }

    /**
     * Returns qtyNew plus qtyUsed as ints, so 12 and 5 give 17. If either count is null or not a
     * plain integer, such as an empty string or 3.5, the parse throws, the stack trace is printed
     * and 0 is returned, even when the other count was valid.
     */
    public int getCategoryTotal() {
        int categoryTotal = 0;

        try {
            int categoryNew = Integer.parseInt(qtyNew);
            int categoryUsed = Integer.parseInt(qtyUsed);
            categoryTotal = categoryNew + categoryUsed;
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
        return categoryTotal;
    }

    public String getQtyNew() {

        return qtyNew;
    }

    public String getQtyUsed() {

        return qtyUsed;
    }

    public void setCategory(final String category) {

        this.category = category;
    }

    public void setQtyNew(final String qtyNew) {

        this.qtyNew = qtyNew;
    }

    public void setQtyUsed(final String qtyUsed) {

        this.qtyUsed = qtyUsed;
    }

    @Override
    public String toString() {
        return "PrimaryUseCategory [category=" + category + ", qtyNew=" + qtyNew + ", qtyUsed=" + qtyUsed + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeString(category);
        dest.writeString(qtyNew);
        dest.writeString(qtyUsed);
    }

    public static final Creator<PrimaryUseCategory> CREATOR = new Creator<PrimaryUseCategory>() {

        @Override
        public PrimaryUseCategory createFromParcel(final Parcel source) {

            return new PrimaryUseCategory(source);
        }

        @Override
        public PrimaryUseCategory[] newArray(final int size) {

            return new PrimaryUseCategory[size];
        }
    };

    public PrimaryUseCategory(Parcel source) {
        this.category = source.readString();
        this.qtyNew = source.readString();
        // These reads must match the write order in writeToParcel, because a Parcel holds values
        // by position and has no field names.
        this.qtyUsed = source.readString();
    }
}

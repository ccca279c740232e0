/*
 * Holds the primary use summary: the overall new, used and total counts as strings, one
 * PrimaryUseMMY and the PrimaryUseCategories breakdown. Gson maps the counts from the keys new,
 * used and total. For a Parcel, the two nested objects are written first with writeParcelable and
 * then the three strings. The Parcel constructor reads them back in that same order, which differs
 * from the order the fields are declared in.
 */
package com.torsavex.android.data.research.primaryuse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrimaryUseData implements Parcelable {

    @SerializedName(value = "new")
    public String qtyNew;

    /**
     * Taken as the source gives it. Nothing here checks that it equals qtyNew plus qtyUsed.
     */
    @SerializedName(value = "total")
    public String qtyTotal;

    @SerializedName(value = "used")
    public String qtyUsed;

    public PrimaryUseMMY mmy;

    public PrimaryUseCategories categories;

    public PrimaryUseData() {

    }

    public PrimaryUseCategories getCategories() {

        return categories;
    }

    public PrimaryUseMMY getMmy() {

        return mmy;
    }

    public String getQtyNew() {

        return qtyNew;
    }

    public String getQtyTotal() {

        return qtyTotal;
    }

    public String getQtyUsed() {

        return qtyUsed;
    }

    public void setCategories(final PrimaryUseCategories categories) {

        this.categories = categories;
    }

    public void setMmy(final PrimaryUseMMY mmy) {

        this.mmy = mmy;
    }

    public void setQtyNew(final String qtyNew) {

        this.qtyNew = qtyNew;
    }

    public void setQtyTotal(final String qtyTotal) {

        this.qtyTotal = qtyTotal;
    }

    public void setQtyUsed(final String qtyUsed) {

        this.qtyUsed = qtyUsed;
    }

    @Override
    public String toString() {
        return "PrimaryUseData [categories=" + categories + ", mmy=" + mmy + ", qtyNew=" + qtyNew + ", qtyTotal="
                + qtyTotal + ", qtyUsed=" + qtyUsed + "]";
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // Either nested object may be null. writeParcelable stores a null marker, and
        // readParcelable turns that marker back into null.
        dest.writeParcelable(categories, flags);
        dest.writeParcelable(mmy, flags);
        dest.writeString(qtyNew);
        dest.writeString(qtyTotal);
        dest.writeString(qtyUsed);
    }

    public static final Creator<PrimaryUseData> CREATOR = new Creator<PrimaryUseData>() {

        @Override
        public PrimaryUseData createFromParcel(final Parcel source) {

            return new PrimaryUseData(source);
        }

        @Override
        public PrimaryUseData[] newArray(final int size) {

            return new PrimaryUseData[size];
        }
    };

    public PrimaryUseData(Parcel source) {
        // Each nested read passes its own class's loader so readParcelable can find that class's
        // CREATOR. Changing the order here without changing writeToParcel misreads every later
        // value.
        this.categories = source.readParcelable(PrimaryUseCategories.class.getClassLoader());
        this.mmy = source.readParcelable(PrimaryUseMMY.class.getClassLoader());
        this.qtyNew = source.readString();
        this.qtyTotal = source.readString();
        this.qtyUsed = source.readString();
    }
}

package com.torsavex.android.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A class to hold taxonomies in a Parcelable data type.
 */
data class TaxonomyParcel(var make: String? = null, val model: String? = null, val trim: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the parcel's taxonomies to a Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so no presence flags are needed; the order make, model, trim
        // must match the reads.
        out.writeString(make)
        out.writeString(model)
        out.writeString(trim)
    }

    /**
     * The CREATOR class is used to instantiate a [TaxonomyParcel] class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaxonomyParcel> {

        /**
         * readString() normally returns a String.
         */
        override fun createFromParcel(parcel: Parcel): TaxonomyParcel {
            // Arguments are read positionally in the same order as written; null strings come back
            // as null.
            return TaxonomyParcel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaxonomyParcel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels three optional strings, make, model and trim, in that fixed order. The CREATOR reads
 * them back by position, so reordering either side would swap the values.
 */
package com.torsavex.android.listingsearch.legacy

import android.os.Parcel
import android.os.Parcelable

data class TaxonomyParcel(
    var make: String? = null,
    val model: String? = null,
    val trim: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(make)
        parcel.writeString(model)
        parcel.writeString(trim)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxonomyParcel> = object : Parcelable.Creator<TaxonomyParcel> {
            override fun createFromParcel(parcel: Parcel): TaxonomyParcel {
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
}

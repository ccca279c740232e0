/*
 * Parcels a query type and numeric value, without the key that ISSMappedQueryData carries; the
 * static CREATOR rebuilds instances.
 */
package com.torsavex.android.carchemistry.model

import android.os.Parcel
import android.os.Parcelable

data class QueryData(val queryType: String?, val value: Long = -1) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * The reads in createFromParcel follow this string-then-long order; reordering either side
     * corrupts both fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryType)
        parcel.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QueryData> {
        override fun createFromParcel(parcel: Parcel): QueryData {
            return QueryData(parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<QueryData?> {
            return arrayOfNulls(size)
        }
    }
}

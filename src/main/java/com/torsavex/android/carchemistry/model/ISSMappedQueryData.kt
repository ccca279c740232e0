/*
 * Passes a query type, numeric value and key through a Parcel; writeToParcel flattens them and the
 * static CREATOR rebuilds them.
 */
package com.torsavex.android.carchemistry.model

import android.os.Parcel
import android.os.Parcelable

data class ISSMappedQueryData(val queryType: String?, val value: Long = -1, val issKey: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * The write order of string, long, string must match the reads in createFromParcel, or the
     * fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryType)
        parcel.writeLong(value)
        parcel.writeString(issKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ISSMappedQueryData> {
        override fun createFromParcel(parcel: Parcel): ISSMappedQueryData {
            return ISSMappedQueryData(parcel.readString(), parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ISSMappedQueryData?> {
            return arrayOfNulls(size)
        }
    }
}

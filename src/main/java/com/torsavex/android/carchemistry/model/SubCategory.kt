/*
 * Holds one subcategory record that Gson fills from JSON, where the "queryData" key maps to
 * issQueryData, and that can travel between Android components as a Parcelable. The secondary
 * constructor and writeToParcel must handle the fields in the same order. The query-data list is
 * written as a presence flag, then a count, then each item in its own parcel format, and
 * readQueryData reverses that.
 */
package com.torsavex.android.carchemistry.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubCategory(
    val dispNm: String?,
    @SerializedName("queryData")
    val issQueryData: MutableList<ISSMappedQueryData>?,
    var img: String?,
    val code: String?,
    val mobileDispNm: String?,
    val dscrp: String?

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        readQueryData(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dispNm)
        // Presence flag, then size and items
        val queryData = issQueryData
        // A null list writes only 0, while an empty list writes 1 then 0 and reads back as an
        // empty list rather than null.
        if (queryData != null) {
            parcel.writeInt(1)
            parcel.writeInt(queryData.size)
            for (data in queryData) {
                data.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(img)
        parcel.writeString(code)
        parcel.writeString(mobileDispNm)
        parcel.writeString(dscrp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory {
            return SubCategory(parcel)
        }

        override fun newArray(size: Int): Array<SubCategory?> {
            return arrayOfNulls(size)
        }

        /**
         * For example, the ints 1 and 2 followed by two items give a list of two, and a leading 0
         * gives null with nothing more read.
         */
        private fun readQueryData(parcel: Parcel): MutableList<ISSMappedQueryData>? {
            if (parcel.readInt() == 0) {
                return null
            }
            var size = parcel.readInt()
            val list = ArrayList<ISSMappedQueryData>(size)
            while (size != 0) {
                list.add(ISSMappedQueryData.CREATOR.createFromParcel(parcel) as ISSMappedQueryData)
                size--
            }
            return list
        }
    }
}

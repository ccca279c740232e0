/*
 * Describes a vehicle category, with nested subcategories and mapped query data, that Gson can
 * fill from JSON and that can be sent through a Parcel. writeToParcel and Creator.createFromParcel
 * must handle fields in exactly the same order, because a Parcel carries no field names and a
 * mismatch shifts every later read.
 */
package com.torsavex.android.carchemistry.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The queryData JSON key fills issQueryData; img and groupName stay reassignable after
 * construction.
 */
data class Category(
    val dispNm: String?,
    @SerializedName("queryData") val issQueryData: List<ISSMappedQueryData>?,
    var img: String?, val code: String?,
    val mobileDispNm: String?,
    val dscrp: String?,
    val seats: String?,
    val subCategories: List<SubCategory>?,
    var groupName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dispNm)
        // Each list is preceded by a presence flag: 1 followed by size and items, or 0 for null
        if (issQueryData != null) {
            parcel.writeInt(1)
            parcel.writeInt(issQueryData.size)
            for (data in issQueryData) {
                // Each item writes its fields inline, so the reader must consume them with that
                // item type's own CREATOR at the same position.
                data.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(img)
        parcel.writeString(code)
        parcel.writeString(mobileDispNm)
        parcel.writeString(dscrp)
        parcel.writeString(seats)
        if (subCategories != null) {
            parcel.writeInt(1)
            parcel.writeInt(subCategories.size)
            for (category in subCategories) {
                category.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(groupName)
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Arguments are evaluated left to right, which keeps the reads in write order: name,
            // flagged list, five strings, flagged list, group name.
            return Category(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // For two query items the stream holds 1, 2, item, item; size counts down from
                    // 2 to 0, adding one item per pass.
                    var size = parcel.readInt()
                    val issQueryData = ArrayList<ISSMappedQueryData>(size)
                    while (size != 0) {
                        issQueryData.add(ISSMappedQueryData.CREATOR.createFromParcel(parcel))
                        size = size.minus(1)
                    }
                    issQueryData
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val subCategories = ArrayList<SubCategory>(size)
                    while (size != 0) {
                        subCategories.add(SubCategory.CREATOR.createFromParcel(parcel))
                        size = size.minus(1)
                    }
                    subCategories
                } else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}

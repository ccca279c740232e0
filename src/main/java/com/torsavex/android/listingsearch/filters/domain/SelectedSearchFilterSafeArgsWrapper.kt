/*
 * Bundles a list of selected filters into one Parcelable so the whole list can pass as a single
 * argument. The list is written as its size, followed by each filter's own encoding with no
 * separators.
 */
package com.torsavex.android.listingsearch.filters.domain

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel

data class SelectedSearchFilterSafeArgsWrapper(
    val filterList: List<SelectedSearchFilterParcel>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectedSearchFilterSafeArgsWrapper> {
        override fun createFromParcel(parcel: Parcel) = SelectedSearchFilterSafeArgsWrapper(
            parcel.run {
                // The count sets how many filters are read, so each filter must read exactly what
                // it wrote, and an empty list is stored as a single 0.
                val size = readInt()
                List(size) { SelectedSearchFilterParcel.CREATOR.createFromParcel(parcel) }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectedSearchFilterSafeArgsWrapper>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(this@SelectedSearchFilterSafeArgsWrapper.filterList.size)
            this@SelectedSearchFilterSafeArgsWrapper.filterList.forEach { it.writeToParcel(dest, flags) }
        }
    }
}

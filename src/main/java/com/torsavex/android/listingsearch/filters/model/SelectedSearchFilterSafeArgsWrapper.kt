/*
 * Sends a list of SelectedSearchFilterParcel values through a Parcel as an element count followed
 * by each element in order.
 */
package com.torsavex.android.listingsearch.filters.model

import listingsearch.filters.selection.SelectedSearchFilterParcel

import android.os.Parcel
import android.os.Parcelable

data class SelectedSearchFilterSafeArgsWrapper(val filterList: List<SelectedSearchFilterParcel>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectedSearchFilterSafeArgsWrapper> {
        override fun createFromParcel(parcel: Parcel): SelectedSearchFilterSafeArgsWrapper {
            // Reads the count written first, then calls the element creator that many times; a
            // count of 0 gives an empty list.
            return SelectedSearchFilterSafeArgsWrapper(MutableList(parcel.readInt()) {
                SelectedSearchFilterParcel.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<SelectedSearchFilterSafeArgsWrapper?> {
            return Array(size) { null }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many elements to read back.
        parcel.writeInt(filterList.size)
        filterList.forEach { it.writeToParcel(parcel, flags) }
    }
}

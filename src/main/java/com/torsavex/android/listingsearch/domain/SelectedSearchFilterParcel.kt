/*
 * Carries one selected search filter as a Parcelable so it can pass between Android components,
 * and builds it from two generated input types and a fragment. The secondary constructors copy the
 * fields across and unwrap Optional values to plain nullables. Of these constructors, only the one
 * taking the Apollo 3 input keeps a point. writeToParcel and the CREATOR handle the same fields in
 * the same order, so any new field must be written and read at the same position in both.
 */
package com.torsavex.android.listingsearch.domain

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.data.PointParcel

data class SelectedSearchFilterParcel(
    val filter: String,
    val enabled: Boolean? = null,
    val point: PointParcel? = null,
    val radiusMiles: Int? = null,
    val value: String? = null,
    val values: List<String>? = null,
    val zipCode: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SelectedSearchFilterParcel> {
        /**
         * Reads must mirror writeToParcel exactly: for enabled = false the parcel holds 1 then 0,
         * so the first readInt is not 0 and the second gives false, while a null radiusMiles is
         * read as a single 0.
         */
        override fun createFromParcel(parcel: Parcel) = SelectedSearchFilterParcel(
            filter = parcel.readString()!!,
            enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            point = if (parcel.readInt() == 0) null else PointParcel.CREATOR.createFromParcel(parcel),
            radiusMiles = if (parcel.readInt() == 0) null else parcel.readInt(),
            value = parcel.readString(),
            values = parcel.createStringArrayList(),
            zipCode = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectedSearchFilterParcel>(size)
    }

    /**
     * Each Optional field becomes null when absent, and the values list is turned into a new List
     * with toList.
     */
    constructor(selectedSearchFilterInput: SelectedSearchFilterInput) : this(
        enabled = selectedSearchFilterInput.enabled.getOrNull(),
        filter = selectedSearchFilterInput.filter,
        point = selectedSearchFilterInput.point.getOrNull()?.let(::PointParcel),
        radiusMiles = selectedSearchFilterInput.radiusMiles.getOrNull(),
        value = selectedSearchFilterInput.value.getOrNull(),
        values = selectedSearchFilterInput.values.getOrNull()?.toList(),
        zipCode = selectedSearchFilterInput.zipCode.getOrNull(),
    )

    /**
     * From the search filter input of the filter view query. The screen sets no point, so none is
     * carried over.
     */
    constructor(selectedSearchFilterInput: app.graphql.input.SelectedSearchFilterInput) : this(
        enabled = selectedSearchFilterInput.enabled.getOrNull(),
        filter = selectedSearchFilterInput.filter,
        point = null,
        radiusMiles = selectedSearchFilterInput.radiusMiles.getOrNull(),
        value = selectedSearchFilterInput.value.getOrNull(),
        values = selectedSearchFilterInput.values.getOrNull()?.toList(),
        zipCode = selectedSearchFilterInput.zipCode.getOrNull(),
    )

    /**
     * Fragment fields are already plain nullables, so they copy straight across, and the fragment
     * supplies no point.
     */
    constructor(selectedSearchFilterProperties: SelectedSearchFilterProperties) : this(
        enabled = selectedSearchFilterProperties.enabled,
        filter = selectedSearchFilterProperties.filter,
        point = null,
        radiusMiles = selectedSearchFilterProperties.radiusMiles,
        value = selectedSearchFilterProperties.value,
        values = selectedSearchFilterProperties.values?.toList(),
        zipCode = selectedSearchFilterProperties.zipCode,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(filter)
            // Nullable fields are preceded by a presence flag (0 = null, 1 = present)
            if (enabled == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (enabled) 1 else 0)
            }
            if (point == null) writeInt(0) else {
                writeInt(1)
                point.writeToParcel(this, flags)
            }
            if (radiusMiles == null) writeInt(0) else {
                writeInt(1)
                writeInt(radiusMiles)
            }
            writeString(value)
            // A null list is written as null and comes back null from createStringArrayList, which
            // keeps it apart from an empty list.
            writeStringList(values)
            writeString(zipCode)
        }
    }
}

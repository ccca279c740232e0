/*
 * Parcelable snapshot of one selected search filter, built either from the fetched filter
 * properties or from a query input so it can be written to a Parcel. Every field but filter is
 * nullable and defaults to null, so each constructor only fills what its source provides.
 */
package com.torsavex.android.listingsearch.filters.model

import android.os.Parcelable
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.listingsearch.legacy.PointParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedSearchFilterParcel(
    val filter: String,
    val enabled: Boolean? = null,
    val point: PointParcel? = null,
    val radiusMiles: Int? = null,
    val value: String? = null,
    val values: List<String>? = null,
    val zipCode: String? = null,
) : Parcelable {

    /**
     * point is not read from the properties, so it keeps its null default.
     */
    constructor(selectedSearchFilterProperties: SelectedSearchFilterProperties) : this(
        filter = selectedSearchFilterProperties.filter,
        enabled = selectedSearchFilterProperties.enabled,
        radiusMiles = selectedSearchFilterProperties.radiusMiles,
        value = selectedSearchFilterProperties.value,
        values = selectedSearchFilterProperties.values?.toList(),
        zipCode = selectedSearchFilterProperties.zipCode,
    )

    /**
     * Each Optional is unwrapped with getOrNull, so an absent field and a present null both end up
     * as null here, and that distinction is not kept in the parcel.
     */
    constructor(selectedSearchFilterInput: SelectedSearchFilterInput) : this(
        filter = selectedSearchFilterInput.filter,
        enabled = selectedSearchFilterInput.enabled.getOrNull(),
        point = selectedSearchFilterInput.point.getOrNull()?.let {
            // Only a present, non-null point is wrapped in PointParcel.
            PointParcel(it)
        },
        radiusMiles = selectedSearchFilterInput.radiusMiles.getOrNull(),
        value = selectedSearchFilterInput.value.getOrNull(),
        values = selectedSearchFilterInput.values.getOrNull()?.toList(),
        zipCode = selectedSearchFilterInput.zipCode.getOrNull(),
    )
}

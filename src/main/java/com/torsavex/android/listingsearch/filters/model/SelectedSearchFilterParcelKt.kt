/*
 * Extension properties convert between the Apollo filter types and SelectedSearchFilterParcel. The
 * getters into the parcel delegate to its secondary constructors, and the reverse getter builds a
 * new input on each access.
 */
@file:JvmName("SelectedSearchFilterParcelKt")

package com.torsavex.android.listingsearch.filters.model

import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.type.SelectedSearchFilterInput

val (SelectedSearchFilterProperties).searchFilterParcel: SelectedSearchFilterParcel
    get() = SelectedSearchFilterParcel(this)

val (SelectedSearchFilterInput).searchFilterParcel: SelectedSearchFilterParcel
    get() = SelectedSearchFilterParcel(this)

/**
 * point is always sent absent even when the parcel holds one, while every other nullable field is
 * sent present, explicit nulls included.
 */
val (SelectedSearchFilterParcel).searchFilterInput: SelectedSearchFilterInput
    get() = SelectedSearchFilterInput(
        enabled = Optional.present(enabled),
        filter = filter,
        point = Optional.absent(),
        radiusMiles = Optional.present(radiusMiles),
        value = Optional.present(value),
        values = Optional.present(values),
        zipCode = Optional.present(zipCode),
    )

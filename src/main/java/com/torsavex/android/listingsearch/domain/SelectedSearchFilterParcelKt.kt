/*
 * Converts between the parcel and the GraphQL shapes through extension properties and one
 * function, so callers can write input.searchFilterParcel or parcel.searchFilterInput. The
 * searchFilterParcel properties delegate to the parcel's secondary constructors. searchFilterInput
 * and toInput build the Apollo 3 input and the other input type from the parcel's fields.
 */
@file:JvmName("SelectedSearchFilterParcelKt")

package com.torsavex.android.listingsearch.domain

import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.type.SelectedSearchFilterInput

/**
 * presentIfNotNull turns each null field into an absent Optional, so a parcel with radiusMiles =
 * null sends no radius at all, and a point held in the parcel is not sent.
 */
val SelectedSearchFilterParcel.searchFilterInput
    get() = SelectedSearchFilterInput(
        enabled = Optional.presentIfNotNull(enabled),
        filter = filter,
        point = Optional.absent(),
        radiusMiles = Optional.presentIfNotNull(radiusMiles),
        value = Optional.presentIfNotNull(value),
        values = Optional.presentIfNotNull(values),
        zipCode = Optional.presentIfNotNull(zipCode),
    )

val SelectedSearchFilterInput.searchFilterParcel
    get() = SelectedSearchFilterParcel(selectedSearchFilterInput = this)

val SelectedSearchFilterProperties.searchFilterParcel
    get() = SelectedSearchFilterParcel(selectedSearchFilterProperties = this)

// Nullable values are wrapped only when present; the point is always left out
fun SelectedSearchFilterParcel.toInput(): app.graphql.input.SelectedSearchFilterInput =
    app.graphql.input.SelectedSearchFilterInput(
        enabled = com.apollographql.apollo.api.Optional.presentIfNotNull(enabled),
        filter = filter,
        point = com.apollographql.apollo.api.Optional.absent(),
        radiusMiles = com.apollographql.apollo.api.Optional.presentIfNotNull(radiusMiles),
        value = com.apollographql.apollo.api.Optional.presentIfNotNull(value),
        values = com.apollographql.apollo.api.Optional.presentIfNotNull(values),
        zipCode = com.apollographql.apollo.api.Optional.presentIfNotNull(zipCode)
    )

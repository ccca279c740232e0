/*
 * Holds the MapLinkProperties fragment: required display text, icon and map address, plus an
 * optional analytics context. The nested classes pair each "__typename" with fragment data.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class MapLinkProperties(
    val analyticsContext: AnalyticsContext?,
    val displayValue: String,
    val icon: String,
    val mapAddress: MapAddress
) :
    Fragment.Data {
    data class AnalyticsContext(
        val __typename: String,
        val analyticsContextProperties: app.graphql.adapter2.AnalyticsContextProperties
    )

    data class MapAddress(
        val __typename: String,
        val mapDisplayProperties: com.torsavex.android.apollo.fragment.MapDisplayProperties
    )
}

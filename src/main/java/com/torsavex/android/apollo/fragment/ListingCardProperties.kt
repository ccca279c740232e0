/*
 * Holds the listing card fragment as Kotlin data: four required fields and three nullable ones,
 * where each nested object keeps its __typename beside the fragment model read from that same JSON
 * object.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class ListingCardProperties(
    val accessory: Accessory,
    val analyticsContext: AnalyticsContext?,
    val body: String,
    val footer: Footer?,
    val header: String,
    val image: Image?,
    val listingId: String
) : Fragment.Data {
    data class Accessory(
        val __typename: String,
        val saveListingProperties: SaveListingProperties
    )

    data class AnalyticsContext(
        val __typename: String,
        val analyticsContextProperties: AnalyticsContextProperties
    )

    /**
     * Both fragment fields are nullable because each is filled only when __typename matches that
     * fragment's type condition.
     */
    data class Footer(
        val __typename: String,
        val datumDisplayProperties: DatumDisplayProperties?,
        val datumIconProperties: DatumIconProperties?
    )

    data class Image(
        val __typename: String,
        val mediaElementProperties: MediaElementProperties
    )
}

package app.graphql.operations

import app.graphql.adapter.LocationWrapperAdapter
import app.graphql.adapter.ZipCodeQueryVariablesAdapter
import app.graphql.input.QuerySchema
import app.query.ZipCodeQuerySelections
import K1.a0_2

/**
 * As a data class, two queries are equal only when zipCode matches, unlike the field-less
 * UserLeadsQuery.
 */
data class ZipCodeQuery(val zipCode: String) : a0_2 {
    override fun b(): String = "34e586f031c38c72d98d0e14630dba00178ea205a7537db54f34b0b099b30345"

    override fun c(): String = document()

    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaults: Boolean,
    ) {
        ZipCodeQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun a(): K1.a_2 = K1.b_2.d(LocationWrapperAdapter, false, 1, null)

    override fun d(): K1.r_2 = K1.r_2.a_2("data", QuerySchema.rootQueryType)
        .e(ZipCodeQuerySelections.query)
        .c()

    override fun f(): String = "ZipCode"

    data class Data(
        val location: Location?,
    ) : a0_2.a_2

    data class Location(
        val zipCode: String?,
        val centroid: Centroid?,
        val designatedMarketAreaKey: String?,
        val zone: List<Zone>?,
    )

    data class Centroid(
        val coordinates: Coordinates?,
    )

    /**
     * Latitude and longitude are non-null even though centroid and coordinates above them may be
     * null.
     */
    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
    )

    data class Zone(
        val name: String?,
        val market: Market?,
    )

    data class Market(
        val profileName: String?,
    )

    companion object {
        /**
         * The alias in "location: zipCode" sets the result key that Data.location reads. \$ keeps
         * the variable marker literal instead of starting a Kotlin template.
         */
        fun document(): String = "query ZipCode(\$zipCode: String!) { location: zipCode(zipCode: \$zipCode) { zipCode centroid { coordinates { latitude longitude } } designatedMarketAreaKey zone { name market { profileName } } } }"
    }
}

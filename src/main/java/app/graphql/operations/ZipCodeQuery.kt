/*
 * Defines a GraphQL query that resolves a zip code to location details: the echoed zip code, a
 * centroid's coordinates, a designated market area key and a list of zones with their market
 * profile names. ZipCodeQueryVariablesAdapter writes the zipCode variable, and
 * LocationWrapperAdapter reads the response into the nested Data types below.
 */
package app.graphql.operations

import app.graphql.adapter.LocationWrapperAdapter
import app.graphql.adapter.ZipCodeQueryVariablesAdapter
import app.graphql.input.QuerySchema
import app.query.ZipCodeQuery as ZipCodeQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ZipCodeQuery(val zipCode: String) : Query<ZipCodeQuery.Data> {
    override fun id(): String = "34e586f031c38c72d98d0e14630dba00178ea205a7537db54f34b0b099b30345"

    override fun document(): String = Companion.document()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        ZipCodeQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = LocationWrapperAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
        .selections(ZipCodeQuerySelections.query)
        .build()

    override fun name(): String = "ZipCode"

    data class Data(
        val location: Location?,
    ) : Query.Data

    /**
     * Every field here is nullable, so callers must handle a location without a centroid, market
     * area key or zones.
     */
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
     * Latitude and longitude are non-null, so once a Coordinates object exists both values are
     * present. An absent point shows up instead as a null coordinates field on Centroid.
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
         * The server field zipCode is aliased to location so the result lands in Data.location.
         */
        fun document(): String = "query ZipCode(\$zipCode: String!) { location: zipCode(zipCode: \$zipCode) { zipCode centroid { coordinates { latitude longitude } } designatedMarketAreaKey zone { name market { profileName } } } }"
    }
}

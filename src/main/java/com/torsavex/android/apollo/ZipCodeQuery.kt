/*
 * Represents a GraphQL query that looks up a location for a zip-code string and aliases the
 * zipCode field as location. The zipCode property is its only variable. serializeVariables passes
 * this instance to the variables adapter, which writes that variable. adapter() parses the
 * response into the nested Data, Location, Zone, Market, Centroid and Coordinates classes. Because
 * this is a data class, two queries with the same zipCode are equal.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.ZipCodeQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ZipCodeQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.ZipCodeQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ZipCodeQuery(
    val zipCode: String,
) : Query<ZipCodeQuery.Data> {
    data class Data(
        val location: Location?,
    ) : Query.Data

    /**
     * Every field is nullable, and zone is a list whose elements may also be null, so callers must
     * check at each level.
     */
    data class Location(
        val zipCode: String?,
        val centroid: Centroid?,
        val designatedMarketAreaKey: String?,
        val zone: List<Zone?>?,
    )

    data class Zone(
        val name: String?,
        val market: Market?,
    )

    data class Market(
        val profileName: String?,
    )

    data class Centroid(
        val coordinates: Coordinates?,
    )

    /**
     * Latitude and longitude are non-null; only the enclosing coordinates object may be missing.
     */
    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
    )

    override fun adapter(): Adapter<Data> = ZipCodeQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(ZipCodeQuerySelections.__root)
            .build()

    /**
     * Delegates to the generated variables adapter, which receives the whole query to read
     * zipCode.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = ZipCodeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    companion object {
        const val OPERATION_ID = "34e586f031c38c72d98d0e14630dba00178ea205a7537db54f34b0b099b30345"
        const val OPERATION_NAME = "ZipCode"

        // Each ${'$'} produces a literal dollar sign, so the text contains $zipCode instead of a
        // Kotlin string template.
        val OPERATION_DOCUMENT: String
            get() =
                """query ZipCode(${'$'}zipCode: String!) { location: zipCode(zipCode: ${'$'}zipCode) { zipCode centroid { coordinates { latitude longitude } } designatedMarketAreaKey zone { name market { profileName } } } }"""
    }
}

/*
 * Reads and writes the top-level data of RefinementsQuery. Its single refinementData field is
 * delegated to SearchResultsAdapter as a nullable nested object.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RefinementDataAdapter: Adapter<RefinementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("refinementData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Data {
        var refinementData: RefinementsQuery.RefinementData? = null

        // Stops at the first name selectName does not match; refinementData stays null when
        // absent. This object is not buffered, unlike the ....obj(true) wrappers elsewhere.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null yields null. An object is parsed by SearchResultsAdapter between the
                // beginObject and endObject that obj() supplies.
                0 -> refinementData = SearchResultsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField here, unlike the required fields in the filter adapters.
        return RefinementsQuery.Data(refinementData = refinementData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Data) {
        // The key is always written, as JSON null when refinementData is null.
        writer.name("refinementData")
        SearchResultsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.refinementData)
    }
}

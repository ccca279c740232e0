package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Wraps one optional refinementData object read by SearchResultsAdapter.
 */
object RefinementDataAdapter: Schema.ResponseAdapter<RefinementsQuery.RefinementsData> {
    val RESPONSE_NAMES: List<String> = listOf("refinementData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.RefinementsData {
        var refinementData: RefinementsQuery.RefinementData? = null

        // Stops at the first name selectName does not match; refinementData stays null when
        // absent. This object is not buffered, unlike the obj(..., true) wrappers elsewhere.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> refinementData = nullable(obj(SearchResultsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefinementsQuery.RefinementsData(refinementData = refinementData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.RefinementsData) {
        writer.name("refinementData")
        nullable(obj(SearchResultsAdapter)).toJson(writer, customScalarAdapters, value.refinementData)
    }
}

/*
 * Converts one seating-feature JSON object to and from RefinementsQuery.SeatingFeature, with count
 * as an integer and name and value as required strings. fromJson collects fields by their index in
 * OPTION_NAMES and builds the object after the loop, while toJson writes the same three keys in
 * the same order.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountNameValueAdapter : Adapter<RefinementsQuery.SeatingFeature> {
    /**
     * The when branches in fromJson match on positions in this list: 0 is count, 1 is name and 2
     * is value. Reordering the list means renumbering those branches.
     */
    val OPTION_NAMES = listOf("count", "name", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefinementsQuery.SeatingFeature {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(OPTION_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each ?: reaches missingField only when its key never appeared. missingField throws, so
        // one absent field fails the whole object. A key seen twice keeps its last value.
        return RefinementsQuery.SeatingFeature(
            count ?: missingField(reader, "count"),
            name ?: missingField(reader, "name"),
            value ?: missingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.SeatingFeature
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

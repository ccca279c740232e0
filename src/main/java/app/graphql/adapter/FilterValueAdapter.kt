/*
 * Reads and writes one RefinementsQuery.DealRating using the same three keys as
 * FilterOptionAdapter, except that value is carried as a String rather than an Int. fromJson
 * accepts the keys in any order, and toJson emits count, name and value in that order.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object FilterValueAdapter: Adapter<RefinementsQuery.DealRating> {
    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.DealRating {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: missingField throws when one of them never appeared, for
        // example a payload with only count and name.
        return RefinementsQuery.DealRating(count = count ?: missingField(reader, "count"), name = name ?: missingField(reader, "name"), value = value ?: missingField(reader, "value"))
    }

    /**
     * Writes bare name/value pairs without beginObject or endObject, so the caller has to open and
     * close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.DealRating) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

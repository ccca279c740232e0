/*
 * Converts a RefinementsQuery.Cylinder to and from JSON. fromJson collects count, name and value
 * in whatever order the keys arrive. toJson writes them back as three name/value pairs in a fixed
 * order, using the same keys.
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

object FilterOptionAdapter: Adapter<RefinementsQuery.Cylinder> {
    /**
     * Order matters here: selectName returns an index into this list, so "count" is 0, "name" is 1
     * and "value" is 2, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Cylinder {
        var count: Int? = null
        var name: String? = null
        var value: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a response missing any of the three keys fails instead of
        // producing a Cylinder.
        return RefinementsQuery.Cylinder(count = count ?: missingField(reader, "count"), name = name ?: missingField(reader, "name"), value = value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Cylinder) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

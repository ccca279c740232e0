/*
 * Converts a DoorCount between JSON and its model, with count and value as integers and name as a
 * string. fromJson reads the fields from an object whose opening brace the caller has already
 * consumed. writeValue emits the same three keys into an object the caller has opened, and toJson
 * only delegates to it. All three fields are required, so a response lacking any of them fails
 * rather than giving a partial DoorCount.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.DoorCount
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DoorCountAdapter : Adapter<DoorCount> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoorCount) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoorCount {
        var count: Int? = null
        var name: String? = null
        var value: Int? = null

        while (true) {
            // selectName returns the index in RESPONSE_NAMES of the next known key and skips keys
            // not in the list. It returns a negative value once the object has no more keys, and
            // that ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null here means the key never appeared, and missingField then throws. For example,
        // {"count":3,"name":"4 doors"} fails on value.
        return DoorCount(
            count = count ?: missingField(reader, "count"),
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value"),
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoorCount) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Each entry's position is its branch number in fromJson: 0 is count, 1 name, 2 value.
     * Reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("count", "name", "value")
}

/*
 * Converts one RefinementsQuery option object between JSON and RefinementsQuery.Option2, with
 * name, value and count all required. fromJson reads the fields in whatever order the response
 * gives them and builds the result only after the object's fields are consumed; toJson writes them
 * back in a fixed order.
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

object AttributeAdapter : Adapter<RefinementsQuery.Option2> {
    val RESPONSE_NAMES = listOf("name", "value", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Option2 {
        var name: String? = null
        var value: String? = null
        var count: Int? = null

        while (true) {
            // selectName returns the field's index in RESPONSE_NAMES, so 0, 1 and 2 map to name,
            // value and count; any other result ends the loop, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field never seen stays null, and missingField then throws instead of returning, so an
        // Option2 is never built with a gap.
        return RefinementsQuery.Option2(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value"),
            count = count ?: missingField(reader, "count")
        )
    }

    /**
     * Writes only name/value pairs and no braces, so the caller must have opened the enclosing
     * object, as obj() does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Option2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}

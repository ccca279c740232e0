/*
 * Converts RefinementsQuery.ConvenienceFeature entries between JSON and objects, and count, name
 * and value are all mandatory. fromJson gathers the three fields regardless of key order. It
 * returns once selectName gives an index outside the list. toJson forwards to writeValue, so both
 * entry points emit the same three keys in the same order.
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

object CountedNameValueDAdapter : Adapter<RefinementsQuery.ConvenienceFeature> {
    /**
     * Positions 0, 1 and 2 correspond to the branches in fromJson, so adding or moving a name here
     * requires a matching branch change.
     */
    val fieldNames = listOf("count", "name", "value")

    /**
     * Emits name/value pairs into the object the caller already opened, and never calls
     * beginObject or endObject itself.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.ConvenienceFeature
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ConvenienceFeature {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true) {
            // Fields are checked only when the loop finishes, and a repeated key simply replaces
            // the earlier value. For example, a reply with count 5 and name "A" but no value
            // reaches missingField for "value" and throws.
            when (reader.selectName(fieldNames)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return RefinementsQuery.ConvenienceFeature(
                    count = count ?: missingField(reader, "count"),
                    name = name ?: missingField(reader, "name"),
                    value = value ?: missingField(reader, "value")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.ConvenienceFeature
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}

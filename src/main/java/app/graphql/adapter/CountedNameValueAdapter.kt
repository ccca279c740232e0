/*
 * Converts RefinementsQuery.AvailableMake entries between JSON and objects, and count, name and
 * value are all required. fromJson collects the three fields in whatever order they arrive. It
 * builds the object once selectName returns anything other than 0, 1 or 2. toJson delegates to
 * writeValue, which always emits the fields in the order count, name, value.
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

object CountedNameValueAdapter : Adapter<RefinementsQuery.AvailableMake> {
    /**
     * The positions in this list are the indices that selectName returns and that the when
     * branches in fromJson match. Reordering the list means reordering those branches too.
     */
    val fieldNames = listOf("count", "name", "value")

    /**
     * Writes bare name/value pairs only, so the surrounding object must already be open, as an
     * obj() wrapper does.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.AvailableMake
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.AvailableMake {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true) {
            // A repeated key overwrites the earlier value. A missing key makes missingField throw,
            // because it returns Nothing. For example, count 3, name "A" and value "a" yields
            // AvailableMake(3, "A", "a").
            when (reader.selectName(fieldNames)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return RefinementsQuery.AvailableMake(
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
        value: RefinementsQuery.AvailableMake
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}

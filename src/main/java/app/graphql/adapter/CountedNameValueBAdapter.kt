/*
 * Converts RefinementsQuery.BodyStyle entries between JSON and objects, and all three fields are
 * required. fromJson fills count, name and value from the keys as they come. It returns the built
 * object as soon as selectName yields any index outside 0 to 2. toJson goes through writeValue,
 * which writes the three pairs in a fixed order.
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

object CountedNameValueBAdapter : Adapter<RefinementsQuery.BodyStyle> {
    /**
     * Index 0 is count, 1 is name and 2 is value. The when branches below depend on this exact
     * order.
     */
    val fieldNames = listOf("count", "name", "value")

    /**
     * Emits only name/value pairs without opening or closing an object, so the caller must provide
     * the enclosing object.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.BodyStyle) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.BodyStyle {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true) {
            // If the same key arrives twice, the later value wins. Any field still null at the end
            // goes to missingField, which throws. For example, a reply lacking "value" fails there
            // even when count and name were read.
            when (reader.selectName(fieldNames)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return RefinementsQuery.BodyStyle(
                    count = count ?: missingField(reader, "count"),
                    name = name ?: missingField(reader, "name"),
                    value = value ?: missingField(reader, "value")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.BodyStyle) {
        writeValue(writer, customScalarAdapters, value)
    }
}

/*
 * Maps a name/value/count JSON object to and from RefinementsQuery.Option, with the same required
 * fields as the Option2 form but a separate target type.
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

object AttributeVariantAdapter : Adapter<RefinementsQuery.Option> {
    /**
     * Order matters because the when branches below match on index. For example,
     * {"count":3,"name":"a","value":"b"} makes selectName return 2, then 0, then 1, and the loop
     * still fills every field.
     */
    val RESPONSE_NAMES = listOf("name", "value", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Option {
        var name: String? = null
        var value: String? = null
        var count: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If count is absent, name and value are checked first, so the error names the first
        // missing field in this order.
        return RefinementsQuery.Option(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value"),
            count = count ?: missingField(reader, "count")
        )
    }

    /**
     * Output always lists name, value, count in that order, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Option) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}

/*
 * Converts a RefinementsQuery price bucket between JSON and RefinementsQuery.PriceBucket, a string
 * name paired with an integer value, both required.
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

object NameValueAdapter : Adapter<RefinementsQuery.PriceBucket> {
    /**
     * Two entries only, so selectName yields 0 for name, 1 for value, and anything else ends the
     * read.
     */
    val RESPONSE_NAMES = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.PriceBucket {
        var name: String? = null
        var value: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // value goes through IntAdapter, so a quoted number or a fraction in the response
                // does not read as a plain integer here.
                1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either field absent makes missingField throw, so a PriceBucket always has both.
        return RefinementsQuery.PriceBucket(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    /**
     * Emits fields without opening an object, leaving that to a wrapping obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.PriceBucket) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

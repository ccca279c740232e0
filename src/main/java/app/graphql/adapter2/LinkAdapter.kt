/*
 * Reads and writes ComponentProperties.Option as one flat JSON object holding __typename plus the
 * fields OptionGroupAdapter handles. fromJson scans the whole object for __typename, rewinds, and
 * lets OptionGroupAdapter read the same object again; toJson writes both parts into one object
 * without nesting.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LinkAdapter : Adapter<ComponentProperties.Option> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentProperties.Option {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind goes back to the object's first key, which only a buffered reader supports, so
        // this adapter has to be read through obj(true).
        reader.rewind()
        val optionProperties = OptionGroupAdapter.fromJson(reader, customScalarAdapters)
        return ComponentProperties.Option(
            __typename = __typename ?: missingField(reader, "__typename"),
            optionProperties = optionProperties
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentProperties.Option): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OptionGroupAdapter.toJson(writer, customScalarAdapters, value.optionProperties)
    }
}

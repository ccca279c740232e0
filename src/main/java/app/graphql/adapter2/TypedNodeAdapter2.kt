package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Option1 pairs __typename with OptionProperties read from the same JSON object, not a nested one.
 */
internal object TypedNodeAdapter2 : Adapter<ComponentProperties.Option1> {

    internal val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ComponentProperties.Option1 {
        var typename: String? = null

        // Stops at the first result other than 0; only __typename is taken in this pass.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Go back to the start of the object so the fragment fields are read from it as well
        reader.rewind()
        val optionProperties: OptionProperties = OptionGroupAdapter.fromJson(reader,
            customScalarAdapters)

        // An absent __typename fails only after OptionGroupAdapter has read the object.
        return ComponentProperties.Option1(typename = typename ?: missingField(reader,
            "__typename"),
            optionProperties = optionProperties)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ComponentProperties.Option1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields follow __typename in the same object, matching how fromJson reads them.
        OptionGroupAdapter.toJson(writer, customScalarAdapters, value.optionProperties)
    }
}

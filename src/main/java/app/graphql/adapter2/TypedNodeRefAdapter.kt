package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Option2 pairs __typename with OptionProperties read from the same JSON object, not a nested one.
 */
internal object TypedNodeRefAdapter : Adapter<ComponentProperties.Option2> {

    internal val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ComponentProperties.Option2 {
        var typename: String? = null

        // Ends at the first result other than 0; only __typename is consumed before the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Go back to the start of the object so the fragment fields are read from it as well
        reader.rewind()
        val optionProperties: OptionProperties = OptionGroupAdapter.fromJson(reader,
            customScalarAdapters)

        // A missing __typename is reported only after OptionGroupAdapter has read the object.
        return ComponentProperties.Option2(typename = typename ?: missingField(reader,
            "__typename"),
            optionProperties = optionProperties)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ComponentProperties.Option2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields are written into the same object right after __typename, as fromJson
        // expects.
        OptionGroupAdapter.toJson(writer, customScalarAdapters, value.optionProperties)
    }
}

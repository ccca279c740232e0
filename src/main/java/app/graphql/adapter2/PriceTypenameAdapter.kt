/*
 * Parses ElementProperties.OnTextEntry from an object holding __typename and the text entry
 * fields. The loop reads only __typename; rewind then replays the whole object into
 * TextEntryPropertiesAdapter. When writing, __typename is emitted first and
 * TextEntryPropertiesAdapter adds its fields to the same object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PriceTypenameAdapter : Adapter<ElementProperties.OnTextEntry> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementProperties.OnTextEntry {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // This only works with a reader that can rewind, such as a buffered one. The same keys are
        // read again from the start.
        val textEntryProperties = TextEntryPropertiesAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so the constructor below receives a non-null __typename.
        if (_typename == null)
            missingField(reader, "__typename")

        return ElementProperties.OnTextEntry(
          __typename = _typename,
          textEntryProperties = textEntryProperties
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementProperties.OnTextEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written flat into the current object, next to __typename.
        TextEntryPropertiesAdapter.toJson(writer, customScalarAdapters, value.textEntryProperties)
    }
}

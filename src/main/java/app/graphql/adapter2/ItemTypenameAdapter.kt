/*
 * Builds ElementProperties.OnFormActionElement from an object that carries __typename plus the
 * form action element fields. The first pass picks out __typename; rewind then restarts the same
 * object so that ActionElementAdapter can read its own fields from it. On output, __typename is
 * written first, and ActionElementAdapter adds its fields to that same object without a nested
 * key.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemTypenameAdapter : Adapter<ElementProperties.OnFormActionElement> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementProperties.OnFormActionElement {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // This second pass needs the reader to be rewindable, such as one from an obj(buffered =
        // true) wrapper higher up.
        val formActionElementProperties = app.graphql.adapter2.ActionElementAdapter.fromJson(reader, customScalarAdapters)

        // This is checked only after both passes. A missing __typename throws through missingField
        // even though the action fields were already parsed.
        if (_typename == null)
            missingField(reader, "__typename")

        return ElementProperties.OnFormActionElement(
          __typename = _typename,
          formActionElementProperties = formActionElementProperties
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementProperties.OnFormActionElement) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written first, so the action element fields sit beside __typename rather than
        // under a separate key.
        app.graphql.adapter2.ActionElementAdapter.toJson(writer, customScalarAdapters, value.formActionElementProperties)
    }
}

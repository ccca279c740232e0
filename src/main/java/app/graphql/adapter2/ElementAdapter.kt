/*
 * Turns one element object of a GraphQL response into ElementProperties.Element and back. fromJson
 * first reads only __typename. For each type condition that __typename satisfies, it rewinds the
 * reader and has that fragment's adapter read the whole object again, while the other fragments
 * stay null. toJson writes __typename and then the fields of the fragments that are present.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ElementAdapter : Adapter<ElementProperties.Element> {
    /**
     * Only __typename is selected here; the fragment adapters pick up the remaining fields after a
     * rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementProperties.Element {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails here with an IllegalStateException, before any fragment is
        // read, since every type test below needs it.
        check(__typename != null) { "__typename was not found" }

        // each matching fragment adapter reads the same object again from its start
        val onFormActionElement =
            if (possibleTypes("FormActionElement").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                ItemTypenameAdapter.fromJson(reader, customScalarAdapters)
            } else null

        // Each test names a single type, so for a given __typename at most one of the three
        // fragments is filled; for example "TextDisplay" yields onTextDisplay from
        // CardTypenameAdapter and leaves the other two null.
        val onTextDisplay =
            if (possibleTypes("TextDisplay").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                CardTypenameAdapter.fromJson(reader, customScalarAdapters)
            } else null

        val onTextEntry =
            if (possibleTypes("TextEntry").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                PriceTypenameAdapter.fromJson(reader, customScalarAdapters)
            } else null

        return ElementProperties.Element(
            __typename = __typename,
            onFormActionElement = onFormActionElement,
            onTextDisplay = onTextDisplay,
            onTextEntry = onTextEntry
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementProperties.Element) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written flat into the same object after __typename, with no extra
        // nesting, and null fragments write nothing.
        value.onFormActionElement?.let { ItemTypenameAdapter.toJson(writer, customScalarAdapters, it) }
        value.onTextDisplay?.let { CardTypenameAdapter.toJson(writer, customScalarAdapters, it) }
        value.onTextEntry?.let { PriceTypenameAdapter.toJson(writer, customScalarAdapters, it) }

    }
}

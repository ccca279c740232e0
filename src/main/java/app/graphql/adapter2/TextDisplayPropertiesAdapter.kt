/*
 * Converts TextDisplayProperties to and from JSON. fromJson gathers navigationLinks, text and
 * textStyle in whatever order they appear, then builds the value, and toJson writes them back in
 * fixed order. Each link goes through TextDisplayNavigationLinkAdapter inside a buffered obj
 * wrapper, which lets that adapter rewind and read the same link object twice.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TextDisplayPropertiesAdapter : Adapter<TextDisplayProperties> {
    val RESPONSE_NAMES = listOf("navigationLinks", "text", "textStyle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextDisplayProperties {
        var navigationLinks: List<TextDisplayProperties.NavigationLink>? = null
        var text: String? = null
        var textStyle: String? = null
        // The loop ends only through the else branch, reached when selectName returns -1 at the
        // end of the object; unknown keys are skipped on the way.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Each element is read with true.obj() because TextDisplayNavigationLinkAdapter
                    // reads __typename and then hands the same reader on. The list itself must be
                    // present, but an empty list is accepted.
                    navigationLinks = TextDisplayNavigationLinkAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                // textStyle is required like text: if either key never appeared, missingField
                // throws when the object ends instead of building a partial value.
                2 -> {
                    textStyle = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else ->
                    return TextDisplayProperties(
                        navigationLinks = navigationLinks ?: missingField(reader, "navigationLinks"),
                        text = text ?: missingField(reader, "text"),
                        textStyle = textStyle ?: missingField(reader, "textStyle")
                    )
            }
        }
    }

    /**
     * toJson uses the same obj(true) wrapper as fromJson so each link is written inside its own
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextDisplayProperties): Unit {
        writer.name("navigationLinks")
        TextDisplayNavigationLinkAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.navigationLinks)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("textStyle")
        StringAdapter.toJson(writer, customScalarAdapters, value.textStyle)
    }
}

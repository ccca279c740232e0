package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename first, then passes the same reader to NavigationLinkPropertiesAdapter for the link fields. This
 * matches the shape of LinkAdapter.
 */
object TextDisplayNavigationLinkAdapter : Adapter<TextDisplayProperties.NavigationLink> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextDisplayProperties.NavigationLink {
        var __typename: String? = null
        while (true) {
            // Parsing fails through missingField only after the loop ends, and only if __typename
            // never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val navigationLinkProperties = NavigationLinkPropertiesAdapter.fromJson(reader, customScalarAdapters)
        return TextDisplayProperties.NavigationLink(
            __typename = __typename ?: missingField(reader, "__typename"),
            navigationLinkProperties = navigationLinkProperties
        )
    }

    /**
     * NavigationLinkPropertiesAdapter's fields follow __typename directly, with no nested key, so the output is a
     * single flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextDisplayProperties.NavigationLink): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NavigationLinkPropertiesAdapter.toJson(writer, customScalarAdapters, value.navigationLinkProperties)
    }
}

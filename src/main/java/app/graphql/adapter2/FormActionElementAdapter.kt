/*
 * Reads and writes DisclaimerProperties.NavigationLink, which pairs __typename with the data
 * NavigationLinkPropertiesAdapter reads from the same JSON object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.DisclaimerProperties.NavigationLink as DisclaimerNavigationLink
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FormActionElementAdapter : Adapter<DisclaimerNavigationLink> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisclaimerNavigationLink {

        var __typename: String? = null

        // Only index 0 keeps the loop going; any other result stops the scan with __typename
        // either set or still null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {  __typename = StringAdapter.fromJson(reader, customScalarAdapters)}

        // the fragment adapter reads the same object again from its start
        reader.rewind()
        val __fragmentCondition = NavigationLinkPropertiesAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is reported by missingField only here, after
        // NavigationLinkPropertiesAdapter has already read the object.
        return DisclaimerNavigationLink(
            __typename = __typename ?: missingField(reader, "__typename"),
            navigationLinkProperties = __fragmentCondition
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisclaimerNavigationLink) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object rather than in a nested one.
        NavigationLinkPropertiesAdapter.toJson(writer, customScalarAdapters, value.navigationLinkProperties)
    }
}

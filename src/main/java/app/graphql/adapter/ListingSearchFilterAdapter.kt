/*
 * Reads and writes a ListingSearchFilter as __typename plus the component fragment fields that
 * ComponentAdapter handles in the same JSON object. Unlike the adapters that test type conditions,
 * this one reads and writes the fragment for every object, with no type test.
 */
package app.graphql.adapter

import app.graphql.adapter2.ComponentAdapter
import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListingSearchFilterAdapter : Adapter<ListingSearchFilterViewQuery.ListingSearchFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingSearchFilterViewQuery.ListingSearchFilter {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // back to the start of the object so the fragment fields can be read
        reader.rewind()
        // rewind() needs a reader that can go back to the object start, such as the buffered one
        // that obj(true) gives.
        val componentProperties = ComponentAdapter.fromJson(reader, customScalarAdapters)
        // This runs after ComponentAdapter.read, so the fragment is read even when __typename was
        // absent, before missingField is called.
        if (typename == null) {
            // missingField throws, so a ListingSearchFilter is never built without a typename.
            missingField(reader, "__typename")
        }
        return ListingSearchFilterViewQuery.ListingSearchFilter(
            typename,
            componentProperties
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchFilterViewQuery.ListingSearchFilter
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ComponentAdapter is called with no name before it, so its fields join __typename in the
        // same object.
        ComponentAdapter.toJson(writer, customScalarAdapters, value.componentProperties)
    }

    val responseNames: List<String> = listOf(
        "__typename",
    )
}

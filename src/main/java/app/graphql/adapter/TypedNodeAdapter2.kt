package app.graphql.adapter

import app.graphql.adapter2.ComponentAdapter
import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a ListingSearchFilter as its __typename plus the fields ComponentAdapter
 * handles in the same object.
 */
object TypedNodeAdapter2 : K1.a_2<ListingSearchFilterViewQuery.ListingSearchFilter> {
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
            ListingSearchFilterViewQuery.ListingSearchFilter {
        var typename: String? = null
        // Only index 0 (__typename) is kept here. Any other selectName result ends the loop, and
        // the rest of the object is left to ComponentAdapter.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // back to the start of the object so the fragment fields can be read
        reader.m()
        val componentProperties = ComponentAdapter.read(reader, customScalarAdapters)
        // This runs after ComponentAdapter.read, so the fragment is read even when __typename was
        // absent, before K1.f_2.a is called.
        if (typename == null) {
            K1.f_2.a(reader, "__typename")
        }
        return ListingSearchFilterViewQuery.ListingSearchFilter(
            typename,
            componentProperties
        )
    }

    override fun a(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        value: ListingSearchFilterViewQuery.ListingSearchFilter
    ) {
        writer.q0("__typename")
        K1.b_2.a.a(writer, customScalarAdapters, value.typename)
        ComponentAdapter.write(writer, customScalarAdapters, value.componentProperties)
    }

    val responseNames: List<String> = listOf(
        "__typename",
    )
}

package app.graphql.adapter

import app.graphql.adapter2.SearchFilterAdapter
import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a ResetInput as __typename plus SearchFilterAdapter's fields from the same
 * object.
 */
object TypedValueAdapter : K1.a_2<ListingSearchFilterViewQuery.ResetInput> {
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
            ListingSearchFilterViewQuery.ResetInput {
        var typename: String? = null
        // Any selectName result other than 0 ends the loop. The other fields are left for
        // SearchFilterAdapter.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // back to the start of the object so the fragment fields can be read
        reader.m()
        val selectedSearchFilterProperties = SearchFilterAdapter.read(reader,
            customScalarAdapters)
        // This runs after SearchFilterAdapter.read, so K1.f_2.a is called only once the fragment
        // fields have been read.
        if (typename == null) {
            K1.f_2.a(reader, "__typename")
        }
        return ListingSearchFilterViewQuery.ResetInput(
            typename,
            selectedSearchFilterProperties
        )
    }

    override fun a(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        value: ListingSearchFilterViewQuery.ResetInput
    ) {
        writer.q0("__typename")
        K1.b_2.a.a(writer, customScalarAdapters, value.typename)
        SearchFilterAdapter.write(writer, customScalarAdapters,
            value.selectedSearchFilterProperties)
    }

    val responseNames: List<String> = listOf(
        "__typename",
    )
}

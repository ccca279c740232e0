package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a Section: a title and a list of items built with SearchFilterResultAdapter.
 */
object SectionAdapter : K1.a_2<ListingSearchFilterViewQuery.Section> {
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
            ListingSearchFilterViewQuery.Section {
        var title: String? = null
        var items: List<ListingSearchFilterViewQuery.Item>? = null
        // The loop exits only through the else branch, which checks title and returns.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> title = K1.b_2.a.b(reader, customScalarAdapters)
                // K1.b_2.c gets false here, matching the write side, and both must change
                // together.
                1 -> items = K1.b_2.b(K1.b_2.a(K1.b_2.c(
                    SearchFilterResultAdapter, false))).b(reader, customScalarAdapters)
                else -> {
                    // Only title goes through K1.f_2.a when absent. items may stay null.
                    if (title == null) {
                        K1.f_2.a(reader, "title")
                    }
                    return ListingSearchFilterViewQuery.Section(
                        title,
                        items
                    )
                }
            }
        }
    }

    override fun a(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        value: ListingSearchFilterViewQuery.Section
    ) {
        writer.q0("title")
        K1.b_2.a.a(writer, customScalarAdapters, value.title)
        writer.q0("items")
        K1.b_2.b(K1.b_2.a(K1.b_2.c(SearchFilterResultAdapter,
            false))).a(writer, customScalarAdapters, value.items)
    }

    val responseNames: List<String> = listOf(
        "title",
        "items",
    )
}

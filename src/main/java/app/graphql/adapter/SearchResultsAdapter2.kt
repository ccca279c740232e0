package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes the ListingSearchFilterView fields. responseNames order gives the selectName
 * indices.
 */
object SearchResultsAdapter2 : K1.a_2<ListingSearchFilterViewQuery.ListingSearchFilterView> {
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
            ListingSearchFilterViewQuery.ListingSearchFilterView {
        var resultCount: Int? = null
        var searchButtonText: String? = null
        var searchButtonEnabled: Boolean? = null
        var sections: List<ListingSearchFilterViewQuery.Section>? = null
        var resetInputs: List<ListingSearchFilterViewQuery.ResetInput>? = null
        // Fields may arrive in any order. The loop exits only through the else branch, which
        // returns.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> resultCount = K1.b_2.k.b(reader, customScalarAdapters)
                1 -> searchButtonText = K1.b_2.a.b(reader, customScalarAdapters)
                2 -> searchButtonEnabled = K1.b_2.f.b(reader, customScalarAdapters)
                // sections and resetInputs use the same nesting but pass false and true to
                // K1.b_2.c respectively. The write side repeats each flag, and the two must change
                // together.
                3 -> sections = K1.b_2.b(K1.b_2.a(K1.b_2.c(
                    SectionAdapter, false))).b(reader, customScalarAdapters)
                4 -> resetInputs = K1.b_2.b(K1.b_2.a(K1.b_2.c(
                    TypedValueAdapter, true))).b(reader, customScalarAdapters)
                else -> {
                    // Only searchButtonText and searchButtonEnabled go through K1.f_2.a when
                    // absent. resultCount, sections and resetInputs may stay null.
                    if (searchButtonText == null) {
                        K1.f_2.a(reader, "searchButtonText")
                    }
                    if (searchButtonEnabled == null) {
                        K1.f_2.a(reader, "searchButtonEnabled")
                    }
                    return ListingSearchFilterViewQuery.ListingSearchFilterView(
                        resultCount,
                        searchButtonText,
                        searchButtonEnabled,
                        sections,
                        resetInputs
                    )
                }
            }
        }
    }

    override fun a(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        value: ListingSearchFilterViewQuery.ListingSearchFilterView
    ) {
        // Every field name is written unconditionally, in the same order as responseNames.
        writer.q0("resultCount")
        K1.b_2.k.a(writer, customScalarAdapters, value.resultCount)
        writer.q0("searchButtonText")
        K1.b_2.a.a(writer, customScalarAdapters, value.searchButtonText)
        writer.q0("searchButtonEnabled")
        K1.b_2.f.a(writer, customScalarAdapters, value.searchButtonEnabled)
        writer.q0("sections")
        K1.b_2.b(K1.b_2.a(K1.b_2.c(SectionAdapter,
            false))).a(writer, customScalarAdapters, value.sections)
        writer.q0("resetInputs")
        K1.b_2.b(K1.b_2.a(K1.b_2.c(TypedValueAdapter, true))).a(writer, customScalarAdapters,
            value.resetInputs)
    }

    val responseNames: List<String> = listOf(
        "resultCount",
        "searchButtonText",
        "searchButtonEnabled",
        "sections",
        "resetInputs",
    )
}

/*
 * Reads and writes a ListingSearchFilterView: a result count, the search button text and state, a
 * list of sections and a list of reset inputs. Reading loops over the response names and stores
 * each field by its index. It builds the object once selectName gives no listed index, after
 * checking the two required fields. Writing emits all five names in the same order, writing null
 * for absent optional values. Sections and reset inputs are handed element by element to
 * SectionAdapter and TypedValueAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchResultsAdapter2 : Adapter<ListingSearchFilterViewQuery.ListingSearchFilterView> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingSearchFilterViewQuery.ListingSearchFilterView {
        var resultCount: Int? = null
        var searchButtonText: String? = null
        var searchButtonEnabled: Boolean? = null
        var sections: List<ListingSearchFilterViewQuery.Section>? = null
        var resetInputs: List<ListingSearchFilterViewQuery.ResetInput>? = null
        while (true) {
            // Each index maps to the name at that position in responseNames, so reordering that
            // list changes which branch reads which field.
            when (reader.selectName(responseNames)) {
                0 -> resultCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> searchButtonText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> searchButtonEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // sections and resetInputs use the same nesting but pass false and true to
                // DoubleAdapter respectively. The write side repeats each flag, and the two must change
                // together.
                3 -> sections = SectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Reset inputs are wrapped in obj(true) because TypedValueAdapter rewinds the
                // reader to read its fragment. Sections use plain obj() since SectionAdapter reads
                // straight through. A JSON null gives a null list.
                4 -> resetInputs = TypedValueAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Only searchButtonText and searchButtonEnabled go through missingField when
                    // absent. resultCount, sections and resetInputs may stay null.
                    if (searchButtonText == null) {
                        // missingField throws, so when searchButtonText is absent the view is
                        // never built, even if every other field was read.
                        missingField(reader, "searchButtonText")
                    }
                    if (searchButtonEnabled == null) {
                        missingField(reader, "searchButtonEnabled")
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchFilterViewQuery.ListingSearchFilterView
    ) {
        writer.name("resultCount")
        // NullableIntAdapter writes null when resultCount is null, so the name is always present
        // in the output.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.resultCount)
        writer.name("searchButtonText")
        StringAdapter.toJson(writer, customScalarAdapters, value.searchButtonText)
        writer.name("searchButtonEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.searchButtonEnabled)
        writer.name("sections")
        SectionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.sections)
        writer.name("resetInputs")
        TypedValueAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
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

/*
 * Reads and writes one filter Section, made of a required title and an optional list of items,
 * each item handled by SearchFilterResultAdapter. Reading loops until selectName returns something
 * other than 0 or 1, then checks the title and builds the section inside that same branch. Writing
 * always emits both names, title first.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SectionAdapter : Adapter<ListingSearchFilterViewQuery.Section> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingSearchFilterViewQuery.Section {
        var title: String? = null
        var items: List<ListingSearchFilterViewQuery.Item>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // A name that appears twice overwrites the earlier value, since each branch just
                // reassigns.
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // DoubleAdapter gets false here, matching the write side, and both must change
                // together.
                1 -> items = SearchFilterResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Only title goes through missingField when absent. items may stay null.
                    if (title == null) {
                        // missingField throws here, so reading fails and no Section is returned
                        // when title is absent.
                        missingField(reader, "title")
                    }
                    return ListingSearchFilterViewQuery.Section(
                        title,
                        items
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchFilterViewQuery.Section
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("items")
        // nullable() writes a JSON null for a null items list, so the name appears in every
        // output. Plain obj() is used on both sides, with no buffering.
        SearchFilterResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val responseNames: List<String> = listOf(
        "title",
        "items",
    )
}

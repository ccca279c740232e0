/*
 * Converts the listing search result between JSON and its ListingSearch model. The model holds
 * page totals, identifiers and several lists of nested objects. fromJson reads each known key with
 * the adapter chain for its type. The premier, listing and selectedSearchFilters elements are read
 * through buffered obj(true) wrappers, while the searchFilter object and the inventoryAdEntries
 * elements use plain obj(). writeValue writes the nine keys back in RESPONSE_NAMES order with the
 * same chains. Every field is nullable, so no key is required.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery.InventoryAdEntry
import app.graphql.operations.ListingSearchResultsQuery.Listing
import app.graphql.operations.ListingSearchResultsQuery.ListingSearch
import app.graphql.operations.ListingSearchResultsQuery.Premier
import app.graphql.operations.ListingSearchResultsQuery.SearchFilter
import app.graphql.operations.ListingSearchResultsQuery.SelectedSearchFilter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchResultAdapter : Adapter<ListingSearch> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearch) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearch {
        var totalEntries: Int? = null
        var totalPages: Int? = null
        var searchInstanceId: String? = null
        var appliedFilterCriteria: String? = null
        var premier: List<Premier?>? = null
        var listing: List<Listing?>? = null
        var searchFilter: SearchFilter? = null
        var selectedSearchFilters: List<SelectedSearchFilter?>? = null
        var inventoryAdEntries: List<InventoryAdEntry?>? = null

        // selectName skips keys outside RESPONSE_NAMES and returns a negative value at the end of
        // the object, ending the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> searchInstanceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> appliedFilterCriteria = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each premier object so PremierAdapter can rewind after reading
                // __typename. The inner nullable() allows null elements, and the outer one allows
                // a null array.
                4 -> premier = PremierAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // Same buffering for ListingSearchResultsListingAdapter, which rewinds after reading __typename.
                5 -> listing = ListingSearchResultsListingAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // searchFilter is a single nullable object rather than a list, and it is read
                // without buffering through obj().
                6 -> searchFilter = PageParamsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each selectedSearchFilters element is buffered with obj(true), as premier and
                // listing are. The elements and the whole array may be null.
                7 -> selectedSearchFilters = TypedWrapperAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // inventoryAdEntries elements are read without buffering. Both the elements and
                // the array may be null.
                8 -> inventoryAdEntries = SearchEntryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any key missing from the response leaves its field null instead of throwing. For
        // example, {"totalEntries":0} gives a ListingSearch with the other eight fields null.
        return ListingSearch(
            totalEntries = totalEntries,
            totalPages = totalPages,
            searchInstanceId = searchInstanceId,
            appliedFilterCriteria = appliedFilterCriteria,
            premier = premier,
            listing = listing,
            searchFilter = searchFilter,
            selectedSearchFilters = selectedSearchFilters,
            inventoryAdEntries = inventoryAdEntries,
        )
    }

    /**
     * Each field keeps the buffered or unbuffered wrapping it has in fromJson, and null fields and
     * lists are written as JSON null.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearch) {
        writer.name("totalEntries")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalEntries)
        writer.name("totalPages")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
        writer.name("searchInstanceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchInstanceId)
        writer.name("appliedFilterCriteria")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appliedFilterCriteria)
        writer.name("premier")
        PremierAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.premier)
        writer.name("listing")
        ListingSearchResultsListingAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listing)
        writer.name("searchFilter")
        PageParamsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.searchFilter)
        writer.name("selectedSearchFilters")
        TypedWrapperAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.selectedSearchFilters)
        writer.name("inventoryAdEntries")
        SearchEntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.inventoryAdEntries)
    }

    /**
     * An entry's index is its branch number in fromJson, from 0 for totalEntries through 8 for
     * inventoryAdEntries. Moving an entry means renumbering the when branches.
     */
    val RESPONSE_NAMES =
        listOf(
            "totalEntries",
            "totalPages",
            "searchInstanceId",
            "appliedFilterCriteria",
            "premier",
            "listing",
            "searchFilter",
            "selectedSearchFilters",
            "inventoryAdEntries",
        )
}

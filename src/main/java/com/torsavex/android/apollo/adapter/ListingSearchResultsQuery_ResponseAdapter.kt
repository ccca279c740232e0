/*
 * Converts the listing search query's JSON response into ListingSearchResultsQuery model objects
 * and writes those objects back to JSON. Data reads the top-level "listingSearch" key through
 * ListingSearch. ListingSearch sends each known key either to a scalar adapter or to one of the
 * nested Premier, Listing, SearchFilter and SelectedSearchFilter adapters, each wrapped with obj,
 * list and nullable. Premier, Listing and SelectedSearchFilter first read __typename, then rewind
 * the reader so a fragment adapter can parse the same object again for the shared properties. Each
 * toJson mirrors its fromJson and writes each key name followed by its value through the same
 * adapter chain.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.apollo.fragment.ListingPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.SelectedSearchFilterPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one stateless adapter per selection level. The adapters call each other by name, so the
 * order of the nested objects has no effect.
 */
object ListingSearchResultsQuery_ResponseAdapter {
  object Data: Adapter<ListingSearchResultsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, and the when branches below
     * are keyed on that index.
     */
    val RESPONSE_NAMES = listOf("listingSearch")
    /**
     * If "listingSearch" never appears, the result holds a null listingSearch instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.Data {
      var listingSearch: ListingSearchResultsQuery.ListingSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain obj() does not buffer here, because ListingSearch never rewinds its reader.
          0 -> listingSearch = ListingSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingSearchResultsQuery.Data(
        listingSearch = listingSearch
      )
    }

    /**
     * The outer obj adapter that invokes this method supplies the enclosing braces, so only the
     * name and value pair is written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.Data) {
      writer.name("listingSearch")
      ListingSearch.obj().nullable()
          .toJson(writer, customScalarAdapters, value.listingSearch)
    }
  }

  object Listing: Adapter<ListingSearchResultsQuery.Listing> {
    val RESPONSE_NAMES = listOf("__typename")
    /**
     * Reads the object in two passes: first __typename, then the listing fragment fields over the
     * same buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.Listing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment adapter sees the full object again, including __typename, and takes whichever
      // fields it selects.
      val listingProperties = ListingPropertiesImpl_ResponseAdapter.ListingProperties.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, the `!!` throws a NullPointerException, so a response
      // without it fails to parse.
      return ListingSearchResultsQuery.Listing(
        listingProperties = listingProperties,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.Listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same open object, directly after __typename, so the
      // JSON stays flat with no nested fragment key.
      ListingPropertiesImpl_ResponseAdapter.ListingProperties.toJson(writer, customScalarAdapters, value.listingProperties)
    }
  }

  object SelectedSearchFilter: Adapter<ListingSearchResultsQuery.SelectedSearchFilter> {
    val RESPONSE_NAMES = listOf("__typename")
    /**
     * Uses the same two-pass read as Listing, but the properties come from the
     * selected-search-filter fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.SelectedSearchFilter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // This call depends on the rewind just above. Without it, the fragment adapter would start
      // after the fields that the first pass already consumed.
      val selectedSearchFilterProperties =
          SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.fromJson(
          reader, customScalarAdapters)
      return ListingSearchResultsQuery.SelectedSearchFilter(
        selectedSearchFilterProperties = selectedSearchFilterProperties,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.SelectedSearchFilter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.toJson(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }
  }

  object Premier: Adapter<ListingSearchResultsQuery.Premier> {
    val RESPONSE_NAMES = listOf("__typename")
    /**
     * Premier has the same shape as Listing and reuses the listing properties fragment, so changes
     * to that fragment affect both lists.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.Premier {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val listingProperties = ListingPropertiesImpl_ResponseAdapter.ListingProperties.fromJson(reader, customScalarAdapters)
      return ListingSearchResultsQuery.Premier(
        listingProperties = listingProperties,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.Premier) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingPropertiesImpl_ResponseAdapter.ListingProperties.toJson(writer, customScalarAdapters, value.listingProperties)
    }
  }

  object SearchFilter: Adapter<ListingSearchResultsQuery.SearchFilter> {
    /**
     * Both fields are nullable Ints. A missing key leaves the value null, and no default page is
     * set.
     */
    val RESPONSE_NAMES = listOf("page", "pageSize")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.SearchFilter {
      var page: Int? = null
      var pageSize: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "page" and index 1 is "pageSize", following the RESPONSE_NAMES order.
          0 -> page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingSearchResultsQuery.SearchFilter(
        page = page,
        pageSize = pageSize
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.SearchFilter) {
      writer.name("page")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
      writer.name("pageSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
  }

  object ListingSearch: Adapter<ListingSearchResultsQuery.ListingSearch> {
    /**
     * There are eight keys, so the when below handles indices 0 to 7. For example, "listing" is at
     * position 5 and goes to the Listing branch.
     */
    val RESPONSE_NAMES = listOf("totalEntries", "totalPages", "searchInstanceId", "appliedFilterCriteria", "premier", "listing", "searchFilter", "selectedSearchFilters")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.ListingSearch {
      var totalEntries: Int? = null
      var totalPages: Int? = null
      var searchInstanceId: String? = null
      var appliedFilterCriteria: String? = null
      var premier: List<ListingSearchResultsQuery.Premier>? = null
      var listing: List<ListingSearchResultsQuery.Listing>? = null
      var searchFilter: ListingSearchResultsQuery.SearchFilter? = null
      var selectedSearchFilters: List<ListingSearchResultsQuery.SelectedSearchFilter>? = null
      // The fields can arrive in any order. Each one is stored when its name is selected, and any
      // field that never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> searchInstanceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> appliedFilterCriteria = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that Premier's reader.rewind() can replay it.
          // The nullable wrapper accepts a JSON null for the whole list.
          4 -> premier = Premier.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          5 -> listing = Listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // SearchFilter never rewinds, so its obj adapter does not buffer.
          6 -> searchFilter = SearchFilter.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each selected filter element is buffered for the same rewind reason as premier and
          // listing.
          7 -> selectedSearchFilters = SelectedSearchFilter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is passed through as read. Null counts and missing lists are kept as null, not
      // changed to zero or an empty list.
      return ListingSearchResultsQuery.ListingSearch(
        totalEntries = totalEntries,
        totalPages = totalPages,
        searchInstanceId = searchInstanceId,
        appliedFilterCriteria = appliedFilterCriteria,
        premier = premier,
        listing = listing,
        searchFilter = searchFilter,
        selectedSearchFilters = selectedSearchFilters
      )
    }

    /**
     * Writes all eight keys in a fixed order, and emits null values explicitly rather than leaving
     * the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.ListingSearch) {
      writer.name("totalEntries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalEntries)
      writer.name("totalPages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("searchInstanceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchInstanceId)
      writer.name("appliedFilterCriteria")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appliedFilterCriteria)
      writer.name("premier")
      // The write chain must match the read chain, so that the element adapter's toJson writes
      // __typename before the fragment fields.
      Premier.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.premier)
      writer.name("listing")
      Listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.listing)
      writer.name("searchFilter")
      // A null searchFilter is written as a JSON null under the "searchFilter" key.
      SearchFilter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.searchFilter)
      writer.name("selectedSearchFilters")
      SelectedSearchFilter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.selectedSearchFilters)
    }
  }
}

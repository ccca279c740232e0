/*
 * Converts the filter conversion response to SearchFilterConversionQuery.Data and back through
 * three nested adapters. Data holds an optional listingSearch, and ListingSearch holds an optional
 * list of SelectedSearchFilter objects. Each SelectedSearchFilter reads __typename and then
 * rewinds, so the SelectedSearchFilterProperties fragment adapter can read the same object. Each
 * element is wrapped with obj(true), which provides the buffer that rewind needs. Every level
 * above the fragment accepts a missing or null value; only __typename is required.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.SearchFilterConversionQuery
import com.torsavex.android.apollo.fragment.SelectedSearchFilterPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object SearchFilterConversionQuery_ResponseAdapter {
  // region: Data adapter
  object Data: Adapter<SearchFilterConversionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listingSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterConversionQuery.Data {
      var listingSearch: SearchFilterConversionQuery.ListingSearch? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null or absent listingSearch leaves the field null rather than failing.
          0 -> listingSearch = ListingSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchFilterConversionQuery.Data(
        listingSearch = listingSearch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterConversionQuery.Data) {
      writer.name("listingSearch")
      ListingSearch.obj().nullable().toJson(writer, customScalarAdapters, value.listingSearch)
    }
  }
  // endregion

  // region: Data.ListingSearch adapter
  object ListingSearch: Adapter<SearchFilterConversionQuery.ListingSearch> {
    val RESPONSE_NAMES: List<String> = listOf("selectedSearchFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterConversionQuery.ListingSearch {
      var selectedSearchFilters: List<SearchFilterConversionQuery.SelectedSearchFilter>? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The chain is read from the outside in: nullable() allows the whole array to be null,
          // list() reads the array, and obj(true) buffers each element. The elements themselves
          // are not nullable.
          0 -> selectedSearchFilters = SelectedSearchFilter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchFilterConversionQuery.ListingSearch(
        selectedSearchFilters = selectedSearchFilters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterConversionQuery.ListingSearch) {
      writer.name("selectedSearchFilters")
      // Writing uses the same chain, so a null list is written as JSON null and an empty list as
      // [].
      SelectedSearchFilter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.selectedSearchFilters)
    }
  }
  // endregion

  // region: Data.ListingSearch.SelectedSearchFilter adapter
  object SelectedSearchFilter: Adapter<SearchFilterConversionQuery.SelectedSearchFilter> {
    /**
     * Only __typename is selected here; the fragment's fields are read by its own adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterConversionQuery.SelectedSearchFilter {
      var __typename: String? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // Because the reader was rewound, the fragment adapter starts at the first field of this
      // object, __typename included.
      val selectedSearchFilterProperties = SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.fromJson(reader, customScalarAdapters)

      // A filter object without __typename makes the !! throw here.
      return SearchFilterConversionQuery.SelectedSearchFilter(
        __typename = __typename!!,
        selectedSearchFilterProperties = selectedSearchFilterProperties
      )
    }

    /**
     * The fragment's fields follow __typename inside the same JSON object that the enclosing obj()
     * opened, so no nested object is written for selectedSearchFilterProperties.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterConversionQuery.SelectedSearchFilter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelectedSearchFilterPropertiesImpl_ResponseAdapter.SelectedSearchFilterProperties.toJson(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }
  }
  // endregion
}

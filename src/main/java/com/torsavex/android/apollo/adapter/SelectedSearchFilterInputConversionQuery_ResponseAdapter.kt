/*
 * Converts the JSON response of SelectedSearchFilterInputConversionQuery into its nested model
 * classes and back, using one nested adapter per level: Data holds listingSelectedSearch, which
 * holds searchFilter. Each fromJson reads its known keys in a loop and stops at the first
 * selectName result other than 0. The innermost SearchFilter level reads its object twice: once
 * for __typename, and once through the shared SearchFilterProperties fragment adapter. That second
 * read is why its parent wraps it with obj(true). toJson follows the same path, writing each key
 * name and then delegating down the same adapter chain.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SelectedSearchFilterInputConversionQuery
import com.torsavex.android.apollo.fragment.SearchFilterPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object SelectedSearchFilterInputConversionQuery_ResponseAdapter {

  object Data : Adapter<SelectedSearchFilterInputConversionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedSearchFilterInputConversionQuery.Data {
      var listingSelectedSearch: SelectedSearchFilterInputConversionQuery.ListingSelectedSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null here produces a null listingSelectedSearch. Plain obj()
          // without buffering is enough here because ListingSelectedSearch never rewinds its
          // reader.
          0 -> listingSelectedSearch = ListingSelectedSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelectedSearchFilterInputConversionQuery.Data(
          listingSelectedSearch = listingSelectedSearch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedSearchFilterInputConversionQuery.Data) {
      writer.name("listingSelectedSearch")
      ListingSelectedSearch.obj().nullable().toJson(writer, customScalarAdapters, value.listingSelectedSearch)
    }

    val RESPONSE_NAMES = listOf("listingSelectedSearch")
  }

  object ListingSelectedSearch : Adapter<SelectedSearchFilterInputConversionQuery.ListingSelectedSearch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedSearchFilterInputConversionQuery.ListingSelectedSearch {
      var searchFilter: SelectedSearchFilterInputConversionQuery.SearchFilter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the searchFilter object so that SearchFilter.fromJson can rewind it
          // and read it a second time for the fragment.
          0 -> searchFilter = SearchFilter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SelectedSearchFilterInputConversionQuery.ListingSelectedSearch(
          searchFilter = searchFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedSearchFilterInputConversionQuery.ListingSelectedSearch) {
      writer.name("searchFilter")
      SearchFilter.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchFilter)
    }

    val RESPONSE_NAMES = listOf("searchFilter")
  }

  object SearchFilter : Adapter<SelectedSearchFilterInputConversionQuery.SearchFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedSearchFilterInputConversionQuery.SearchFilter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, including those the loop above did not select.
      reader.rewind()
      val searchFilterProperties = SearchFilterPropertiesImpl_ResponseAdapter.SearchFilterProperties.fromJson(reader, customScalarAdapters)
      // If the object had no __typename key, the !! below throws before the model is built.
      return SelectedSearchFilterInputConversionQuery.SearchFilter(
          __typename = __typename!!,
          searchFilterProperties = searchFilterProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedSearchFilterInputConversionQuery.SearchFilter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same object right after __typename, without a
      // key of its own.
      SearchFilterPropertiesImpl_ResponseAdapter.SearchFilterProperties.toJson(writer, customScalarAdapters, value.searchFilterProperties)
    }

    /**
     * Only __typename is selected here; every other field of the object is read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }
}

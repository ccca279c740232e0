/*
 * Converts the JSON response of ListingSearchDeepLinkQuery into its model and back through three
 * nested adapters: Data holds listingSearchDeepLink, which holds searchFilter. SearchFilter reads
 * __typename, then rewinds and hands the whole object to the SearchFilterProperties fragment
 * adapter, which is why its parent wraps it with obj(true). Absent keys become null, except
 * __typename, which must be present.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.ListingSearchDeepLinkQuery
import com.torsavex.android.apollo.fragment.SearchFilterPropertiesImpl_ResponseAdapter

object ListingSearchDeepLinkQuery_ResponseAdapter {
  object Data : Adapter<ListingSearchDeepLinkQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listingSearchDeepLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchDeepLinkQuery.Data {
      var listingSearchDeepLink: ListingSearchDeepLinkQuery.ListingSearchDeepLink? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not buffered, because ListingSearchDeepLink.fromJson reads its keys in one pass and
          // never rewinds.
          0 -> listingSearchDeepLink = ListingSearchDeepLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingSearchDeepLinkQuery.Data(
        listingSearchDeepLink = listingSearchDeepLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchDeepLinkQuery.Data) {
      writer.name("listingSearchDeepLink")
      ListingSearchDeepLink.obj().nullable().toJson(writer, customScalarAdapters, value.listingSearchDeepLink)
    }
  }

  object ListingSearchDeepLink : Adapter<ListingSearchDeepLinkQuery.ListingSearchDeepLink> {
    val RESPONSE_NAMES: List<String> = listOf("searchFilter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchDeepLinkQuery.ListingSearchDeepLink {
      var searchFilter: ListingSearchDeepLinkQuery.SearchFilter? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the searchFilter object so that SearchFilter.fromJson can rewind it;
          // a JSON null gives a null searchFilter.
          0 -> searchFilter = SearchFilter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ListingSearchDeepLinkQuery.ListingSearchDeepLink(
        searchFilter = searchFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchDeepLinkQuery.ListingSearchDeepLink) {
      writer.name("searchFilter")
      // Uses the same obj(true) wrapper as fromJson, so writing and reading stay symmetric; the
      // wrapper writes the object's start and end.
      SearchFilter.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchFilter)
    }
  }

  object SearchFilter : Adapter<ListingSearchDeepLinkQuery.SearchFilter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchDeepLinkQuery.SearchFilter {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered object so the fragment adapter reads all of its
      // fields, including __typename and every key other than __typename.
      reader.rewind()
      val searchFilterProperties = SearchFilterPropertiesImpl_ResponseAdapter.SearchFilterProperties.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the object had no __typename.
      return ListingSearchDeepLinkQuery.SearchFilter(
        __typename = __typename!!,
        searchFilterProperties = searchFilterProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchDeepLinkQuery.SearchFilter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are added to the same object after __typename.
      SearchFilterPropertiesImpl_ResponseAdapter.SearchFilterProperties.toJson(
        writer, customScalarAdapters, value.searchFilterProperties
      )
    }
  }
}

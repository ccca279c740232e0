/*
 * Converts the FetchSearchesQuery response between JSON and its Kotlin model. Data holds the
 * savedSearches array, SavedSearch reads five fields per entry, and SearchFilter reads the
 * typename before rereading its object through the SearchFilterProperties fragment adapter.
 * fromJson calls pass down through obj, list and nullable wrappers, and toJson mirrors them with
 * the same chains and key names. The nested searchFilter is read with a buffered obj so that the
 * rewind in SearchFilter.fromJson works.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.FetchSearchesQuery
import com.torsavex.android.apollo.fragment.SearchFilterPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon")
/**
 * This follows the same pattern as the listings adapters. Each nested object handles one level and
 * relies on the parent's obj wrapper for the surrounding object.
 */
object FetchSearchesQuery_ResponseAdapter {

    object Data : Adapter<FetchSearchesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSearchesQuery.Data {
            var savedSearches: List<FetchSearchesQuery.SavedSearch>? = null

            // selectName returns the index of the next key in RESPONSE_NAMES, and any other result
            // ends the loop, so keys can come in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Entries are not wrapped in nullable, so a null element in the array
                    // is rejected even though the list itself may be null.
                    0 -> savedSearches = SavedSearch.obj().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // If savedSearches is missing or null, the Data is built with a null list.
            return FetchSearchesQuery.Data(
                savedSearches = savedSearches
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: FetchSearchesQuery.Data) {
            // The key must be written before its value, and it must match RESPONSE_NAMES entry 0.
            writer.name("savedSearches")
            SavedSearch.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedSearches)
        }

        val RESPONSE_NAMES: List<String> = listOf("savedSearches")
    }

    object SavedSearch : Adapter<FetchSearchesQuery.SavedSearch> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchSearchesQuery.SavedSearch {
            // All five locals may stay null, and the constructor below passes them on without !!,
            // so an entry of {} yields a SavedSearch with every field null.
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var date: String? = null
            var searchFilter: FetchSearchesQuery.SearchFilter? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that SearchFilter.fromJson can rewind
                    // over it. A JSON null here gives a null searchFilter.
                    4 -> searchFilter = SearchFilter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FetchSearchesQuery.SavedSearch(
                id = id,
                title = title,
                subtitle = subtitle,
                date = date,
                searchFilter = searchFilter
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: FetchSearchesQuery.SavedSearch) {
            // Every key is written even when its value is null, because NullableStringAdapter
            // writes JSON null for a null string.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
            writer.name("searchFilter")
            SearchFilter.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchFilter)
        }

        /**
         * These indexes must match the when-branches above, so for example index 4 must stay
         * searchFilter.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "date", "searchFilter")
    }

    object SearchFilter : Adapter<FetchSearchesQuery.SearchFilter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchSearchesQuery.SearchFilter {
            var __typename: String? = null

            while (true) {
                // The first pass matches only __typename, and the fragment's keys are picked up
                // after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            // After the rewind, the fragment adapter reads the whole searchFilter object again
            // from its first key.
            val searchFilterProperties =
                    SearchFilterPropertiesImpl_ResponseAdapter.SearchFilterProperties.fromJson(reader,
                    customScalarAdapters)

            // __typename!! throws if the object carried no typename key.
            return FetchSearchesQuery.SearchFilter(
                __typename = __typename!!,
                searchFilterProperties = searchFilterProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: FetchSearchesQuery.SearchFilter) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, with no
            // nested object for the fragment.
            SearchFilterPropertiesImpl_ResponseAdapter.SearchFilterProperties.toJson(writer,
                    customScalarAdapters, value.searchFilterProperties)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}

/*
 * Declares the selection tree of the listingSearch query, which takes one filter variable. It
 * returns paging totals, two lists of listings, the page settings of the applied filter, and,
 * optionally, the selected filters. Both listing lists reuse the Listing fragment selections, and
 * the selected filters reuse the SelectedSearchFilter fragment. Private lists are nested
 * sub-selections declared before the list that uses them, and __root is the public entry.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.fragment.selections.ListingPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.SelectedSearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Listing
import com.torsavex.android.apollo.type.ListingSearchResult
import com.torsavex.android.apollo.type.SearchFilter
import com.torsavex.android.apollo.type.SelectedSearchFilter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ListingSearchResultsQuerySelections {
  /**
   * premierEntries and entries have identical selections. They are kept as separate lists, one for
   * each parent field.
   */
  private val __premierEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Listing")).selections(ListingPropertiesSelections.__root).build()
  )

  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Listing", listOf("Listing")).selections(ListingPropertiesSelections.__root).build()
  )

  /**
   * page and pageSize are both nullable, as is the searchFilter object that holds them.
   */
  private val __searchFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder("page", GraphQLInt.type).build(),
    CompiledField.Builder("pageSize", GraphQLInt.type).build()
  )

  private val __selectedSearchFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SelectedSearchFilter", listOf("SelectedSearchFilter")).selections(SelectedSearchFilterPropertiesSelections.__root).build()
  )

  /**
   * premierEntries and entries are aliased, so the response carries them under premier and listing
   * rather than their schema names. selectedSearchFilters has a CompiledCondition with inverted
   * set to false, so it is included only when the newFilterScreenEnabled variable is true.
   */
  private val __listingSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalEntries", GraphQLInt.type).build(),
    CompiledField.Builder("totalPages", GraphQLInt.type).build(),
    CompiledField.Builder("searchInstanceId", GraphQLString.type).build(),
    CompiledField.Builder("appliedFilterCriteria", GraphQLString.type).build(),
    CompiledField.Builder("premierEntries", Listing.type.notNull().list()).alias("premier").selections(__premierEntries).build(),
    CompiledField.Builder("entries", Listing.type.notNull().list()).alias("listing").selections(__entries).build(),
    CompiledField.Builder("searchFilter", SearchFilter.type).selections(__searchFilter).build(),
    CompiledField.Builder("selectedSearchFilters", SelectedSearchFilter.type.notNull().list()).condition(listOf(
      CompiledCondition("newFilterScreenEnabled", false)
    )).selections(__selectedSearchFilters).build()
  )

  /**
   * The filter argument is read from the operation variable named filter, and the field is cached
   * separately for each filter value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listingSearch", ListingSearchResult.type).arguments(listOf(
      CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
    )).selections(__listingSearch).build()
  )
}

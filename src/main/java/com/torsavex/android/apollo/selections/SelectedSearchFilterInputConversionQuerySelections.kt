/*
 * Describes a query that sends selected filters to listingSelectedSearch and reads back one
 * nullable searchFilter object. That object selects __typename plus a fragment whose fields come
 * from SearchFilterPropertiesSelections.__root. The private lists nest into __root in that order.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.fragment.selections.SearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchResult
import com.torsavex.android.apollo.type.SearchFilter

object SelectedSearchFilterInputConversionQuerySelections {
  /**
   * The fragment's possibleTypes names only SearchFilter, so its fields apply whenever the
   * returned __typename is SearchFilter.
   */
  private val __searchFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SearchFilter",
      possibleTypes = listOf(
          "SearchFilter"
        )
    ).selections(SearchFilterPropertiesSelections.__root).build()
  )

  private val __listingSelectedSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchFilter", 
      type = SearchFilter.type
    ).selections(__searchFilter).build()
  )

  /**
   * The argument is named selectedSearchFilters but reads the operation variable $input, so
   * renaming either side breaks that binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingSelectedSearch", 
      type = ListingSearchResult.type
    ).arguments(listOf(
      CompiledArgument.Builder("selectedSearchFilters", CompiledVariable("input")).build()
    )).selections(__listingSelectedSearch).build()
  )
}

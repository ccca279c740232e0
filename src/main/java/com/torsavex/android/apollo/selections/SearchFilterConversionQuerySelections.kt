/*
 * Describes a query that passes $filter to listingSearch and reads back its selectedSearchFilters
 * as a nullable list of non-null items. Each item selects __typename and a fragment whose fields
 * come from SelectedSearchFilterPropertiesSelections.__root. The private lists nest into __root in
 * that order.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.fragment.selections.SelectedSearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchResult
import com.torsavex.android.apollo.type.SelectedSearchFilter

object SearchFilterConversionQuerySelections {
  /**
   * __typename is selected next to the fragment so that the item's concrete type can be checked
   * against the type condition. Since possibleTypes names only SelectedSearchFilter, the fragment
   * applies exactly when __typename is that value.
   */
  private val __selectedSearchFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedSearchFilter",
      possibleTypes = listOf(
          "SelectedSearchFilter"
        )
    ).selections(SelectedSearchFilterPropertiesSelections.__root).build()
  )

  private val __listingSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selectedSearchFilters", 
      type = SelectedSearchFilter.type.notNull().list()
    ).selections(__selectedSearchFilters).build()
  )

  /**
   * listingSearch is nullable and takes its filter argument from the operation variable $filter.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingSearch", 
      type = ListingSearchResult.type
    ).arguments(listOf(
      CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
    )).selections(__listingSearch).build()
  )
}

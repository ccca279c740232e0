/*
 * Describes the selection tree of a query for saved searches. __root selects a list of SavedSearch
 * entries, and each entry's fields come from __savedSearches. Its searchFilter child uses
 * __searchFilter, which applies the shared filter fields from SearchFilterPropertiesSelections.
 * Each private list is declared above its user because object properties initialize top to bottom.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.torsavex.android.apollo.fragment.selections.SearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.SavedSearch
import com.torsavex.android.apollo.type.SearchFilter

object FetchSearchesQuerySelections {
  /**
   * The same __typename-plus-fragment pattern appears in ListingSearchDeepLinkQuerySelections, so
   * both operations read search filters through one shared set of fields.
   */
  private val __searchFilter: List<CompiledSelection> = listOf(CompiledField.Builder(name="__typename",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build(),
      CompiledFragment.Builder(typeCondition="SearchFilter",
      possibleTypes=listOf("SearchFilter"))
      .selections(SearchFilterPropertiesSelections.__root)
      .build())

  /**
   * Every field here, including id, is nullable, so a saved search may come back with any of them
   * missing.
   */
  private val __savedSearches: List<CompiledSelection> = listOf(CompiledField.Builder(name="id",
      type=GraphQLString.type).build(), CompiledField.Builder(name="title",
      type=GraphQLString.type).build(), CompiledField.Builder(name="subtitle",
      type=GraphQLString.type).build(), CompiledField.Builder(name="date",
      type=GraphQLString.type).build(), CompiledField.Builder(name="searchFilter",
      type=SearchFilter.type)
      .selections(__searchFilter)
      .build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="savedSearches",
      type=CompiledListType(ofType=CompiledNotNullType(ofType=SavedSearch.type)))
      .selections(__savedSearches)
      .build())
}

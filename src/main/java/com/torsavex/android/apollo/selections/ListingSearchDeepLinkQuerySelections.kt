/*
 * Describes the selection tree of a query that turns a url variable into a search.
 * listingSearchDeepLink returns a ListingSearchResult whose only selected child is searchFilter.
 * That child reads the shared filter fields from SearchFilterPropertiesSelections.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.fragment.selections.SearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchResult
import com.torsavex.android.apollo.type.SearchFilter

object ListingSearchDeepLinkQuerySelections {
  /**
   * This has the same shape as the saved-search filter in FetchSearchesQuerySelections. __typename
   * lets the SearchFilter type condition be matched before the fragment's fields apply.
   */
  private val __searchFilter: List<CompiledSelection> = listOf(CompiledField.Builder(name="__typename",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build(),
      CompiledFragment.Builder(typeCondition="SearchFilter",
      possibleTypes=listOf("SearchFilter"))
      .selections(SearchFilterPropertiesSelections.__root)
      .build())

  /**
   * Only searchFilter is selected from the result, so no other fields of ListingSearchResult are
   * requested.
   */
  private val __listingSearchDeepLink: List<CompiledSelection> = listOf(CompiledField.Builder(name="searchFilter",
      type=SearchFilter.type)
      .selections(__searchFilter)
      .build())

  /**
   * The url argument comes from a variable of the same name. The result and its searchFilter are
   * both nullable, so either can be missing from a response.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="listingSearchDeepLink", type=ListingSearchResult.type)
      .arguments(listOf(CompiledArgument.Builder(name="url", value=CompiledVariable("url")).build()))
      .selections(__listingSearchDeepLink)
      .build())
}

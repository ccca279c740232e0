package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.m_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.fragment.selections.ListingPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.SelectedSearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Listing
import com.torsavex.android.apollo.type.ListingSearchResult
import com.torsavex.android.apollo.type.SearchFilter
import com.torsavex.android.apollo.type.SelectedSearchFilter

/**
 * Child lists precede __root for the same initialization-order reason as in the other selection
 * objects.
 */
object ListingSearchResultsQuerySelections {
  /**
   * __premierEntries and __entries hold identical content. Each is kept as its own list so either
   * field can diverge without touching the other.
   */
  private val __premierEntries: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("Listing", listOf("Listing")).b(ListingPropertiesSelections.__root).a()
  )

  private val __entries: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("Listing", listOf("Listing")).b(ListingPropertiesSelections.__root).a()
  )

  private val __searchFilter: List<t_2> = listOf(
    n_2.a_2("page", GraphQLInt.type).c(),
    n_2.a_2("pageSize", GraphQLInt.type).c()
  )

  private val __selectedSearchFilters: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("SelectedSearchFilter", listOf("SelectedSearchFilter")).b(SelectedSearchFilterPropertiesSelections.__root).a()
  )

  /**
   * premierEntries and entries also carry the strings "premier" and "listing".
   * newFilterScreenEnabled is a fixed false literal rather than a variable, so every request sends
   * the same value.
   */
  private val __listingSearch: List<t_2> = listOf(
    n_2.a_2("totalEntries", GraphQLInt.type).c(),
    n_2.a_2("totalPages", GraphQLInt.type).c(),
    n_2.a_2("searchInstanceId", GraphQLString.type).c(),
    n_2.a_2("appliedFilterCriteria", GraphQLString.type).c(),
    n_2.a_2("premierEntries", p_2.a(p_2.b(Listing.type))).a("premier").e(__premierEntries).c(),
    n_2.a_2("entries", p_2.a(p_2.b(Listing.type))).a("listing").e(__entries).c(),
    n_2.a_2("searchFilter", SearchFilter.type).e(__searchFilter).c(),
    n_2.a_2("selectedSearchFilters", p_2.a(p_2.b(SelectedSearchFilter.type))).d(listOf(
      m_2("newFilterScreenEnabled", false)
    )).e(__selectedSearchFilters).c()
  )

  /**
   * filter is the only argument and is read from the "filter" variable.
   */
  val __root: List<t_2> = listOf(
    n_2.a_2("listingSearch", ListingSearchResult.type).b(listOf(
      l_2.a_2("filter", v_2("filter")).a()
    )).e(__listingSearch).c()
  )
}

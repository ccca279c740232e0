package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.fragment.selections.ComponentPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.SelectedSearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchFilterRow
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.ListingSearchFilterUnion
import com.torsavex.android.apollo.type.ListingSearchFilterView
import com.torsavex.android.apollo.type.ListingSearchFilterViewSection
import com.torsavex.android.apollo.type.SelectedSearchFilter
import com.torsavex.android.apollo.type.SelectedSearchFilterKey
import com.torsavex.android.apollo.type.SuggestedCriterion

/**
 * Nested lists are declared before the lists that use them because object properties initialize
 * top to bottom. Moving __root above them would make it capture null entries.
 */
object ListingSearchFilterViewQuerySelections {
  private val __suggestedCriterion: List<t_2> = listOf(
    n_2.a_2("listingSearchFilterInputKey", p_2.b(SelectedSearchFilterKey.type)).c(),
    n_2.a_2("suggestionText", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("enabled", p_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * __typename comes first so a result can be matched against these six component type names. They
   * all share the ComponentPropertiesSelections selection, so a new component type needs adding
   * here too.
   */
  private val __listingSearchFilter: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("ListingSearchFilterUnion", listOf("GeoComponent","KeywordComponent","MultiSelectComponent","SingleSelectComponent","TextComponent","ToggleComponent")).b(ComponentPropertiesSelections.__root).a()
  )

  /**
   * error and suggestedCriterion are the only row fields whose type is passed without the p_2.b
   * wrapper the other row fields get.
   */
  private val __items: List<t_2> = listOf(
    n_2.a_2("error", GraphQLString.type).c(),
    n_2.a_2("title", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("listingSearchFilterInputKey", p_2.b(SelectedSearchFilterKey.type)).c(),
    n_2.a_2("listingSearchFilterUi", p_2.b(ListingSearchFilterUi.type)).c(),
    n_2.a_2("suggestedCriterion", SuggestedCriterion.type).e(__suggestedCriterion).c(),
    n_2.a_2("listingSearchFilter", p_2.b(ListingSearchFilterUnion.type)).e(__listingSearchFilter).c()
  )

  /**
   * Nesting runs view, sections, items, then suggestedCriterion and listingSearchFilter per item.
   */
  private val __sections: List<t_2> = listOf(
    n_2.a_2("title", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("items", p_2.a(p_2.b(ListingSearchFilterRow.type))).e(__items).c()
  )

  /**
   * Reset inputs use the same SelectedSearchFilterPropertiesSelections as selectedSearchFilters in
   * ListingSearchResultsQuerySelections, so both queries yield filters of one shape.
   */
  private val __resetInputs: List<t_2> = listOf(
    n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
    o_2.a_2("SelectedSearchFilter", listOf("SelectedSearchFilter")).b(SelectedSearchFilterPropertiesSelections.__root).a()
  )

  private val __listingSearchFilterView: List<t_2> = listOf(
    n_2.a_2("resultCount", GraphQLInt.type).c(),
    n_2.a_2("searchButtonText", p_2.b(GraphQLString.type)).c(),
    n_2.a_2("searchButtonEnabled", p_2.b(GraphQLBoolean.type)).c(),
    n_2.a_2("sections", p_2.a(p_2.b(ListingSearchFilterViewSection.type))).e(__sections).c(),
    n_2.a_2("resetInputs", p_2.a(p_2.b(SelectedSearchFilter.type))).e(__resetInputs).c()
  )

  /**
   * Both argument values come from operation variables of the same name. Renaming a variable in
   * the query text means changing the string here as well.
   */
  val __root: List<t_2> = listOf(
    n_2.a_2("listingSearchFilterView", ListingSearchFilterView.type).b(listOf(
      l_2.a_2("resetFilters", v_2("resetFilters")).a(),
      l_2.a_2("selectedSearchFilters", v_2("selectedSearchFilters")).a()
    )).e(__listingSearchFilterView).c()
  )
}

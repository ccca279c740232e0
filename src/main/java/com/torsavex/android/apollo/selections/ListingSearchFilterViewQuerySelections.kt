package com.torsavex.android.apollo.selections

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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Nested lists are declared before the lists that use them because object properties initialize
 * top to bottom. Moving __root above them would make it capture null entries.
 */
object ListingSearchFilterViewQuerySelections {
  private val __suggestedCriterion: List<CompiledSelection> = listOf(
    CompiledField.Builder("listingSearchFilterInputKey", SelectedSearchFilterKey.type.notNull()).build(),
    CompiledField.Builder("suggestionText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * __typename comes first so a result can be matched against these six component type names. They
   * all share the ComponentPropertiesSelections selection, so a new component type needs adding
   * here too.
   */
  private val __listingSearchFilter: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ListingSearchFilterUnion", listOf("GeoComponent","KeywordComponent","MultiSelectComponent","SingleSelectComponent","TextComponent","ToggleComponent")).selections(ComponentPropertiesSelections.__root).build()
  )

  /**
   * error and suggestedCriterion are the only row fields whose type is passed without the p_2.b
   * wrapper the other row fields get.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("error", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("listingSearchFilterInputKey", SelectedSearchFilterKey.type.notNull()).build(),
    CompiledField.Builder("listingSearchFilterUi", ListingSearchFilterUi.type.notNull()).build(),
    CompiledField.Builder("suggestedCriterion", SuggestedCriterion.type).selections(__suggestedCriterion).build(),
    CompiledField.Builder("listingSearchFilter", ListingSearchFilterUnion.type.notNull()).selections(__listingSearchFilter).build()
  )

  /**
   * Nesting runs view, sections, items, then suggestedCriterion and listingSearchFilter per item.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("items", ListingSearchFilterRow.type.notNull().list()).selections(__items).build()
  )

  /**
   * Reset inputs use the same SelectedSearchFilterPropertiesSelections as selectedSearchFilters in
   * ListingSearchResultsQuerySelections, so both queries yield filters of one shape.
   */
  private val __resetInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SelectedSearchFilter", listOf("SelectedSearchFilter")).selections(SelectedSearchFilterPropertiesSelections.__root).build()
  )

  private val __listingSearchFilterView: List<CompiledSelection> = listOf(
    CompiledField.Builder("resultCount", GraphQLInt.type).build(),
    CompiledField.Builder("searchButtonText", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("searchButtonEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("sections", ListingSearchFilterViewSection.type.notNull().list()).selections(__sections).build(),
    CompiledField.Builder("resetInputs", SelectedSearchFilter.type.notNull().list()).selections(__resetInputs).build()
  )

  /**
   * Both argument values come from operation variables of the same name. Renaming a variable in
   * the query text means changing the string here as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("listingSearchFilterView", ListingSearchFilterView.type).arguments(listOf(
      CompiledArgument.Builder("resetFilters", CompiledVariable("resetFilters")).build(),
      CompiledArgument.Builder("selectedSearchFilters", CompiledVariable("selectedSearchFilters")).build()
    )).selections(__listingSearchFilterView).build()
  )
}

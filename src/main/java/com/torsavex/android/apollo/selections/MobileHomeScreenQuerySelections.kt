/*
 * Describes the mobileHomeScreen query's field tree as Apollo compiled selections. The root field
 * takes two variables, resetFilters and selectedSearchFilters, and nests three parts: a required
 * title, an AI search form with its suggested searches, and a search-filter view. The sections and
 * reset inputs of that view get their fields from shared fragment selections through __typename
 * plus fragment pairs. Child lists sit above the lists that use them because object properties
 * initialize in declaration order.
 */
package com.torsavex.android.apollo.selections

import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.fragment.selections.FilterSectionPropertiesSelections
import com.torsavex.android.apollo.fragment.selections.SelectedSearchFilterPropertiesSelections
import com.torsavex.android.apollo.type.AiSearchFormSection
import app.graphql.input.BooleanScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType
import app.graphql.input.ListingSearchFilterViewType
import com.torsavex.android.apollo.type.ListingSearchFilterViewSection
import app.graphql.input.ListingSearchFilterViewSectionType
import com.torsavex.android.apollo.type.MobileHomeScreenView
import com.torsavex.android.apollo.type.SelectedSearchFilter
import app.graphql.input.SelectedSearchFilterType
import app.graphql.input.SelectedSearchFilterKeyType
import com.torsavex.android.apollo.type.SuggestedAiSearch

object MobileHomeScreenQuerySelections {
  /**
   * Applied to each suggested search. searchString is non-null, while label and searchStringPrefix
   * may be null.
   */
  private val suggestedSearchSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = StringType.stringType
    ).build(),
    CompiledField.Builder(
      name = "searchString",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "searchStringPrefix",
      type = StringType.stringType
    ).build()
  )

  /**
   * suggestedAiSearches is a non-null list of non-null entries, so having no suggestions can only
   * arrive as an empty list, never as null.
   */
  private val aiSearchFormSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initialMessage",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestedAiSearches",
      type = SuggestedAiSearch.type.notNull().list().notNull()
    ).selections(suggestedSearchSelections)
    .build()
  )

  /**
   * __typename is selected alongside the fragment so each section can be matched to
   * ListingSearchFilterViewSection before FilterSectionPropertiesSelections.fields applies.
   */
  private val filterSectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingSearchFilterViewSection",
      possibleTypes = listOf("ListingSearchFilterViewSection")
    ).selections(FilterSectionPropertiesSelections.fields)
    .build()
  )

  /**
   * Same pattern for the reset inputs, applying SelectedSearchFilterPropertiesSelections.__root to
   * SelectedSearchFilter entries.
   */
  private val selectedFilterSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedSearchFilter",
      possibleTypes = listOf("SelectedSearchFilter")
    ).selections(SelectedSearchFilterPropertiesSelections.__root)
    .build()
  )

  /**
   * searchButtonEnabled and searchButtonText are non-null, but resultCount may be null.
   * supportedFilters, sections and resetInputs are typed notNull().list() with no outer notNull(),
   * so the whole list may be null but none of its entries may. supportedFilters has no
   * sub-selection, so its entries are leaf values of SelectedSearchFilterKeyType.
   */
  private val searchFilterViewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resultCount",
      type = IntType.intType
    ).build(),
    CompiledField.Builder(
      name = "searchButtonEnabled",
      type = BooleanScalarType.booleanScalarType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "searchButtonText",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supportedFilters",
      type = SelectedSearchFilterKeyType.selectedSearchFilterKeyType.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "sections",
      type = ListingSearchFilterViewSectionType.listingSearchFilterViewSectionType.notNull().list()
    ).selections(filterSectionSelections)
    .build(),
    CompiledField.Builder(
      name = "resetInputs",
      type = SelectedSearchFilterType.selectedSearchFilterType.notNull().list()
    ).selections(selectedFilterSelections)
    .build()
  )

  /**
   * All three fields are non-null, unlike the nullable root object that contains them.
   */
  private val homeScreenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeFiltersTitle",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "aiSearchForm",
      type = AiSearchFormSection.type.notNull()
    ).selections(aiSearchFormSelections)
    .build(),
    CompiledField.Builder(
      name = "searchFilters",
      type = ListingSearchFilterViewType.listingSearchFilterViewType.notNull()
    ).selections(searchFilterViewSelections)
    .build()
  )

  /**
   * Both arguments are CompiledVariables, so their values come from the operation's variables each
   * time the query runs. The field is sent as mobileHomeScreen(resetFilters: $resetFilters,
   * selectedSearchFilters: $selectedSearchFilters). The root type has no notNull(), so the whole
   * home screen may be null.
   */
  val mobileHomeScreenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileHomeScreen",
      type = MobileHomeScreenView.type
    ).arguments(listOf(
      CompiledArgument.Builder(QuerySchema.resetFiltersField)
        .value(CompiledVariable("resetFilters"))
        .build(),
      CompiledArgument.Builder(QuerySchema.selectedSearchFiltersField)
        .value(CompiledVariable("selectedSearchFilters"))
        .build()
    ))
    .selections(homeScreenSelections)
    .build()
  )
}

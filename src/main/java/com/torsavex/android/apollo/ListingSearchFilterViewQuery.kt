/*
 * Runs a GraphQL query that asks the server for a search-filter screen built from the currently
 * selected filters, and optionally resets them. The query object carries the two variables, and
 * serializeVariables writes them through a variables adapter. The response JSON is read into
 * nested Data, ListingSearchFilterView, Section and Item values by the adapter from adapter(),
 * following the selection tree that rootField() describes. id(), document() and name() return the
 * companion constants that the client uses to identify and send the operation.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.ListingSearchFilterViewQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ListingSearchFilterViewQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ComponentProperties
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.selections.ListingSearchFilterViewQuerySelections
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.apollographql.apollo3.api.json.JsonWriter

data class ListingSearchFilterViewQuery(
  val selectedSearchFilters: List<SelectedSearchFilterInput>,
  val resetFilters: Optional<Boolean?> = Optional.Absent,
) : Query<ListingSearchFilterViewQuery.Data> {
  /**
   * listingSearchFilterView is nullable, so a successful response can still yield Data with no
   * view, and callers must handle that case.
   */
  data class Data(
    val listingSearchFilterView: ListingSearchFilterView?,
  ) : Query.Data

  data class ListingSearchFilterView(
    val resultCount: Int?,
    val searchButtonText: String,
    val searchButtonEnabled: Boolean,
    val sections: List<Section>?,
    val resetInputs: List<ResetInput>?,
  )

  data class Section(
    val title: String,
    val items: List<Item>?,
  )

  data class Item(
    val error: String?,
    val title: String,
    val listingSearchFilterInputKey: String,
    val listingSearchFilterUi: ListingSearchFilterUi,
    val suggestedCriterion: SuggestedCriterion?,
    val listingSearchFilter: ListingSearchFilter,
  )

  data class SuggestedCriterion(
    val listingSearchFilterInputKey: String,
    val suggestionText: String,
    val enabled: Boolean,
  )

  /**
   * The component fields come from the ComponentProperties fragment, which selects different
   * fields for each union member, such as GeoComponent or ToggleComponent. Which of those fields
   * carry values depends on __typename.
   */
  data class ListingSearchFilter(
    val __typename: String,
    val componentProperties: ComponentProperties,
  )

  /**
   * Like ListingSearchFilter, this pairs __typename with a fragment, here the enabled, filter,
   * radius, value and zip fields of SelectedSearchFilterProperties.
   */
  data class ResetInput(
    val __typename: String,
    val selectedSearchFilterProperties: SelectedSearchFilterProperties,
  )

  companion object {
    /**
     * This is a getter, so the string is returned on every access. The fragment definitions follow
     * the query because the query spreads ComponentProperties and SelectedSearchFilterProperties,
     * and ComponentProperties in turn spreads OptionProperties. The backslashes keep Kotlin from
     * reading $ as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ListingSearchFilterView(\$selectedSearchFilters: [SelectedSearchFilterInput!]!, \$resetFilters: Boolean = false ) { listingSearchFilterView(selectedSearchFilters: \$selectedSearchFilters, resetFilters: \$resetFilters) { resultCount searchButtonText searchButtonEnabled sections { title items { error title listingSearchFilterInputKey listingSearchFilterUi suggestedCriterion { listingSearchFilterInputKey suggestionText enabled } listingSearchFilter { __typename ...ComponentProperties } } } resetInputs { __typename ...SelectedSearchFilterProperties } } }  fragment OptionProperties on GroupedListingSearchFilterOptions { options { default enabled hexCode name selected summary value } groupName }  fragment ComponentProperties on ListingSearchFilterUnion { __typename ... on GeoComponent { options { __typename ...OptionProperties } radiusDisplay radiusMiles radiusTitle uiEnabled zipCode zipCodeTitle } ... on KeywordComponent { uiEnabled values } ... on MultiSelectComponent { options { __typename ...OptionProperties } optionsSoftSearchable softSearchPrompt uiEnabled values valueDisplay } ... on SingleSelectComponent { options { __typename ...OptionProperties } optionsSoftSearchable softSearchPrompt uiEnabled value valueDisplay } ... on ToggleComponent { enabled uiEnabled } }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }"

    const val OPERATION_ID: String =
        "da0d0e2ed4909332e2beb251574db4dc2046557fd69eb9541b07df7590cb80e0"

    const val OPERATION_NAME: String = "ListingSearchFilterView"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter reads selectedSearchFilters and resetFilters from this instance, so
    // every field added to the constructor must also be written there.
    ListingSearchFilterViewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ListingSearchFilterViewQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data" with type RootQueryType and attaches the query's selections. This
   * gives the client the response shape independently of the JSON adapter.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
      RootQueryType.type).selections(ListingSearchFilterViewQuerySelections.__root).build()
}

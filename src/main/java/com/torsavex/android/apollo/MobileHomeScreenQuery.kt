/*
 * Defines a GraphQL query for the mobile home screen on top of Apollo's Query interface, together
 * with the typed model its reply is parsed into. The two constructor properties are the query's
 * variables. serializeVariables hands them to a variables adapter, which writes them as JSON.
 * adapter() supplies the response adapter that builds the nested tree: Data holds
 * MobileHomeScreen, which holds AiSearchForm and SearchFilters, which in turn hold
 * SuggestedAiSearch, Section and ResetInput lists. Every class here defines equals, hashCode and
 * toString over all of its properties, so two instances are equal whenever their contents are.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.MobileHomeScreenQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.MobileHomeScreenQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.FilterSectionProperties
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.selections.MobileHomeScreenQuerySelections
import app.graphql.input.QuerySchema
import com.torsavex.android.apollo.type.SelectedSearchFilterInput

/**
 * selectedSearchFilters is always required and may be an empty list, but not null. resetFilters
 * uses Optional so that a value left out can be told apart from an explicit null. The document
 * declares a default of false for $resetFilters.
 */
class MobileHomeScreenQuery(
  val selectedSearchFilters: List<SelectedSearchFilterInput>,
  val resetFilters: Optional<Boolean?>,
) : Query<MobileHomeScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables into the request body. withDefaultValues is passed through unchanged, so
   * the adapter alone decides how an absent resetFilters is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MobileHomeScreenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object before
   * building the Data tree.
   */
  override fun adapter(): Adapter<Data> = MobileHomeScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selections as the document text, in compiled form. The root is named "data"
   * and typed with the schema's root query type, so code that walks the response field by field
   * starts from it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = QuerySchema.rootQueryType
      )
      .selections(selections = MobileHomeScreenQuerySelections.mobileHomeScreenSelections)
      .build()
  }

  /**
   * Two queries are equal when both variable values match. A query is therefore equal to another
   * one built with the same filters and the same Optional state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is MobileHomeScreenQuery) return false

    if (this.selectedSearchFilters != other.selectedSearchFilters) return false
    if (this.resetFilters != other.resetFilters) return false

    return true
  }

  /**
   * Folds each property into an accumulator using the factor 31, in declaration order. With hashes
   * h1 and h2 this gives 31*(31*0+h1)+h2 = 31*h1+h2. It stays consistent with equals because it
   * uses the same two properties.
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + selectedSearchFilters.hashCode()
    __result = 31 * __result + resetFilters.hashCode()
    return __result
  }

  override fun toString(): String =
      "MobileHomeScreenQuery(selectedSearchFilters=$selectedSearchFilters, resetFilters=$resetFilters)"

  /**
   * mobileHomeScreen is nullable, so a null value for that field in the reply yields a Data whose
   * only property is null.
   */
  class Data(
    val mobileHomeScreen: MobileHomeScreen?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (this.mobileHomeScreen != other.mobileHomeScreen) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      // A null mobileHomeScreen contributes 0, so a Data built from null hashes to 0.
      __result = 31 * __result + (mobileHomeScreen?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "Data(mobileHomeScreen=$mobileHomeScreen)"
  }

  /**
   * All three properties are non-null, so the response adapter must find each of these fields in
   * the reply to build this object.
   */
  class MobileHomeScreen(
    val homeFiltersTitle: String,
    val aiSearchForm: AiSearchForm,
    val searchFilters: SearchFilters,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is MobileHomeScreen) return false

      if (this.homeFiltersTitle != other.homeFiltersTitle) return false
      if (this.aiSearchForm != other.aiSearchForm) return false
      if (this.searchFilters != other.searchFilters) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + homeFiltersTitle.hashCode()
      __result = 31 * __result + aiSearchForm.hashCode()
      __result = 31 * __result + searchFilters.hashCode()
      return __result
    }

    override fun toString(): String =
        "MobileHomeScreen(homeFiltersTitle=$homeFiltersTitle, aiSearchForm=$aiSearchForm, searchFilters=$searchFilters)"
  }

  class AiSearchForm(
    val initialMessage: String,
    val suggestedAiSearches: List<SuggestedAiSearch>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AiSearchForm) return false

      if (this.initialMessage != other.initialMessage) return false
      if (this.suggestedAiSearches != other.suggestedAiSearches) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + initialMessage.hashCode()
      __result = 31 * __result + suggestedAiSearches.hashCode()
      return __result
    }

    override fun toString(): String =
        "AiSearchForm(initialMessage=$initialMessage, suggestedAiSearches=$suggestedAiSearches)"
  }

  /**
   * label and searchStringPrefix may be null, while searchString is always present.
   */
  class SuggestedAiSearch(
    val label: String?,
    val searchString: String,
    val searchStringPrefix: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is SuggestedAiSearch) return false

      if (this.label != other.label) return false
      if (this.searchString != other.searchString) return false
      if (this.searchStringPrefix != other.searchStringPrefix) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      // The nullable properties use Kotlin's Any?.hashCode() extension, which gives 0 for null
      // rather than throwing.
      __result = 31 * __result + label.hashCode()
      __result = 31 * __result + searchString.hashCode()
      __result = 31 * __result + searchStringPrefix.hashCode()
      return __result
    }

    override fun toString(): String =
        "SuggestedAiSearch(label=$label, searchString=$searchString, searchStringPrefix=$searchStringPrefix)"
  }

  /**
   * Only searchButtonEnabled and searchButtonText are non-null. The count and all three lists may
   * be null, which is distinct from an empty list in equals.
   */
  class SearchFilters(
    val resultCount: Int?,
    val searchButtonEnabled: Boolean,
    val searchButtonText: String,
    val supportedFilters: List<String>?,
    val sections: List<Section>?,
    val resetInputs: List<ResetInput>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is SearchFilters) return false

      if (this.resultCount != other.resultCount) return false
      if (this.searchButtonEnabled != other.searchButtonEnabled) return false
      if (this.searchButtonText != other.searchButtonText) return false
      if (this.supportedFilters != other.supportedFilters) return false
      if (this.sections != other.sections) return false
      if (this.resetInputs != other.resetInputs) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      // An Int's hash is its own value, so null and 0 both contribute 0 here. equals still treats
      // them as different.
      __result = 31 * __result + (resultCount ?: 0)
      __result = 31 * __result + searchButtonEnabled.hashCode()
      __result = 31 * __result + searchButtonText.hashCode()
      // The nullable lists hash to 0 when null. Otherwise they hash element by element, so the
      // order of elements changes the result.
      __result = 31 * __result + supportedFilters.hashCode()
      __result = 31 * __result + sections.hashCode()
      __result = 31 * __result + resetInputs.hashCode()
      return __result
    }

    override fun toString(): String =
        "SearchFilters(resultCount=$resultCount, searchButtonEnabled=$searchButtonEnabled, " +
        "searchButtonText=$searchButtonText, supportedFilters=$supportedFilters, " +
        "sections=$sections, resetInputs=$resetInputs)"
  }

  /**
   * Pairs the concrete GraphQL type name with the FilterSectionProperties fragment. Both are read
   * from the same JSON object of the sections list.
   */
  class Section(
    /**
     * The name of the GraphQL type implemented.
     */
    val __typename: String,
    val filterSectionProperties: FilterSectionProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Section) return false

      if (this.__typename != other.__typename) return false
      if (this.filterSectionProperties != other.filterSectionProperties) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + filterSectionProperties.hashCode()
      return __result
    }

    override fun toString(): String =
        """Section(__typename=$__typename, filterSectionProperties=$filterSectionProperties)""".trimMargin()
  }

  /**
   * Pairs the GraphQL type name with the SelectedSearchFilterProperties fragment. Both are read
   * from the same object of the resetInputs list.
   */
  class ResetInput(
    /**
     * The name of the GraphQL type implemented.
     */
    val __typename: String,
    val selectedSearchFilterProperties: SelectedSearchFilterProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ResetInput) return false

      if (this.__typename != other.__typename) return false
      if (this.selectedSearchFilterProperties != other.selectedSearchFilterProperties) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + __typename.hashCode()
      __result = 31 * __result + selectedSearchFilterProperties.hashCode()
      return __result
    }

    override fun toString(): String =
        "ResetInput(__typename=$__typename, selectedSearchFilterProperties=$selectedSearchFilterProperties)"
  }

  companion object {
    /**
     * Returned by document(). It holds the operation followed by every fragment it spreads,
     * directly or through other fragments, so the text can be sent on its own. The variable types
     * are declared here: a non-null list of non-null SelectedSearchFilterInput values, and a
     * Boolean defaulting to false.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MobileHomeScreen(\$selectedSearchFilters: [SelectedSearchFilterInput!]!, \$resetFilters: Boolean = false ) { mobileHomeScreen(selectedSearchFilters: \$selectedSearchFilters, resetFilters: \$resetFilters) { homeFiltersTitle aiSearchForm { initialMessage suggestedAiSearches { label searchString searchStringPrefix } } searchFilters { resultCount searchButtonEnabled searchButtonText supportedFilters sections { __typename ...FilterSectionProperties } resetInputs { __typename ...SelectedSearchFilterProperties } } } }  fragment SuggestedCriterionProperties on SuggestedCriterion { listingSearchFilterInputKey suggestionText enabled }  fragment FilterOptionProperties on ListingSearchFilterOption { default enabled hexCode name selected summary value }  fragment GroupedOptionsProperties on GroupedListingSearchFilterOptions { options { __typename ...FilterOptionProperties } groupName }  fragment RangeSideProperties on RangeSide { defaultOption { __typename ...FilterOptionProperties } formattedValue limit value }  fragment ComponentProperties on ListingSearchFilterUnion { __typename ... on GeoComponent { options { __typename ...GroupedOptionsProperties } radiusDisplay radiusMiles radiusTitle uiEnabled zipCode zipCodeTitle } ... on KeywordComponent { uiEnabled values } ... on MultiSelectComponent { options { __typename ...GroupedOptionsProperties } optionsSoftSearchable softSearchPrompt uiEnabled values valueDisplay } ... on SingleSelectComponent { options { __typename ...GroupedOptionsProperties } optionsSoftSearchable softSearchPrompt uiEnabled value valueDisplay } ... on ToggleComponent { enabled uiEnabled } ... on DualRangeComponent { inputComponent max { __typename ...RangeSideProperties } min { __typename ...RangeSideProperties } options { __typename ...FilterOptionProperties } showSlider uiEnabled valueDisplay } }  fragment FilterSectionProperties on ListingSearchFilterViewSection { title items { error title listingSearchFilterInputKey listingSearchFilterUi suggestedCriterion { __typename ...SuggestedCriterionProperties } listingSearchFilter { __typename ...ComponentProperties } } }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }"

    /**
     * Returned unchanged by id(). It is a fixed literal rather than a value computed at run time.
     */
    const val OPERATION_ID: String =
        "def3672e42eefb1133a5591b205ac928e5ad9c13f102c8be76312bd34f34aebc"

    /**
     * Returned by name(). It matches the operation name written in the document, "query
     * MobileHomeScreen".
     */
    const val OPERATION_NAME: String = "MobileHomeScreen"
  }
}

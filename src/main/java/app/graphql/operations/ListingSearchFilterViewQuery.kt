/*
 * Describes a GraphQL query that sends the currently selected search filters and an optional reset
 * flag, and reads back a filter screen: a result count, the state of the search button, titled
 * sections of filter items and a list of reset inputs. SearchFiltersWriter writes the variables,
 * and the adapter from ListingSearchFilterViewAdapter parses the response into Data and the
 * classes nested under it. rootField() exposes the compiled selection set taken from the aliased
 * app.query selections. Each item carries a union-typed component, whose concrete kind is named by
 * __typename and whose fields come from the ComponentProperties fragment. The nested classes are
 * value holders whose equals, hashCode and toString cover each of their fields.
 */
package app.graphql.operations

import app.graphql.adapter.ListingSearchFilterViewAdapter
import app.graphql.adapter.SearchFiltersWriter
import app.graphql.adapter2.ComponentProperties
import app.graphql.adapter2.SelectedSearchFilterProperties
import app.graphql.input.QuerySchema
import app.query.ListingSearchFilterViewQuery as ListingSearchFilterViewQuerySelections
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import app.graphql.input.SelectedSearchFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST",
    "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName")
/**
 * selectedSearchFilters is required but may be an empty list. resetFilters is an Optional, so an
 * absent flag can be told apart from a given value or null, and the document declares false as the
 * default for that variable.
 */
class ListingSearchFilterViewQuery(
  val selectedSearchFilters: List<SelectedSearchFilterInput>,
  val resetFilters: Optional<Boolean?>
) : Query<ListingSearchFilterViewQuery.Data> {
  /**
   * A suggestion linked to a filter by listingSearchFilterInputKey, the same kind of key that Item
   * carries. All three fields are non-null.
   */
  class SuggestedCriterion(
    val listingSearchFilterInputKey: String,
    val suggestionText: String,
    val enabled: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SuggestedCriterion) return false
      if (listingSearchFilterInputKey != other.listingSearchFilterInputKey) return false
      if (suggestionText != other.suggestionText) return false
      if (enabled != other.enabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = listingSearchFilterInputKey.hashCode()
      result = 31 * result + suggestionText.hashCode()
      // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so two criteria that
      // differ only in enabled hash exactly 6 apart.
      result = 31 * result + enabled.hashCode()
      return result
    }

    override fun toString(): String {
      return "SuggestedCriterion(listingSearchFilterInputKey=$listingSearchFilterInputKey, suggestionText=$suggestionText, enabled=$enabled)"
    }
  }

  /**
   * The ComponentProperties fragment sits on a union and has inline branches for GeoComponent,
   * KeywordComponent, MultiSelectComponent, SingleSelectComponent and ToggleComponent. __typename
   * tells which branch filled componentProperties.
   */
  class ListingSearchFilter(
    val __typename: String,
    val componentProperties: ComponentProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingSearchFilter) return false
      if (__typename != other.__typename) return false
      if (componentProperties != other.componentProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + componentProperties.hashCode()
      return result
    }

    override fun toString(): String {
      return "ListingSearchFilter(__typename=$__typename, componentProperties=$componentProperties)"
    }
  }

  /**
   * One row in a section. error and suggestedCriterion are the only nullable fields, so every item
   * has a title, a key, a UI kind and a component.
   */
  class Item(
    val error: String?,
    val title: String,
    val listingSearchFilterInputKey: String,
    val listingSearchFilterUi: ListingSearchFilterUi,
    val suggestedCriterion: SuggestedCriterion?,
    val listingSearchFilter: ListingSearchFilter
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (error != other.error) return false
      if (title != other.title) return false
      if (listingSearchFilterInputKey != other.listingSearchFilterInputKey) return false
      if (listingSearchFilterUi != other.listingSearchFilterUi) return false
      if (suggestedCriterion != other.suggestedCriterion) return false
      if (listingSearchFilter != other.listingSearchFilter) return false
      return true
    }

    override fun hashCode(): Int {
      // A null error starts the fold at 0. Each further field is then folded in declaration order
      // as 31 * result + its hash, and a null suggestedCriterion adds 0.
      var result = error?.hashCode() ?: 0
      result = 31 * result + title.hashCode()
      result = 31 * result + listingSearchFilterInputKey.hashCode()
      result = 31 * result + listingSearchFilterUi.hashCode()
      result = 31 * result + (suggestedCriterion?.hashCode() ?: 0)
      result = 31 * result + listingSearchFilter.hashCode()
      return result
    }

    override fun toString(): String {
      return "Item(error=$error, title=$title, listingSearchFilterInputKey=$listingSearchFilterInputKey, listingSearchFilterUi=$listingSearchFilterUi, suggestedCriterion=$suggestedCriterion, listingSearchFilter=$listingSearchFilter)"
    }
  }

  /**
   * items is nullable, so a section can arrive with a title and no list. A null list and an empty
   * list are not equal here.
   */
  class Section(
    val title: String,
    val items: List<Item>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Section) return false
      if (title != other.title) return false
      if (items != other.items) return false
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + (items?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Section(title=$title, items=$items)"
    }
  }

  /**
   * Each reset entry carries the SelectedSearchFilterProperties fragment, which selects enabled,
   * filter, radiusMiles, value, values and zipCode.
   */
  class ResetInput(
    val __typename: String,
    val selectedSearchFilterProperties: SelectedSearchFilterProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResetInput) return false
      if (__typename != other.__typename) return false
      if (selectedSearchFilterProperties != other.selectedSearchFilterProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + selectedSearchFilterProperties.hashCode()
      return result
    }

    override fun toString(): String {
      return "ResetInput(__typename=$__typename, selectedSearchFilterProperties=$selectedSearchFilterProperties)"
    }
  }

  /**
   * resultCount, sections and resetInputs may be null, while the button text and the enabled flag
   * are always present. The lists are compared element by element through List.equals.
   */
  class ListingSearchFilterView(
    val resultCount: Int?,
    val searchButtonText: String,
    val searchButtonEnabled: Boolean,
    val sections: List<Section>?,
    val resetInputs: List<ResetInput>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingSearchFilterView) return false
      if (resultCount != other.resultCount) return false
      if (searchButtonText != other.searchButtonText) return false
      if (searchButtonEnabled != other.searchButtonEnabled) return false
      if (sections != other.sections) return false
      if (resetInputs != other.resetInputs) return false
      return true
    }

    override fun hashCode(): Int {
      // A null resultCount, sections or resetInputs each contributes 0 at its step of the
      // 31-multiplier fold.
      var result = resultCount?.hashCode() ?: 0
      result = 31 * result + searchButtonText.hashCode()
      result = 31 * result + searchButtonEnabled.hashCode()
      result = 31 * result + (sections?.hashCode() ?: 0)
      result = 31 * result + (resetInputs?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ListingSearchFilterView(resultCount=$resultCount, searchButtonText=$searchButtonText, searchButtonEnabled=$searchButtonEnabled, sections=$sections, resetInputs=$resetInputs)"
    }
  }

  /**
   * The root of the response. listingSearchFilterView is nullable, and a Data without a view
   * hashes to 0.
   */
  class Data(
    val listingSearchFilterView: ListingSearchFilterView?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (listingSearchFilterView != other.listingSearchFilterView) return false
      return true
    }

    override fun hashCode(): Int {
      var result = listingSearchFilterView?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "Data(listingSearchFilterView=$listingSearchFilterView)"
    }
  }

  override fun name(): String = "ListingSearchFilterView"

  /**
   * A constant that ignores both variables, so every instance reports the same id.
   */
  override fun id(): String = "da0d0e2ed4909332e2beb251574db4dc2046557fd69eb9541b07df7590cb80e0"

  override fun document(): String = document

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Hands the whole query object and the withDefaultValues flag to SearchFiltersWriter
    // unchanged. No variable is written directly here.
    SearchFiltersWriter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  // Response adapter for Data, called with its default (unbuffered) argument
  override fun adapter(): Adapter<Data> = ListingSearchFilterViewAdapter.obj()

  /**
   * Builds the "data" root field on the root query type. The selections come from
   * app.query.ListingSearchFilterViewQuery, which is aliased because it has the same simple name
   * as this class.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QuerySchema.rootQueryType).selections(ListingSearchFilterViewQuerySelections.query).build()

  /**
   * Identity covers both variables, and for resetFilters the Optional wrapper itself is compared,
   * not only the Boolean inside it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingSearchFilterViewQuery) return false
    if (selectedSearchFilters != other.selectedSearchFilters) return false
    if (resetFilters != other.resetFilters) return false
    return true
  }

  override fun hashCode(): Int {
    var result = selectedSearchFilters.hashCode()
    // The fold gives 31 * selectedSearchFilters.hashCode() + resetFilters.hashCode(), so two lists
    // with the same elements in the same order contribute the same part.
    result = 31 * result + resetFilters.hashCode()
    return result
  }

  override fun toString(): String {
    return "ListingSearchFilterViewQuery(selectedSearchFilters=$selectedSearchFilters, resetFilters=$resetFilters)"
  }

  companion object {
    /**
     * Holds the query and all three fragment definitions it depends on. ComponentProperties
     * spreads OptionProperties, so OptionProperties must be sent as well even though the query
     * never names it directly. Every \$ is escaped to keep Kotlin from treating the variables as
     * string templates.
     */
    val document: String
      get() = "query ListingSearchFilterView(\$selectedSearchFilters: [SelectedSearchFilterInput!]!, \$resetFilters: Boolean = false ) { listingSearchFilterView(selectedSearchFilters: \$selectedSearchFilters, resetFilters: \$resetFilters) { resultCount searchButtonText searchButtonEnabled sections { title items { error title listingSearchFilterInputKey listingSearchFilterUi suggestedCriterion { listingSearchFilterInputKey suggestionText enabled } listingSearchFilter { __typename ...ComponentProperties } } } resetInputs { __typename ...SelectedSearchFilterProperties } } }  fragment OptionProperties on GroupedListingSearchFilterOptions { options { default enabled hexCode name selected summary value } groupName }  fragment ComponentProperties on ListingSearchFilterUnion { __typename ... on GeoComponent { options { __typename ...OptionProperties } radiusDisplay radiusMiles radiusTitle uiEnabled zipCode zipCodeTitle } ... on KeywordComponent { uiEnabled values } ... on MultiSelectComponent { options { __typename ...OptionProperties } optionsSoftSearchable softSearchPrompt uiEnabled values valueDisplay } ... on SingleSelectComponent { options { __typename ...OptionProperties } optionsSoftSearchable softSearchPrompt uiEnabled value valueDisplay } ... on ToggleComponent { enabled uiEnabled } }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }"
  }
}

/*
 * Defines a GraphQL query that fetches one page of search results for a set of selected filters,
 * and the tree of immutable data classes that its response is parsed into. A caller builds an
 * instance from filters, page, page size and optional values. The Apollo runtime then asks it for
 * the operation id, text and name and has it write its variables to JSON. Writing the variables
 * and reading the response are both handed to separate generated adapters. The nested classes
 * mirror the selection set in OPERATION_DOCUMENT, so a field added to or removed from that text
 * must be matched in these classes, the adapters and the compiled selections.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.SearchResultsPageSearchQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.SearchResultsPageSearchQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.AdUnitModuleProperties
import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.apollo.fragment.ButtonProperties
import com.torsavex.android.apollo.fragment.HasViewInteractionProperties
import com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterProperties
import app.graphql.adapter2.SelectedSearchFilterProperties
import com.torsavex.android.apollo.fragment.Stack1
import com.torsavex.android.apollo.fragment.TextDisplayProperties
import com.torsavex.android.apollo.fragment.TextProperties
import com.torsavex.android.apollo.fragment.TruncatedGalleryProperties
import com.torsavex.android.apollo.selections.SearchResultsPageSearchQuerySelections
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.ListingSearchSortField
import app.graphql.input.QuerySchema
import app.graphql.input.SelectedSearchFilterInput
import com.torsavex.android.apollo.type.SponsoredType

/**
 * Query for one page of search results matching the selected search filters.
 */
data class SearchResultsPageSearchQuery(
  val selectedSearchFilters: List<SelectedSearchFilterInput>,
  val page: Int,
  val pageSize: Int,
  val searchInstanceId: Optional<String?>,
  val searchSource: Optional<String?>,
  val sort: Optional<ListingSearchSortField?>,
  val agenticSearchQuery: Optional<String?>,
) : Query<SearchResultsPageSearchQuery.Data> {
  /**
   * Returns the fixed hash identifier for this operation; with persisted queries Apollo can send
   * this id instead of the full document text, so it must stay paired with the exact text in
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Gives the complete query text, including every fragment definition that the selection reaches
   * through spreads, so the server can check the query without any fragments stored on its side.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this when building a request; withDefaultValues is passed through unchanged, so
   * any decision about emitting default values is made by the variables adapter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes every constructor property of this instance as a JSON variable. The Optional ones let
    // a caller tell a variable left out (Optional.Absent) apart from one set to null
    // (Optional.Present(null)).
    SearchResultsPageSearchQuery_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field response adapter so that it reads a whole JSON object. The
   * result is the Data tree below, built from the response's data member.
   */
  override fun adapter(): Adapter<Data> =
      SearchResultsPageSearchQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection as the document text, but as compiled fields rooted at a field
   * named data of the schema's root query type. Apollo uses this structure, rather than the
   * string, when it has to walk the response shape, for example for caching.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QuerySchema.rootQueryType)
        .selections(SearchResultsPageSearchQuerySelections.srpSearchSelections)
        .build()
  }

  /**
   * Root of the parsed response. srpSearch is nullable, so code reading a result must handle the
   * case where the server returned no search object.
   */
  data class Data(
    val srpSearch: SrpSearch?,
  ) : Query.Data

  /**
   * One page of search output. Everything except savedSearchIdentifier and suggestedFilters is
   * non-null. The results and appliedFilters lists may still be empty. searchInstanceId comes back
   * here as a plain String, so it can be fed into a later query's Optional searchInstanceId
   * variable.
   */
  data class SrpSearch(
    val appliedFilters: List<AppliedFilter>,
    val adTargetingParameters: List<AdTargetingParameter>,
    val analytics: Analytics,
    val title: Title,
    val metadata: Metadata,
    val results: List<Result>,
    val sortSelector: SortSelector,
    val savedSearchIdentifier: String?,
    val savedSearchAnalyticsContext: SavedSearchAnalyticsContext,
    val searchInstanceId: String,
    val suggestedFilters: SuggestedFilters?,
  )

  /**
   * Each class that pairs __typename with one property follows the same pattern: the document
   * spreads a fragment at that spot next to __typename, and the fragment's fields are parsed into
   * the fragment class held in that property.
   */
  data class AppliedFilter(
    val __typename: String,
    val selectedSearchAppliedFilterProperties: SelectedSearchAppliedFilterProperties,
  )

  /**
   * Plain key and value pairs selected directly, with no fragment, so no __typename is requested
   * for them.
   */
  data class AdTargetingParameter(
    val key: String,
    val value: String,
  )

  data class Analytics(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  data class Title(
    val __typename: String,
    val textDisplayProperties: TextDisplayProperties,
  )

  /**
   * Echoes the page and pageSize the server used next to the optional totals. For example, a
   * request with page 2 and pageSize 20 would be expected to return 2 and 20 here. totalPages and
   * totalListings may be null and must not be assumed.
   */
  data class Metadata(
    val page: Int,
    val pageSize: Int,
    val totalPages: Int?,
    val totalListings: Int?,
    val selectedSearchFilters: List<SelectedSearchFilter>?,
  )

  /**
   * buttonTitle is the label for the sort control. options lists the choices, with isSelected
   * marking the active one.
   */
  data class SortSelector(
    val buttonTitle: String,
    val options: List<Option>,
  )

  /**
   * The numeric suffix keeps this class apart from Title: this one holds suggestedFilters.title,
   * parsed through TextProperties, while Title holds the search title, parsed through
   * TextDisplayProperties.
   */
  data class Title1(
    val __typename: String,
    val textProperties: TextProperties,
  )

  /**
   * Filters the server reports as selected, nested under metadata. They are parsed through a
   * separate fragment from the SelectedSearchFilterInput values sent as the query variable.
   */
  data class SelectedSearchFilter(
    val __typename: String,
    val selectedSearchFilterProperties: SelectedSearchFilterProperties,
  )

  /**
   * Discriminant field: __typename
   */
  data class Result(
    val __typename: String,
    val onSrpListingGridCard: OnSrpListingGridCard?,
    val adUnitModuleProperties: AdUnitModuleProperties?,
    val textProperties: TextProperties?,
  )

  /**
   * value has the same ListingSearchSortField type as the query's sort variable, so the value of a
   * chosen option can be wrapped in Optional and sent back as sort on the next request.
   */
  data class Option(
    val name: String,
    val isSelected: Boolean,
    val value: ListingSearchSortField,
  )

  data class SavedSearchAnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  /**
   * Only title and description are guaranteed once suggestedFilters is present. carsonIcon and
   * button can each be null on their own.
   */
  data class SuggestedFilters(
    val title: Title1,
    val description: Description,
    val carsonIcon: String?,
    val button: Button?,
  )

  data class Description(
    val __typename: String,
    val textProperties: TextProperties,
  )

  data class Button(
    val __typename: String,
    val buttonProperties: ButtonProperties,
  )

  /**
   * Fields of a result that is an SrpListingGridCard, taken from the inline fragment in the
   * document. sponsoredType is non-null while attributionType may be null. listingId identifies
   * the card. hasViewInteractionProperties carries the interactions spread at card level.
   */
  data class OnSrpListingGridCard(
    val __typename: String,
    val analytics: Analytics1,
    val body: Body,
    val footer: Footer,
    val gallery: Gallery,
    val isSaved: Boolean,
    val savedListingAnalyticsContext: SavedListingAnalyticsContext,
    val attributionType: AttributionType?,
    val sponsoredType: SponsoredType,
    val listingId: String,
    val hasViewInteractionProperties: HasViewInteractionProperties,
  )

  /**
   * Same shape as Analytics, but kept as its own class because it sits inside the grid card's
   * inline fragment rather than on srpSearch.
   */
  data class Analytics1(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  /**
   * body and footer both use the Stack1 fragment. In the document, Stack1 items may hold Stack2,
   * then Stack3, then Stack4, so nested stacks parsed here go at most four levels deep.
   */
  data class Body(
    val __typename: String,
    val stack1: Stack1,
  )

  data class Footer(
    val __typename: String,
    val stack1: Stack1,
  )

  /**
   * Card images parsed through TruncatedGalleryProperties, whose document fragment selects a list
   * of images as MediaElementProperties.
   */
  data class Gallery(
    val __typename: String,
    val truncatedGalleryProperties: TruncatedGalleryProperties,
  )

  data class SavedListingAnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  /**
   * Constants handed to Apollo through id(), document() and name(). They must change together
   * whenever the query text changes.
   */
  companion object {
    // Opaque identifier matched to the current document text; treat it as a value to replace,
    // never to edit by hand.
    const val OPERATION_ID: String =
        "0fd32e4720ce6089268c615a0ecd7ce5fbae76987812b9656bbdcec0c918ee3d"

    // Exposed through a getter instead of a stored field, but the text has no variable parts, so
    // every read returns the same string. Each ${'$'} yields a literal dollar sign, because a bare
    // dollar sign would begin a Kotlin string template and break the GraphQL variable names.
    val OPERATION_DOCUMENT: String
      get() = "query SearchResultsPageSearch(${'$'}selectedSearchFilters: [SelectedSearchFilterInput!]!, ${'$'}page: Int!, ${'$'}pageSize: Int!, ${'$'}searchInstanceId: String, ${'$'}searchSource: String, ${'$'}sort: ListingSearchSortField, ${'$'}agenticSearchQuery: String) { srpSearch(selectedSearchFilters: ${'$'}selectedSearchFilters, page: ${'$'}page, pageSize: ${'$'}pageSize, searchInstanceId: ${'$'}searchInstanceId, searchSource: ${'$'}searchSource, sort: ${'$'}sort, agenticSearchQuery: ${'$'}agenticSearchQuery) { appliedFilters { __typename ...SelectedSearchAppliedFilterProperties } adTargetingParameters { key value } analytics { __typename ...AnalyticsContextProperties } title { __typename ...TextDisplayProperties } metadata { page pageSize totalPages totalListings selectedSearchFilters { __typename ...SelectedSearchFilterProperties } } results { __typename ... on SrpListingGridCard { __typename analytics { __typename ...AnalyticsContextProperties } body { __typename ...Stack1 } footer { __typename ...Stack1 } gallery { __typename ...TruncatedGalleryProperties } isSaved savedListingAnalyticsContext { __typename ...AnalyticsContextProperties } attributionType sponsoredType listingId ...HasViewInteractionProperties } ...AdUnitModuleProperties ...TextProperties } sortSelector { buttonTitle options { name isSelected value } } savedSearchIdentifier savedSearchAnalyticsContext { __typename ...AnalyticsContextProperties } searchInstanceId suggestedFilters { title { __typename ...TextProperties } description { __typename ...TextProperties } carsonIcon button { __typename ...ButtonProperties } } } }  fragment SelectedSearchAppliedFilterProperties on AppliedFilter { displayLabel name value }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment TruncatedGalleryProperties on TruncatedGallery { images { __typename ...MediaElementProperties } }  fragment HasViewInteractionProperties on HasViewInteractions { onViewInteractions { __typename ...InteractionProperties } }  fragment AdModuleProperties on AdModule { adSizeLayout { adSizes { height width } fluid } adUnitPath fingerprint }  fragment AdUnitModuleProperties on AdUnitModule { __typename ...AdModuleProperties }"

    // Must equal the operation name written after query at the start of OPERATION_DOCUMENT, since
    // name() reports it for this operation.
    const val OPERATION_NAME: String = "SearchResultsPageSearch"
  }
}

/*
 * Defines a GraphQL query operation that sends one required inputs object and reads back a
 * make-offer message form as a typed result. Apollo drives it: serializeVariables writes the
 * inputs, document or id identifies the operation, adapter parses the JSON response into Data, and
 * rootField describes the selection tree for the normalized cache. The response holds a single
 * nullable form object whose content arrives as two fragment views, one for the fullscreen prompt
 * shape and one for the vehicle UI element shape. Nothing is stored on the query besides the
 * inputs, so an instance can be built and executed at any time.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.FetchMakeOfferMessageFormQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.FetchMakeOfferMessageFormQuery_VariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.selections.FetchMakeOfferMessageFormQuerySelections
import com.torsavex.android.apollo.type.FetchMakeOfferMessageFormInputs
import app.graphql.input.QuerySchema

/**
 * Being a data class, two queries with equal inputs compare equal and hash alike, since inputs is
 * the only constructor property.
 */
data class FetchMakeOfferMessageFormQuery(
  val inputs: FetchMakeOfferMessageFormInputs,
) : Query<FetchMakeOfferMessageFormQuery.Data> {
  /**
   * Returns the generated response adapter for Data; obj() wraps it so it reads a JSON object and
   * skips the __typename handling that a plain object adapter would need, which the response
   * parser relies on to build Data.
   */
  override fun adapter(): Adapter<Data> = FetchMakeOfferMessageFormQuery_ResponseAdapter.Data.obj()

  /**
   * A fixed operation identifier that Apollo can send instead of the full document text when
   * persisted queries are in use; it must stay in step with the document the server has
   * registered, so editing document() without updating this value would make the two disagree.
   */
  override fun id(): String = "861a44667d6ab1fc27377411653c774d39dc1a454c3ad375d07c26a0099959f6"

  // Qualified so the call reaches the companion, not this override.
  override fun document(): String = Companion.document()

  /**
   * Called by Apollo when building the request body; the work is delegated to the generated
   * variables adapter, which writes the inputs field under the variable name used in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is passed through unchanged, so whether default-valued input
    // fields are written is decided by the caller, not by this query.
    FetchMakeOfferMessageFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Builds the root of the compiled selection tree under the response key data, typed as the
   * schema's root query type, with the generated selections as children; the normalized cache
   * walks this tree to read and write the response fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(FetchMakeOfferMessageFormQuerySelections.selections)
      .build()

  /**
   * Must match the operation name written inside the document string, where the query is declared
   * as FetchMakeOfferMessageForm; the server and cache key their handling on it.
   */
  override fun name(): String = "FetchMakeOfferMessageForm"

  /**
   * Top-level response shape; fetchMakeOfferMessageForm is nullable, so a null here means the
   * server returned no form and callers must handle that before reading any fragment.
   */
  data class Data(
    val fetchMakeOfferMessageForm: FetchMakeOfferMessageForm?,
  ) : Query.Data

  /**
   * The form object always carries __typename, which the response adapter uses to decide which
   * fragments apply; each fragment property is null when the returned type does not satisfy that
   * fragment's type condition, so for a given response either, both or neither of the two views
   * may be present.
   */
  data class FetchMakeOfferMessageForm(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val userVehicleUiElementProperties: UserVehicleUiElementProperties?,
  )

  /**
   * Holds the document text statically so it can be read without building a query instance; the
   * instance override simply returns this value.
   */
  companion object {
    /**
     * The query declares $inputs as a non-null FetchMakeOfferMessageFormInputs, so
     * serializeVariables must always write it. Every fragment the operation spreads is defined in
     * this same string, since the server needs all of them in one request. Stack nesting is
     * bounded by Stack1 through Stack4: a top-level element that is a Stack gets Stack1, whose
     * items may spread Stack2, then Stack3, then Stack4, whose items receive only
     * ElementItemProperties. ElementItemProperties has no Stack branch, so a Stack at a fifth
     * level returns just its __typename and none of its layout or items. Aliases such as
     * badgeValue and numericValue rename the raw fields so that differently typed value fields do
     * not collide in one selection set.
     */
    fun document(): String = "query FetchMakeOfferMessageForm(\$inputs: FetchMakeOfferMessageFormInputs!) { fetchMakeOfferMessageForm(inputs: \$inputs) { __typename ...BaseFullscreenPromptProperties ...UserVehicleUiElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment UserVehicleUiElementProperties on UserVehicleElementProperties { analyticsContext { __typename ...AnalyticsContextProperties } elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } header { headerAction { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on DisabledButton { __typename ...ActionElementProperties } } imageOverlayText imageUrl listingId pricingInformation subTitle title } moduleName title }"
  }
}

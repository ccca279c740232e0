/*
 * Describes the SubmitStartSaleForm GraphQL mutation for the Apollo client. The list of input
 * elements is its one variable, and the class holds the query text and maps the response onto the
 * nested Data and SubmitStartSaleForm types. Apollo calls serializeVariables to write the
 * variables, sends the document or the fixed id, reads the reply through the adapter from
 * adapter(), and walks rootField() for field-level processing. The caller receives the payload as
 * one of two fragment views, a fullscreen prompt or a block of user-vehicle UI elements, chosen by
 * the returned __typename.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.SubmitStartSaleFormMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitStartSaleFormMutation_VariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.selections.SubmitStartSaleFormMutationSelections
import com.torsavex.android.apollo.type.InputElement
import app.graphql.input.MutationSchema

/**
 * As a data class, two instances with equal inputElements lists compare equal and hash alike. The
 * document declares the list as [InputElement!]!, so it must not be null or contain nulls, but an
 * empty list still passes that type check.
 */
data class SubmitStartSaleFormMutation(
  val inputElements: List<InputElement>,
) : Mutation<SubmitStartSaleFormMutation.Data> {
  /**
   * The top-level response. submitStartSaleForm is null whenever the server returns null for that
   * field, for example after an error on it, so callers must check it before reading either
   * fragment.
   */
  data class Data(
    val submitStartSaleForm: SubmitStartSaleForm?,
  ) : Mutation.Data

  /**
   * __typename names the concrete type the server returned. Apollo fills
   * baseFullscreenPromptProperties only when that type satisfies BaseFullscreenPrompt, and
   * userVehicleUiElementProperties only when it satisfies UserVehicleElementProperties; otherwise
   * each stays null. If the type matches neither fragment, both are null and only __typename
   * carries information.
   */
  data class SubmitStartSaleForm(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val userVehicleUiElementProperties: UserVehicleUiElementProperties?,
  )

  /**
   * Returns the shared query text from the companion, so every instance sends the same document
   * and only the variables differ.
   */
  override fun document(): String = document

  /**
   * Fixed operation identifier that Apollo can send in place of the full document when persisted
   * queries are in use, so the server must know it as this same operation.
   */
  override fun id(): String = "bcaad92ba461e8c139c6f5841bf2d088e9432f69cb9d05db55f9b86d1328aa9d"

  /**
   * Matches the operation name in the document string; Apollo sends it as the request's
   * operationName.
   */
  override fun name(): String = "SubmitStartSaleForm"

  /**
   * Parses the reply's data object into Data; obj() wraps the per-object response adapter into the
   * full Adapter<Data> that the Mutation interface requires.
   */
  override fun adapter(): Adapter<Data> = SubmitStartSaleFormMutation_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter, which writes inputElements into the JSON variables object
   * using the custom scalar adapters; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = SubmitStartSaleFormMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * Describes the response as a field tree rooted at a data field of the schema's mutation root
   * type, with selections that mirror the document. Apollo walks this tree when it writes to or
   * reads from its normalized cache, so it must stay in step with the document text.
   */
  override fun rootField() =
    CompiledField.Builder(name = "data", type = MutationSchema.rootMutationType)
      .selections(SubmitStartSaleFormMutationSelections.submitStartSaleFormSelections)
      .build()

  companion object {
    // ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string template.
    // The Stack1 to Stack4 fragments unroll a recursive layout by hand because GraphQL fragments
    // cannot refer to themselves: elements reach Stack1, whose items can be Stack2, then Stack3,
    // then Stack4, whose items select only ElementItemProperties. A stack nested five deep
    // therefore comes back with just its __typename. Aliases such as numericValue: value and
    // textValue: value give same-named fields distinct response keys where they meet in one
    // Element selection.
    val document: String
      get() = "mutation SubmitStartSaleForm(${'$'}inputElements: [InputElement!]!) { submitStartSaleForm(inputElements: ${'$'}inputElements) { __typename ...BaseFullscreenPromptProperties ...UserVehicleUiElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment UserVehicleUiElementProperties on UserVehicleElementProperties { analyticsContext { __typename ...AnalyticsContextProperties } elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } header { headerAction { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on DisabledButton { __typename ...ActionElementProperties } } imageOverlayText imageUrl listingId pricingInformation subTitle title } moduleName title }"
  }
}

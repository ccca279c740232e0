package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.SubmitMakeOfferMessageFormMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitMakeOfferMessageFormMutation_VariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.selections.SubmitMakeOfferMessageFormMutationSelections
import com.torsavex.android.apollo.type.InputElement
import app.graphql.input.MutationSchema

/**
 * mutation SubmitMakeOfferMessageForm(
 *   $inputElements: [InputElement!]!
 * ) {
 *   submitMakeOfferMessageForm(inputElements: $inputElements) {
 *     __typename
 *     ... BaseFullscreenPromptProperties
 *     ... SubmitMakeOfferMessageFormSuccessProperties
 *     ... UserVehicleUiElementProperties
 *   }
 * }
 */
data class SubmitMakeOfferMessageFormMutation(
  val inputElements: List<InputElement>,
) : Mutation<SubmitMakeOfferMessageFormMutation.Data> {
  /**
   * obj() wraps the field-by-field response adapter so it also reads the enclosing JSON object.
   * Without it, parsing would begin inside the object and would not consume its braces.
   */
  override fun adapter(): Adapter<Data> = SubmitMakeOfferMessageFormMutation_ResponseAdapter.Data.obj()

  /**
   * Returns OPERATION_ID. It identifies the operation wherever Apollo keys on the operation rather
   * than the document text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Sends OPERATION_DOCUMENT, which nests stacks only through Stack1 to Stack4 because GraphQL
   * fragments cannot refer to themselves. An element stack gets Stack1, its stack items get
   * Stack2, and so on down to Stack4. Stack4 selects only ElementItemProperties for its items, so
   * a stack five levels deep comes back with __typename and no stack fields. A deeper layout needs
   * a new StackN fragment in the document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns OPERATION_NAME. Apollo also uses it to label the operation in requests and logs.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Serializes this mutation's variables into the request body through the variables adapter. The
   * adapter is also where any input changes have to be reflected.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes inputElements under the name used in the document, $inputElements. The document
    // declares it as [InputElement!]!, so neither the list nor any item may be null. An empty list
    // is valid as far as the type goes; whether the server accepts an empty submission is decided
    // by the server. withDefaultValues is passed through unchanged.
    SubmitMakeOfferMessageFormMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Describes the selection set from the mutation root so that Apollo's normalized cache can walk
   * the response and store its records. The name "data" and RootMutationType mark it as the
   * mutation root. The selections here have to mirror OPERATION_DOCUMENT; otherwise cached records
   * lose or misplace fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = MutationSchema.rootMutationType
      ).selections(selections = SubmitMakeOfferMessageFormMutationSelections.submitMakeOfferMessageFormSelections)
      .build()

  /**
   * submitMakeOfferMessageForm is null when the server returns null for the field, for example
   * alongside GraphQL errors. Check the response errors before treating a null here as an empty
   * result.
   */
  data class Data(
    val submitMakeOfferMessageForm: SubmitMakeOfferMessageForm?,
  ) : Mutation.Data

  /**
   * The shape depends on __typename. Each fragment property is filled only when __typename names a
   * type that fragment applies to, and is null otherwise. If the server returns a type none of the
   * three fragments covers, all three are null and only __typename is set. Code reading this
   * checks the fragments it cares about rather than relying on exactly one being present.
   */
  data class SubmitMakeOfferMessageForm(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val submitMakeOfferMessageFormSuccessProperties: SubmitMakeOfferMessageFormSuccessProperties?,
    val userVehicleUiElementProperties: UserVehicleUiElementProperties?,
  )

  /**
   * The id, the document and the name belong together and change together. Editing one alone
   * leaves requests, persisted lookups and cache keys describing different operations.
   */
  companion object {
    /**
     * Apollo can send this id instead of the full document, for example with persisted queries, so
     * the server has to resolve it to the same text as OPERATION_DOCUMENT. If the document changes
     * and this id does not, the server can answer with the old selection set while the adapters
     * read the new one.
     */
    const val OPERATION_ID: String = "f04199e9ef6b90cb860b0ccde0f90eec1c3841651fb05e12ee1452ab9272dc53"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation SubmitMakeOfferMessageForm($inputElements: [InputElement!]!) {
     *   submitMakeOfferMessageForm(inputElements: $inputElements) {
     *     __typename
     *     ...BaseFullscreenPromptProperties
     *     ...SubmitMakeOfferMessageFormSuccessProperties
     *     ...UserVehicleUiElementProperties
     *   }
     * }
     *
     * fragment AnalyticsContextProperties on AnalyticsContext {
     *   context
     *   fingerprint
     * }
     *
     * fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt {
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   backgroundImageUrl
     *   primaryAction {
     *     __typename
     *     ... on AuthButton {
     *       actionLabel
     *       actionTarget
     *       analyticsContext {
     *         __typename
     *         ... AnalyticsContextProperties
     *       }
     *       buttonAction
     *       prefixIcon
     *       suffixIcon
     *     }
     *     ... on NavigateButton {
     *       actionLabel
     *       actionTarget
     *       analyticsContext {
     *         __typename
     *         ... AnalyticsContextProperties
     *       }
     *       buttonAction
     *       prefixIcon
     *       suffixIcon
     *     }
     *     ... on RetryButton {
     *       actionLabel
     *       actionTarget
     *       analyticsContext {
     *         __typename
     *         ... AnalyticsContextProperties
     *       }
     *       buttonAction
     *       prefixIcon
     *       suffixIcon
     *     }
     *   }
     *   promptBody {
     *     content
     *   }
     *   promptDescriptionMessage
     *   promptTitle
     * }
     *
     * fragment SubmitMakeOfferMessageFormSuccessProperties on SubmitMakeOfferMessageFormSuccess {
     *   listingId
     *   threadId
     * }
     *
     * fragment NavigateInteractionProperties on NavigateInteraction {
     *   destination
     * }
     *
     * fragment AnalyticsInteractionProperties on AnalyticsInteraction {
     *   payload
     * }
     *
     * fragment UndefinedInteractionProperties on Interaction {
     *   __typename
     * }
     *
     * fragment DniInteractionProperties on DniInteraction {
     *   dniCorrelationData
     *   fallbackNumber
     *   listingId
     * }
     *
     * fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction {
     *   action
     *   interactionType
     * }
     *
     * fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction {
     *   action
     *   interactionType
     *   target
     *   url
     * }
     *
     * fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction {
     *   interactionType
     * }
     *
     * fragment InteractionProperties on Interaction {
     *   __typename
     *   ... NavigateInteractionProperties
     *   ... AnalyticsInteractionProperties
     *   ... UndefinedInteractionProperties
     *   ... DniInteractionProperties
     *   ... OpenLeadFormInteractionProperties
     *   ... OpenMakeOfferFormInteractionProperties
     *   ... SendVerificationEmailInteractionProperties
     * }
     *
     * fragment HasClickInteractionProperties on HasClickInteractions {
     *   onClickInteractions {
     *     __typename
     *     ... InteractionProperties
     *   }
     * }
     *
     * fragment TextSnippetProperties on TextSnippet {
     *   __typename
     *   text
     *   fontColor
     *   textStyle
     *   ... HasClickInteractionProperties
     * }
     *
     * fragment TextProperties on Text {
     *   textSnippets {
     *     __typename
     *     ... TextSnippetProperties
     *   }
     * }
     *
     * fragment ActionInputProperties on ActionInput {
     *   key
     *   value
     * }
     *
     * fragment ActionElementProperties on ActionElement {
     *   actionInputs {
     *     __typename
     *     ... ActionInputProperties
     *   }
     *   actionLabel
     *   actionTarget
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   prefixIcon
     *   suffixIcon
     *   buttonAction
     * }
     *
     * fragment NavigateButtonProperties on NavigateButton {
     *   __typename
     *   ... ActionElementProperties
     *   actionTarget
     * }
     *
     * fragment ExplainerProperties on Explainer {
     *   title
     *   body {
     *     __typename
     *     ... TextProperties
     *   }
     *   button {
     *     __typename
     *     ... NavigateButtonProperties
     *   }
     * }
     *
     * fragment BadgeProperties on Badge {
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   explainer {
     *     __typename
     *     ... ExplainerProperties
     *   }
     *   badgeIcon: icon
     *   badgeValue: value
     *   badgeVariant: variant
     * }
     *
     * fragment ButtonProperties on Button {
     *   __typename
     *   displayLabel
     *   suffixIcon
     *   prefixIcon
     *   enabled
     *   ... HasClickInteractionProperties
     *   buttonVariant: variant
     * }
     *
     * fragment CoordinateElementProperties on CoordinateElement {
     *   keyLatitude
     *   keyLongitude
     * }
     *
     * fragment DatumIconProperties on DatumIcon {
     *   datumIcon: icon
     *   datumIconValue: value
     *   datumIconFontColor: fontColor
     *   datumIconColor: iconColor
     *   datumIconTextStyle: textStyle
     * }
     *
     * fragment DescriptionListProperties on DescriptionList {
     *   descriptionListPropertiesItems: items {
     *     label
     *     value
     *   }
     * }
     *
     * fragment DeviceInsightsProperties on DeviceInsights {
     *   key
     * }
     *
     * fragment FormActionElementProperties on FormActionElement {
     *   actionElement {
     *     __typename
     *     ... on DismissButton {
     *       __typename
     *       ... ActionElementProperties
     *     }
     *     ... on SubmitButton {
     *       __typename
     *       ... ActionElementProperties
     *     }
     *     ... on NavigateButton {
     *       __typename
     *       ... ActionElementProperties
     *     }
     *   }
     * }
     *
     * fragment MediaElementProperties on MediaElement {
     *   __typename
     *   altText
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   type
     *   url
     *   darkModeUrl
     *   ... HasClickInteractionProperties
     * }
     *
     * fragment GalleryElementProperties on GalleryElement {
     *   galleryMedia {
     *     __typename
     *     ... MediaElementProperties
     *   }
     * }
     *
     * fragment LayeredImageProperties on LayeredImage {
     *   __typename
     *   altText
     *   backgroundImageDarkModeUrl
     *   backgroundImageUrl
     *   foregroundImageDarkModeUrl
     *   foregroundImageUrl
     *   ... HasClickInteractionProperties
     * }
     *
     * fragment InlineLinkProperties on InlineLink {
     *   actionTarget
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   destinationUrl
     *   length
     *   location
     * }
     *
     * fragment DisplayProperties on DisplayValue {
     *   links {
     *     __typename
     *     ... InlineLinkProperties
     *   }
     *   text
     * }
     *
     * fragment DatumDisplayProperties on DatumDisplay {
     *   label
     *   displayIcon: iconName
     *   displayValue {
     *     __typename
     *     ... DisplayProperties
     *   }
     *   displayText: text {
     *     __typename
     *     ... TextProperties
     *   }
     * }
     *
     * fragment MonthlyPaymentProperties on MonthlyPayment {
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   icon
     *   label
     *   popover {
     *     datums {
     *       __typename
     *       ... DatumDisplayProperties
     *     }
     *     disclaimer {
     *       __typename
     *       ... DisplayProperties
     *     }
     *     title
     *   }
     * }
     *
     * fragment EntryCommonProperties on Entry {
     *   error
     *   heading
     *   hint
     *   key
     *   maxLength
     *   minLength
     *   required
     *   visible
     *   readonly
     * }
     *
     * fragment NumberEntryProperties on NumericEntry {
     *   __typename
     *   ... EntryCommonProperties
     *   numericValue: value
     * }
     *
     * fragment RatingActionProperties on RatingReviews {
     *   __typename
     *   ... on NavigateButton {
     *     __typename
     *     ... ActionElementProperties
     *   }
     *   ... on UnionBoxString {
     *     string
     *   }
     * }
     *
     * fragment RatingProperties on Rating {
     *   action {
     *     __typename
     *     ... RatingActionProperties
     *   }
     *   rating
     *   size
     *   variant
     * }
     *
     * fragment SalespersonProperties on Salesperson {
     *   id
     *   value
     *   name {
     *     __typename
     *     ... TextProperties
     *   }
     *   position {
     *     __typename
     *     ... TextProperties
     *   }
     *   averageRating {
     *     __typename
     *     ... RatingProperties
     *   }
     *   image {
     *     __typename
     *     ... MediaElementProperties
     *   }
     * }
     *
     * fragment SalespersonSelectionProperties on SalespersonSelection {
     *   key
     *   value
     *   header {
     *     __typename
     *     ... TextProperties
     *   }
     *   showAll {
     *     __typename
     *     ... ButtonProperties
     *   }
     *   salespeople {
     *     __typename
     *     ... SalespersonProperties
     *   }
     * }
     *
     * fragment ServerInputProperties on ServerInput {
     *   key
     *   value
     * }
     *
     * fragment NavigationLinkProperties on NavigationLink {
     *   __typename
     *   ... on NavigateLink {
     *     analyticsContext {
     *       __typename
     *       ... AnalyticsContextProperties
     *     }
     *     destination
     *     linkAction
     *     linkLength
     *     linkPosition
     *   }
     *   ... on ReportLink {
     *     analyticsContext {
     *       __typename
     *       ... AnalyticsContextProperties
     *     }
     *     destination
     *     linkAction
     *     linkLength
     *     linkPosition
     *   }
     * }
     *
     * fragment TextDisplayProperties on TextDisplay {
     *   navigationLinks {
     *     __typename
     *     ... NavigationLinkProperties
     *   }
     *   text
     *   textStyle
     * }
     *
     * fragment TextEntryProperties on TextEntry {
     *   __typename
     *   ... EntryCommonProperties
     *   textValue: value
     * }
     *
     * fragment ElementItemProperties on Element {
     *   __typename
     *   ... on Badge {
     *     __typename
     *     ... BadgeProperties
     *   }
     *   ... on Button {
     *     __typename
     *     ... ButtonProperties
     *   }
     *   ... on CoordinateElement {
     *     __typename
     *     ... CoordinateElementProperties
     *   }
     *   ... on DatumIcon {
     *     __typename
     *     ... DatumIconProperties
     *   }
     *   ... on DescriptionList {
     *     __typename
     *     ... DescriptionListProperties
     *   }
     *   ... on DeviceInsights {
     *     __typename
     *     ... DeviceInsightsProperties
     *   }
     *   ... on FormActionElement {
     *     __typename
     *     ... FormActionElementProperties
     *   }
     *   ... on GalleryElement {
     *     __typename
     *     ... GalleryElementProperties
     *   }
     *   ... on LayeredImage {
     *     __typename
     *     ... LayeredImageProperties
     *   }
     *   ... on MediaElement {
     *     __typename
     *     ... MediaElementProperties
     *   }
     *   ... on MonthlyPayment {
     *     __typename
     *     ... MonthlyPaymentProperties
     *   }
     *   ... on NumericEntry {
     *     __typename
     *     ... NumberEntryProperties
     *   }
     *   ... on Rating {
     *     __typename
     *     ... RatingProperties
     *   }
     *   ... on SalespersonSelection {
     *     __typename
     *     ... SalespersonSelectionProperties
     *   }
     *   ... on ServerInput {
     *     __typename
     *     ... ServerInputProperties
     *   }
     *   ... on TextDisplay {
     *     __typename
     *     ... TextDisplayProperties
     *   }
     *   ... on TextEntry {
     *     __typename
     *     ... TextEntryProperties
     *   }
     *   ... on Text {
     *     __typename
     *     ... TextProperties
     *   }
     * }
     *
     * fragment SharedStackProperties on Stack {
     *   alignItems
     *   customGap
     *   direction
     *   gap
     *   justifyContent
     *   wrap
     * }
     *
     * fragment Stack4 on Stack {
     *   __typename
     *   ... SharedStackProperties
     *   items {
     *     __typename
     *     ... ElementItemProperties
     *   }
     * }
     *
     * fragment Stack3 on Stack {
     *   __typename
     *   ... SharedStackProperties
     *   items {
     *     __typename
     *     ... ElementItemProperties
     *     ... Stack4
     *   }
     * }
     *
     * fragment Stack2 on Stack {
     *   __typename
     *   ... SharedStackProperties
     *   items {
     *     __typename
     *     ... ElementItemProperties
     *     ... Stack3
     *   }
     * }
     *
     * fragment Stack1 on Stack {
     *   __typename
     *   ... SharedStackProperties
     *   items {
     *     __typename
     *     ... ElementItemProperties
     *     ... Stack2
     *   }
     * }
     *
     * fragment UserVehicleUiElementProperties on UserVehicleElementProperties {
     *   analyticsContext {
     *     __typename
     *     ... AnalyticsContextProperties
     *   }
     *   elements {
     *     __typename
     *     ... ElementItemProperties
     *     ... on Stack {
     *       __typename
     *       ... Stack1
     *     }
     *   }
     *   header {
     *     headerAction {
     *       __typename
     *       ... on NavigateButton {
     *         __typename
     *         ... ActionElementProperties
     *       }
     *       ... on DisabledButton {
     *         __typename
     *         ... ActionElementProperties
     *       }
     *     }
     *     imageOverlayText
     *     imageUrl
     *     listingId
     *     pricingInformation
     *     subTitle
     *     title
     *   }
     *   moduleName
     *   title
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitMakeOfferMessageForm(\$inputElements: [InputElement!]!) { submitMakeOfferMessageForm(inputElements: \$inputElements) { __typename ...BaseFullscreenPromptProperties ...SubmitMakeOfferMessageFormSuccessProperties ...UserVehicleUiElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment SubmitMakeOfferMessageFormSuccessProperties on SubmitMakeOfferMessageFormSuccess { listingId threadId }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment UserVehicleUiElementProperties on UserVehicleElementProperties { analyticsContext { __typename ...AnalyticsContextProperties } elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } header { headerAction { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on DisabledButton { __typename ...ActionElementProperties } } imageOverlayText imageUrl listingId pricingInformation subTitle title } moduleName title }"

    /**
     * Sent as the operation name and must equal the name declared in OPERATION_DOCUMENT. A server
     * given a document with several operations uses it to pick which one to run.
     */
    const val OPERATION_NAME: String = "SubmitMakeOfferMessageForm"
  }
}

package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.FetchMakeOfferLeadFormQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.FetchMakeOfferLeadFormQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.selections.FetchMakeOfferLeadFormQuerySelections
import app.graphql.input.QuerySchema

/**
 * Query for a make-offer lead form, keyed by one listing. listingId is a plain non-null String,
 * yet the document declares it as UUID!. The value must therefore be a string the server accepts
 * as a UUID, and it is always sent, since nothing here can mark it absent.
 */
class FetchMakeOfferLeadFormQuery(
  val listingId: String
) : Query<FetchMakeOfferLeadFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // customScalarAdapters is passed on because the single variable has the UUID scalar type
    // rather than a built-in one.
    FetchMakeOfferLeadFormQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = FetchMakeOfferLeadFormQuery_ResponseAdapter.Data.obj()

  /**
   * Rooted at "data" on the root query type. The selections describe the same fields as
   * OPERATION_DOCUMENT, including every nested fragment, and must be kept in step with it when a
   * fragment is added, removed or reshaped.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QuerySchema.rootQueryType
  ).selections(FetchMakeOfferLeadFormQuerySelections.selections)
  .build()

  /**
   * Equality rests on listingId alone, so two queries for the same listing are interchangeable
   * wherever a query is used as a key.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FetchMakeOfferLeadFormQuery) return false

    if (listingId != other.listingId) return false

    return true
  }

  override fun hashCode(): Int {
    // With a single field, the hash is just listingId's hash. Any added field would be folded in
    // as 31 * __result + field.hashCode(), to match the other query classes.
    var __result = listingId.hashCode()
    return __result
  }

  override fun toString(): String = "FetchMakeOfferLeadFormQuery(listingId=$listingId)"

  /**
   * fetchMakeOfferLeadForm is null whenever the server returns null for that field.
   */
  class Data(
    val fetchMakeOfferLeadForm: FetchMakeOfferLeadForm?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (fetchMakeOfferLeadForm != other.fetchMakeOfferLeadForm) return false

      return true
    }

    override fun hashCode(): Int {
      return fetchMakeOfferLeadForm?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(fetchMakeOfferLeadForm=$fetchMakeOfferLeadForm)"
  }

  /**
   * The ElementProperties fragment is spread directly on this object, so the class holds it as
   * non-null next to __typename. Every non-null form therefore carries its elements, moduleName,
   * title and analyticsContext as the fragment defines them.
   */
  class FetchMakeOfferLeadForm(
    val __typename: String,
    val elementProperties: ElementProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FetchMakeOfferLeadForm) return false

      if (__typename != other.__typename) return false
      if (elementProperties != other.elementProperties) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + elementProperties.hashCode()
      return __result
    }

    override fun toString(): String =
        "FetchMakeOfferLeadForm(__typename=$__typename, elementProperties=$elementProperties)"
  }

  companion object {
    /**
     * Identifier returned by id(). Keep it paired with OPERATION_DOCUMENT, because a server that
     * resolves operations by id would otherwise run a different document.
     */
    val OPERATION_ID: String =
        "1cbe0b3ccdf725fc068b1aad53c553b75c9e077b00956c1cca8ab5a29854b35c"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query FetchMakeOfferLeadForm($listingId: UUID!) {
     *   fetchMakeOfferLeadForm(listingId: $listingId) {
     *     __typename
     *     ...ElementProperties
     *   }
     * }
     * fragment AnalyticsContextProperties on AnalyticsContext {
     *   context
     *   fingerprint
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
     *   ...NavigateInteractionProperties
     *   ...AnalyticsInteractionProperties
     *   ...UndefinedInteractionProperties
     *   ...DniInteractionProperties
     *   ...OpenLeadFormInteractionProperties
     *   ...OpenMakeOfferFormInteractionProperties
     *   ...SendVerificationEmailInteractionProperties
     * }
     *
     * fragment HasClickInteractionProperties on HasClickInteractions {
     *   onClickInteractions {
     *     __typename
     *     ...InteractionProperties
     *   }
     * }
     *
     * fragment TextSnippetProperties on TextSnippet {
     *   __typename
     *   text
     *   fontColor
     *   textStyle
     *   ...HasClickInteractionProperties
     * }
     *
     * fragment TextProperties on Text {
     *   textSnippets {
     *     __typename
     *     ...TextSnippetProperties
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
     *     ...ActionInputProperties
     *   }
     *   actionLabel
     *   actionTarget
     *   analyticsContext {
     *     __typename
     *     ...AnalyticsContextProperties
     *   }
     *   prefixIcon
     *   suffixIcon
     *   buttonAction
     * }
     *
     * fragment NavigateButtonProperties on NavigateButton {
     *   __typename
     *   ...ActionElementProperties
     *   actionTarget
     * }
     *
     * fragment ExplainerProperties on Explainer {
     *   title
     *   body {
     *     __typename
     *     ...TextProperties
     *   }
     *   button {
     *     __typename
     *     ...NavigateButtonProperties
     *   }
     * }
     *
     * fragment BadgeProperties on Badge {
     *   analyticsContext {
     *     __typename
     *     ...AnalyticsContextProperties
     *   }
     *   explainer {
     *     __typename
     *     ...ExplainerProperties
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
     *   ...HasClickInteractionProperties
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
     *       ...ActionElementProperties
     *     }
     *     ... on SubmitButton {
     *       __typename
     *       ...ActionElementProperties
     *     }
     *     ... on NavigateButton {
     *       __typename
     *       ...ActionElementProperties
     *     }
     *   }
     * }
     *
     * fragment MediaElementProperties on MediaElement {
     *   __typename
     *   altText
     *   analyticsContext {
     *     __typename
     *     ...AnalyticsContextProperties
     *   }
     *   type
     *   url
     *   darkModeUrl
     *   ...HasClickInteractionProperties
     * }
     *
     * fragment GalleryElementProperties on GalleryElement {
     *   galleryMedia {
     *     __typename
     *     ...MediaElementProperties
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
     *   ...HasClickInteractionProperties
     * }
     *
     * fragment InlineLinkProperties on InlineLink {
     *   actionTarget
     *   analyticsContext {
     *     __typename
     *     ...AnalyticsContextProperties
     *   }
     *   destinationUrl
     *   length
     *   location
     * }
     *
     * fragment DisplayProperties on DisplayValue {
     *   links {
     *     __typename
     *     ...InlineLinkProperties
     *   }
     *   text
     * }
     *
     * fragment DatumDisplayProperties on DatumDisplay {
     *   label
     *   displayIcon: iconName
     *   displayValue {
     *     __typename
     *     ...DisplayProperties
     *   }
     *   displayText: text {
     *     __typename
     *     ...TextProperties
     *   }
     * }
     *
     * fragment MonthlyPaymentProperties on MonthlyPayment {
     *   analyticsContext {
     *     __typename
     *     ...AnalyticsContextProperties
     *   }
     *   icon
     *   label
     *   popover {
     *     datums {
     *       __typename
     *       ...DatumDisplayProperties
     *     }
     *     disclaimer {
     *       __typename
     *       ...DisplayProperties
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
     *   ...EntryCommonProperties
     *   numericValue: value
     * }
     *
     * fragment RatingActionProperties on RatingReviews {
     *   __typename
     *   ... on NavigateButton {
     *     __typename
     *     ...ActionElementProperties
     *   }
     *   ... on UnionBoxString {
     *     string
     *   }
     * }
     *
     * fragment RatingProperties on Rating {
     *   action {
     *     __typename
     *     ...RatingActionProperties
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
     *     ...TextProperties
     *   }
     *   position {
     *     __typename
     *     ...TextProperties
     *   }
     *   averageRating {
     *     __typename
     *     ...RatingProperties
     *   }
     *   image {
     *     __typename
     *     ...MediaElementProperties
     *   }
     * }
     *
     * fragment SalespersonSelectionProperties on SalespersonSelection {
     *   key
     *   value
     *   header {
     *     __typename
     *     ...TextProperties
     *   }
     *   showAll {
     *     __typename
     *     ...ButtonProperties
     *   }
     *   salespeople {
     *     __typename
     *     ...SalespersonProperties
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
     *       ...AnalyticsContextProperties
     *     }
     *     destination
     *     linkAction
     *     linkLength
     *     linkPosition
     *   }
     *   ... on ReportLink {
     *     analyticsContext {
     *       __typename
     *       ...AnalyticsContextProperties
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
     *     ...NavigationLinkProperties
     *   }
     *   text
     *   textStyle
     * }
     *
     * fragment TextEntryProperties on TextEntry {
     *   __typename
     *   ...EntryCommonProperties
     *   textValue: value
     * }
     *
     * fragment ElementItemProperties on Element {
     *   __typename
     *   ... on Badge {
     *     __typename
     *     ...BadgeProperties
     *   }
     *   ... on Button {
     *     __typename
     *     ...ButtonProperties
     *   }
     *   ... on CoordinateElement {
     *     __typename
     *     ...CoordinateElementProperties
     *   }
     *   ... on DatumIcon {
     *     __typename
     *     ...DatumIconProperties
     *   }
     *   ... on DescriptionList {
     *     __typename
     *     ...DescriptionListProperties
     *   }
     *   ... on DeviceInsights {
     *     __typename
     *     ...DeviceInsightsProperties
     *   }
     *   ... on FormActionElement {
     *     __typename
     *     ...FormActionElementProperties
     *   }
     *   ... on GalleryElement {
     *     __typename
     *     ...GalleryElementProperties
     *   }
     *   ... on LayeredImage {
     *     __typename
     *     ...LayeredImageProperties
     *   }
     *   ... on MediaElement {
     *     __typename
     *     ...MediaElementProperties
     *   }
     *   ... on MonthlyPayment {
     *     __typename
     *     ...MonthlyPaymentProperties
     *   }
     *   ... on NumericEntry {
     *     __typename
     *     ...NumberEntryProperties
     *   }
     *   ... on Rating {
     *     __typename
     *     ...RatingProperties
     *   }
     *   ... on SalespersonSelection {
     *     __typename
     *     ...SalespersonSelectionProperties
     *   }
     *   ... on ServerInput {
     *     __typename
     *     ...ServerInputProperties
     *   }
     *   ... on TextDisplay {
     *     __typename
     *     ...TextDisplayProperties
     *   }
     *   ... on TextEntry {
     *     __typename
     *     ...TextEntryProperties
     *   }
     *   ... on Text {
     *     __typename
     *     ...TextProperties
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
     *   ...SharedStackProperties
     *   items {
     *     __typename
     *     ...ElementItemProperties
     *   }
     * }
     *
     * fragment Stack3 on Stack {
     *   __typename
     *   ...SharedStackProperties
     *   items {
     *     __typename
     *     ...ElementItemProperties
     *     ...Stack4
     *   }
     * }
     *
     * fragment Stack2 on Stack {
     *   __typename
     *   ...SharedStackProperties
     *   items {
     *     __typename
     *     ...ElementItemProperties
     *     ...Stack3
     *   }
     * }
     *
     * fragment Stack1 on Stack {
     *   __typename
     *   ...SharedStackProperties
     *   items {
     *     __typename
     *     ...ElementItemProperties
     *     ...Stack2
     *   }
     * }
     *
     * fragment ElementProperties on AbstractElementProperties {
     *   elements {
     *     __typename
     *     ...ElementItemProperties
     *     ... on Stack {
     *       __typename
     *       ...Stack1
     *     }
     *   }
     *   moduleName
     *   title
     *   analyticsContext {
     *     __typename
     *     ...AnalyticsContextProperties
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        "query FetchMakeOfferLeadForm(\$listingId: UUID!) { fetchMakeOfferLeadForm(listingId: \$listingId) { __typename ...ElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment ElementProperties on AbstractElementProperties { elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } moduleName title analyticsContext { __typename ...AnalyticsContextProperties } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "FetchMakeOfferLeadForm"
  }
}

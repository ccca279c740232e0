/*
 * Describes the GraphQL mutation that submits a user report form as a list of input elements and
 * receives back the form's element tree as an ElementProperties fragment. Apollo drives it through
 * the Mutation contract. id, document and name identify the request, and serializeVariables writes
 * the inputElements variable. The response adapter from adapter() parses the reply into Data, and
 * rootField supplies the selection tree that cache code walks. All calls read only the immutable
 * inputElements list and companion constants, so the order in which Apollo calls them does not
 * matter.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.SubmitReportUserFormMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitReportUserFormMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.selections.SubmitReportUserFormMutationSelections
import com.torsavex.android.apollo.type.InputElement
import app.graphql.input.MutationSchema

/**
 * Holds the single mutation variable. The document declares it as [InputElement!]!, so neither the
 * list nor its items may be null, while an empty list is still a valid value. Being a data class,
 * two instances with equal lists compare equal.
 */
public data class SubmitReportUserFormMutation(
  public val inputElements: List<InputElement>,
) : Mutation<SubmitReportUserFormMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID constant; Apollo can use an operation id when sending
   * persisted-query requests instead of the full document text.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text, including every fragment that ElementProperties pulls in
   * transitively, because the server must receive each referenced fragment definition in the same
   * document.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Apollo calls this while building the request body; withDefaultValues is passed through
   * unchanged, so this class applies no defaulting of its own.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    // Delegates to the variables adapter, which writes this instance's inputElements under the
    // inputElements key that the document's $inputElements variable expects.
    SubmitReportUserFormMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Wraps the Data response adapter with obj(), which lets it read the JSON object under the
   * response's data key into a Data value.
   */
  public override fun adapter(): Adapter<Data> = SubmitReportUserFormMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a new field tree on each call. Its root is named data and typed as the schema's root
   * mutation type, and its children come from the generated selections, which must match
   * OPERATION_DOCUMENT field for field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationSchema.rootMutationType,
  )
    .selections(SubmitReportUserFormMutationSelections.submitReportUserFormSelections)
    .build()

  /**
   * Models the data object of the response. submitReportUserForm is nullable, so when the server
   * returns null for that field, callers receive null here rather than an exception.
   */
  public data class Data(
    public val submitReportUserForm: SubmitReportUserForm?,
  ) : Mutation.Data

  /**
   * Pairs the concrete GraphQL type name with the ElementProperties fragment, which is parsed from
   * the same JSON object because the document spreads the fragment directly inside
   * submitReportUserForm.
   */
  public data class SubmitReportUserForm(
    public val __typename: kotlin.String,
    public val elementProperties: ElementProperties,
  )

  /**
   * The constants are shared by every instance, since the operation text never depends on the
   * variable values.
   */
  public companion object {
    /**
     * A fixed 64-character hex identifier, returned by id() and never derived at runtime.
     */
    public const val OPERATION_ID: kotlin.String =
        "de7e403beb65cd7799bb88b4165d5eeb768e40b9feb52e4c201a099c1b3e47ea"

    /**
     * The backslash before each $ stops Kotlin from reading $inputElements as string
     * interpolation, so the server sees the literal GraphQL variable. Stacks are selected through
     * Stack1 to Stack4 because GraphQL fragments cannot recurse. Top-level elements spread Stack1,
     * and each StackN's items spread Stack(N+1) until Stack4, whose items spread only
     * ElementItemProperties. A Stack nested five levels deep therefore returns just its
     * __typename. Aliases such as badgeIcon, numericValue and textValue give same-named fields
     * from different types distinct response keys, so the merged selection has no field conflicts.
     */
    public val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation SubmitReportUserForm(\$inputElements: [InputElement!]!) { submitReportUserForm(inputElements: \$inputElements) { __typename ...ElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment ElementProperties on AbstractElementProperties { elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } moduleName title analyticsContext { __typename ...AnalyticsContextProperties } }"

    /**
     * Returned by name() and matches the operation name written in OPERATION_DOCUMENT, which the
     * server uses to pick the operation.
     */
    public const val OPERATION_NAME: kotlin.String = "SubmitReportUserForm"
  }
}

/*
 * Defines an Apollo Kotlin mutation that sends a list of InputElement values and reads back one
 * result object. The caller builds the class with inputElements, and Apollo then calls the
 * overrides in its own order. serializeVariables writes that list through the variables adapter,
 * document() supplies the operation text, and adapter() parses the reply into Data. Data holds one
 * nullable SubmitMakeOfferLeadForm, which keeps the __typename and two nullable fragment models.
 * Equality and hashing depend only on the declared properties, so equal inputs give equal
 * operations and equal replies give equal Data values.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.adapter.SubmitMakeOfferLeadFormMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitMakeOfferLeadFormMutation_VariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.selections.SubmitMakeOfferLeadFormMutationSelections
import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.type.InputElement

/**
 * The operation has a single variable, inputElements, and it is non-null in Kotlin to match the
 * [InputElement!]! declaration in the document. The order of the list matters for equality, and
 * the variables adapter is handed the whole instance.
 */
class SubmitMakeOfferLeadFormMutation(
  val inputElements: List<InputElement>,
) : Mutation<SubmitMakeOfferLeadFormMutation.Data> {
  // Operation id
  override fun id(): String = "a2a2ff1705b8c1838b9a5f211f6eb90efe46e05cff74dafcb80c7409e6847f30"

  // Operation document
  override fun document(): String = Companion.document()

  // Response adapter
  override fun adapter(): Adapter<Data> = SubmitMakeOfferLeadFormMutation_ResponseAdapter.Data.obj()

  // Variables serialization
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = SubmitMakeOfferLeadFormMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  // Root field
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
    .selections(SubmitMakeOfferLeadFormMutationSelections.submitMakeOfferLeadFormSelections)
    .build()

  /**
   * Only inputElements decides equality, since the other members are fixed per class. Lists
   * compare element by element in order, so [a, b] and [b, a] are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitMakeOfferLeadFormMutation) return false
    if (inputElements != other.inputElements) return false
    return true
  }

  /**
   * The hash comes from the list alone, so it agrees with equals. Two operations holding equal
   * lists always produce the same hash.
   */
  override fun hashCode(): Int = inputElements.hashCode()

  /**
   * This value must be the same as the operation name after the mutation keyword in document(),
   * which is SubmitMakeOfferLeadForm.
   */
  override fun name(): String = "SubmitMakeOfferLeadForm"

  /**
   * The list's own toString renders the elements inside the brackets. Any change to how
   * InputElement prints therefore shows up here too.
   */
  override fun toString(): String = "SubmitMakeOfferLeadFormMutation(inputElements=$inputElements)"

  /**
   * Putting document() here lets the text be read without building an instance. The instance
   * method document() only delegates to this one.
   */
  companion object {
    /**
     * One string holds the mutation and every fragment it reaches, directly or through other
     * fragments, because the server needs each spread fragment defined in the same document. Each
     * dollar sign is escaped so that Kotlin does not read $inputElements as a string template.
     * Aliases such as badgeIcon: icon rename fields in the reply. Stack nesting is limited by the
     * chain Stack1 to Stack4. A Stack in elements reads Stack1, its items can be Stack2, and so on
     * down to Stack4. Stack4 items spread only ElementItemProperties, so a Stack five levels deep
     * gets only its __typename.
     */
    fun document(): String = "mutation SubmitMakeOfferLeadForm(\$inputElements: [InputElement!]!) { submitMakeOfferLeadForm(inputElements: \$inputElements) { __typename ...BaseFullscreenPromptProperties ...ElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment ElementProperties on AbstractElementProperties { elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } moduleName title analyticsContext { __typename ...AnalyticsContextProperties } }"
  }

  /**
   * This is the root of the parsed reply. The field is nullable, so a null submitMakeOfferLeadForm
   * in the response becomes null here and does not fail parsing.
   */
  data class Data(
    val submitMakeOfferLeadForm: SubmitMakeOfferLeadForm?,
  ) : Mutation.Data {
    /**
     * This has the same effect as the equals a data class would generate for its single property.
     * Identity is checked first, and then the nullable field is compared with ==, which treats two
     * nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (submitMakeOfferLeadForm != other.submitMakeOfferLeadForm) return false
      return true
    }

    /**
     * This calls Kotlin's Any?.hashCode() extension, which returns 0 when submitMakeOfferLeadForm
     * is null, so no null check is needed.
     */
    override fun hashCode(): Int = submitMakeOfferLeadForm.hashCode()
  }

  /**
   * __typename is always present and tells which concrete server type came back. Each fragment
   * model is nullable, so it can be left unset when the returned type does not fit that fragment's
   * type condition. A result may therefore carry one fragment, both, or neither.
   */
  data class SubmitMakeOfferLeadForm(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val elementProperties: ElementProperties?,
  ) {
    /**
     * All three fields are compared in declaration order, and the method returns false at the
     * first mismatch. Nullable fragments are compared with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubmitMakeOfferLeadForm) return false
      if (__typename != other.__typename) return false
      if (baseFullscreenPromptProperties != other.baseFullscreenPromptProperties) return false
      if (elementProperties != other.elementProperties) return false
      return true
    }

    /**
     * This uses the usual multiply-by-31 pattern, with a null fragment adding 0. For example, if
     * both fragments are null and __typename hashes to h, the result goes from h to 31h and then
     * to 961h.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (baseFullscreenPromptProperties?.hashCode() ?: 0)
      result = 31 * result + (elementProperties?.hashCode() ?: 0)
      return result
    }
  }
}

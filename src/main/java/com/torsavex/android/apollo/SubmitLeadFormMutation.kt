/*
 * Describes one GraphQL mutation that submits a list of lead form input elements and reads back a
 * result that is either a failure or a success payload. An instance carries only the variables,
 * while the companion supplies the identifier, the operation name and the full query text, which
 * are the same for every instance. serializeVariables passes the instance to a generated variables
 * adapter to write the request variables. adapter() returns the generated response adapter that
 * builds Data from the reply. Data holds a nullable submitLeadForm result, whose __typename and
 * two nullable fragment fields show which outcome arrived.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.SubmitLeadFormMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitLeadFormMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties
import com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties
import com.torsavex.android.apollo.selections.SubmitLeadFormMutationSelections
import com.torsavex.android.apollo.type.InputElement
import app.graphql.input.MutationSchema

/**
 * The only variable is inputElements. As a data class, two operations built from equal lists are
 * equal and have the same hash, whatever the list holds.
 */
data class SubmitLeadFormMutation(
  val inputElements: List<InputElement?>,
) : Mutation<SubmitLeadFormMutation.Data> {
  /**
   * Returns the companion's fixed identifier. Every instance returns the same string, so the
   * identifier never reflects the inputElements values.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole query text, with every fragment it spreads defined after the operation.
   * GraphQL requires each fragment that an operation uses to be defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed operation name from the companion, the same for every instance.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter receives this instance, so the JSON keys and shape of the
   * written variables are decided there. withDefaultValues and customScalarAdapters are passed on
   * unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    SubmitLeadFormMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that the response is read as a JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = SubmitLeadFormMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field descriptor named "data", typed as the schema's root mutation type, with the
   * generated submitLeadForm selections attached before build() is called.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = MutationSchema.rootMutationType
)
  .selections(SubmitLeadFormMutationSelections.submitLeadFormSelections).build()

  /**
   * The top-level response. submitLeadForm is nullable, so a reply where the field is null still
   * gives a Data with submitLeadForm = null, and callers must check for null before reading either
   * fragment.
   */
  data class Data(
    val submitLeadForm: SubmitLeadForm?,
  ) : Mutation.Data

  // Either fragment is set depending on whether the submission failed or succeeded.
  data class SubmitLeadForm(
    val __typename: String,
    val leadFormSubmissionFailureProperties: LeadFormSubmissionFailureProperties?,
    val leadFormSubmissionSuccessProperties: LeadFormSubmissionSuccessProperties?,
  ) {
    /**
     * The identity check returns early for the same object. Otherwise the other value must be a
     * SubmitLeadForm with an equal __typename and equal fragment fields. Two null fragments
     * compare equal through ==.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubmitLeadForm) return false
      return __typename == other.__typename &&
        leadFormSubmissionFailureProperties == other.leadFormSubmissionFailureProperties &&
        leadFormSubmissionSuccessProperties == other.leadFormSubmissionSuccessProperties
    }

    /**
     * Folds the three fields with the multiplier 31 and uses 0 for a null fragment, so objects
     * that are equal under equals get the same hash. For example, with both fragments null and a
     * __typename hash of h, the result is 31 * (31 * h + 0) + 0 = 961 * h.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (leadFormSubmissionFailureProperties?.hashCode() ?: 0)
      result = 31 * result + (leadFormSubmissionSuccessProperties?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints all three fields by name. A null fragment shows as the text null, so a failure result
     * prints its success field as null, and the reverse.
     */
    override fun toString(): String = "SubmitLeadForm(__typename=$__typename, leadFormSubmissionFailureProperties=$leadFormSubmissionFailureProperties, leadFormSubmissionSuccessProperties=$leadFormSubmissionSuccessProperties)"
  }

  /**
   * Constants that identify and describe the operation. They are shared by all instances and do
   * not depend on inputElements.
   */
  companion object {
    /**
     * Returned unchanged by id(). Nothing in this file computes it from OPERATION_DOCUMENT, so
     * editing the query text leaves this value as it is.
     */
    val OPERATION_ID: String =
        "afe1444291d05f1851d00b49d0016c1c51400853c689ec479b5e8a282bf9d1f1"

    /**
     * The dollar signs are escaped with a backslash so that Kotlin does not treat $inputElements
     * as string interpolation. Stack1 to Stack4 nest stack items four levels deep. Stack4 selects
     * only ElementItemProperties, which stops the recursion through the Stack type at that depth.
     * Aliases such as badgeIcon: icon and textValue: value give fields that share a name on
     * different types their own response keys. The failure fragment selects the form, a message
     * and the errors. The success fragment selects the analytics context, a message and the lead
     * data with its user.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SubmitLeadForm(\$inputElements: [InputElement!]!) { submitLeadForm(inputElements: \$inputElements) { __typename ...LeadFormSubmissionFailureProperties ...LeadFormSubmissionSuccessProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment ElementProperties on AbstractElementProperties { elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } moduleName title analyticsContext { __typename ...AnalyticsContextProperties } }  fragment LeadFormSubmissionFailureProperties on LeadFormSubmissionFailure { form { __typename ...ElementProperties } message errors { __typename ... on ErrorMessage { message } } }  fragment UserProperties on User { id firstName lastName email emailVerified phoneNumber }  fragment LeadFormSuccessDataProperties on LeadFormSuccessData { leadId newlyIdentified user { __typename ...UserProperties } userToken }  fragment LeadFormSubmissionSuccessProperties on LeadFormSubmissionSuccess { analyticsContext { __typename ...AnalyticsContextProperties } message data { __typename ...LeadFormSuccessDataProperties } }"

    /**
     * Must match the name written after the mutation keyword in OPERATION_DOCUMENT. GraphQL uses
     * the operation name to select which operation in a document runs.
     */
    val OPERATION_NAME: String = "SubmitLeadForm"
  }
}

/*
 * Describes one GraphQL query, ReportUserForm, for the Apollo Kotlin client. It holds the three
 * optional variables, the query text, its operation id and name, and the types the response is
 * read into. When the query runs, serializeVariables writes the variables through the generated
 * variables adapter and adapter() turns the returned data object into Data. Data holds a nullable
 * reportUserForm that carries a __typename and the ElementProperties fragment. rootField() gives
 * the selection set as compiled objects. equals and hashCode depend only on the variables, so two
 * instances built with the same arguments count as the same operation.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.ReportUserFormQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ReportUserFormQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.selections.ReportUserFormQuerySelections
import com.torsavex.android.apollo.type.InputElement
import app.graphql.input.QuerySchema

/**
 * Each argument is an Optional, so a caller can leave a variable out entirely with
 * Optional.Absent, which is the default for all three. A caller can also send a value, including
 * an explicit null through Optional.Present(null), which the nullable inner type allows.
 */
class ReportUserFormQuery(
  val inputElements: Optional<List<InputElement>?> = Optional.Absent,
  val messageThreadId: Optional<String?> = Optional.Absent,
  val reportedUserId: Optional<String?> = Optional.Absent,
) : Query<ReportUserFormQuery.Data> {
  /**
   * Reads the response's data object into Data through the generated response adapter; obj() wraps
   * that object adapter so it can be returned as an Adapter<Data>.
   */
  override fun adapter(): Adapter<Data> = ReportUserFormQuery_ResponseAdapter.Data.obj()

  /**
   * The operation id is a constant and is not computed from document, so editing the query text
   * leaves this value unchanged.
   */
  override fun id(): String = "4a212c6d8172e20923263bfb5128709cbb50208a2d8217116107095516b2af65"

  override fun document(): String = document

  /**
   * Writes the variables as JSON by handing this query instance to the generated variables
   * adapter. withDefaultValues is passed through unchanged, and the adapter decides how Absent
   * values are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ReportUserFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Builds a compiled field named data, typed as the schema's root query type, that carries the
   * generated selections for reportUserForm. A new instance is built on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      QuerySchema.rootQueryType).selections(ReportUserFormQuerySelections.reportUserFormSelections).build()

  /**
   * Compares the Optional wrappers themselves, so a query that leaves a variable Absent is never
   * equal to one that sends Present(null) for it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportUserFormQuery) return false

    if (inputElements != other.inputElements) return false
    if (messageThreadId != other.messageThreadId) return false
    if (reportedUserId != other.reportedUserId) return false

    return true
  }

  /**
   * Combines the three hashes as result = 31 * result + next. With hashes 1, 2 and 3 the steps
   * give 1, then 31*1+2 = 33, then 31*33+3 = 1026. It uses the same three fields as equals, so
   * equal queries get equal hashes.
   */
  override fun hashCode(): Int {
    var result = inputElements.hashCode()
    result = 31 * result + messageThreadId.hashCode()
    result = 31 * result + reportedUserId.hashCode()
    return result
  }

  /**
   * The operation name; it matches the name after the query keyword in document.
   */
  override fun name(): String = "ReportUserForm"

  override fun toString(): String =
      "ReportUserFormQuery(inputElements=$inputElements, " +
      "messageThreadId=$messageThreadId, reportedUserId=$reportedUserId)"

  /**
   * The top level of the response. reportUserForm is nullable, so the type allows a response where
   * the form is null.
   */
  class Data(val reportUserForm: ReportUserForm?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (reportUserForm != other.reportUserForm) return false

      return true
    }

    /**
     * A null form hashes to 0, which keeps the null case consistent with equals.
     */
    override fun hashCode(): Int = reportUserForm?.hashCode() ?: 0

    override fun toString(): String = "Data(reportUserForm=$reportUserForm)"
  }

  /**
   * The returned form object. __typename names its concrete GraphQL type, and elementProperties
   * holds the fields selected by the ElementProperties fragment; both are non-null.
   */
  class ReportUserForm(
    val __typename: String,
    val elementProperties: ElementProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReportUserForm) return false

      if (__typename != other.__typename) return false
      if (elementProperties != other.elementProperties) return false

      return true
    }

    /**
     * Uses the same 31-multiplier scheme as the query's hashCode, over the two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + elementProperties.hashCode()
      return result
    }

    override fun toString(): String =
        "ReportUserForm(__typename=$__typename, elementProperties=$elementProperties)"
  }

  /**
   * In the document below, aliases such as badgeIcon: icon, numericValue: value and textValue:
   * value give same-named fields of different element types their own response keys.
   */
  companion object {
    /**
     * The full query text: the operation, followed by every fragment it uses directly or through
     * other fragments. ${'$'} puts a literal dollar sign into the Kotlin string, so the GraphQL
     * variable names are not read as string templates. Stack1 through Stack4 each repeat the stack
     * selection one level deeper, so elements nested in stacks are selected down to four stack
     * levels. Items inside Stack4 get only ElementItemProperties, which has no Stack case.
     */
    val document: String =
        "query ReportUserForm(${'$'}inputElements: [InputElement!], ${'$'}messageThreadId: String, ${'$'}reportedUserId: String) { reportUserForm(inputElements: ${'$'}inputElements, messageThreadId: ${'$'}messageThreadId, reportedUserId: ${'$'}reportedUserId) { __typename ...ElementProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment NavigateInteractionProperties on NavigateInteraction { destination }  fragment AnalyticsInteractionProperties on AnalyticsInteraction { payload }  fragment UndefinedInteractionProperties on Interaction { __typename }  fragment DniInteractionProperties on DniInteraction { dniCorrelationData fallbackNumber listingId }  fragment OpenLeadFormInteractionProperties on OpenLeadFormInteraction { action interactionType }  fragment OpenMakeOfferFormInteractionProperties on OpenMakeOfferFormInteraction { action interactionType target url }  fragment SendVerificationEmailInteractionProperties on SendVerificationEmailInteraction { interactionType }  fragment InteractionProperties on Interaction { __typename ...NavigateInteractionProperties ...AnalyticsInteractionProperties ...UndefinedInteractionProperties ...DniInteractionProperties ...OpenLeadFormInteractionProperties ...OpenMakeOfferFormInteractionProperties ...SendVerificationEmailInteractionProperties }  fragment HasClickInteractionProperties on HasClickInteractions { onClickInteractions { __typename ...InteractionProperties } }  fragment TextSnippetProperties on TextSnippet { __typename text fontColor textStyle ...HasClickInteractionProperties }  fragment TextProperties on Text { textSnippets { __typename ...TextSnippetProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment ActionElementProperties on ActionElement { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } prefixIcon suffixIcon buttonAction }  fragment NavigateButtonProperties on NavigateButton { __typename ...ActionElementProperties actionTarget }  fragment ExplainerProperties on Explainer { title body { __typename ...TextProperties } button { __typename ...NavigateButtonProperties } }  fragment BadgeProperties on Badge { analyticsContext { __typename ...AnalyticsContextProperties } explainer { __typename ...ExplainerProperties } badgeIcon: icon badgeValue: value badgeVariant: variant }  fragment ButtonProperties on Button { __typename displayLabel suffixIcon prefixIcon enabled ...HasClickInteractionProperties buttonVariant: variant }  fragment CoordinateElementProperties on CoordinateElement { keyLatitude keyLongitude }  fragment DatumIconProperties on DatumIcon { datumIcon: icon datumIconValue: value datumIconFontColor: fontColor datumIconColor: iconColor datumIconTextStyle: textStyle }  fragment DescriptionListProperties on DescriptionList { descriptionListPropertiesItems: items { label value } }  fragment DeviceInsightsProperties on DeviceInsights { key }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { __typename ...ActionElementProperties } ... on SubmitButton { __typename ...ActionElementProperties } ... on NavigateButton { __typename ...ActionElementProperties } } }  fragment MediaElementProperties on MediaElement { __typename altText analyticsContext { __typename ...AnalyticsContextProperties } type url darkModeUrl ...HasClickInteractionProperties }  fragment GalleryElementProperties on GalleryElement { galleryMedia { __typename ...MediaElementProperties } }  fragment LayeredImageProperties on LayeredImage { __typename altText backgroundImageDarkModeUrl backgroundImageUrl foregroundImageDarkModeUrl foregroundImageUrl ...HasClickInteractionProperties }  fragment InlineLinkProperties on InlineLink { actionTarget analyticsContext { __typename ...AnalyticsContextProperties } destinationUrl length location }  fragment DisplayProperties on DisplayValue { links { __typename ...InlineLinkProperties } text }  fragment DatumDisplayProperties on DatumDisplay { label displayIcon: iconName displayValue { __typename ...DisplayProperties } displayText: text { __typename ...TextProperties } }  fragment MonthlyPaymentProperties on MonthlyPayment { analyticsContext { __typename ...AnalyticsContextProperties } icon label popover { datums { __typename ...DatumDisplayProperties } disclaimer { __typename ...DisplayProperties } title } }  fragment EntryCommonProperties on Entry { error heading hint key maxLength minLength required visible readonly }  fragment NumberEntryProperties on NumericEntry { __typename ...EntryCommonProperties numericValue: value }  fragment RatingActionProperties on RatingReviews { __typename ... on NavigateButton { __typename ...ActionElementProperties } ... on UnionBoxString { string } }  fragment RatingProperties on Rating { action { __typename ...RatingActionProperties } rating size variant }  fragment SalespersonProperties on Salesperson { id value name { __typename ...TextProperties } position { __typename ...TextProperties } averageRating { __typename ...RatingProperties } image { __typename ...MediaElementProperties } }  fragment SalespersonSelectionProperties on SalespersonSelection { key value header { __typename ...TextProperties } showAll { __typename ...ButtonProperties } salespeople { __typename ...SalespersonProperties } }  fragment ServerInputProperties on ServerInput { key value }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { __typename ...EntryCommonProperties textValue: value }  fragment ElementItemProperties on Element { __typename ... on Badge { __typename ...BadgeProperties } ... on Button { __typename ...ButtonProperties } ... on CoordinateElement { __typename ...CoordinateElementProperties } ... on DatumIcon { __typename ...DatumIconProperties } ... on DescriptionList { __typename ...DescriptionListProperties } ... on DeviceInsights { __typename ...DeviceInsightsProperties } ... on FormActionElement { __typename ...FormActionElementProperties } ... on GalleryElement { __typename ...GalleryElementProperties } ... on LayeredImage { __typename ...LayeredImageProperties } ... on MediaElement { __typename ...MediaElementProperties } ... on MonthlyPayment { __typename ...MonthlyPaymentProperties } ... on NumericEntry { __typename ...NumberEntryProperties } ... on Rating { __typename ...RatingProperties } ... on SalespersonSelection { __typename ...SalespersonSelectionProperties } ... on ServerInput { __typename ...ServerInputProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } ... on Text { __typename ...TextProperties } }  fragment SharedStackProperties on Stack { alignItems customGap direction gap justifyContent wrap }  fragment Stack4 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties } }  fragment Stack3 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack4 } }  fragment Stack2 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack3 } }  fragment Stack1 on Stack { __typename ...SharedStackProperties items { __typename ...ElementItemProperties ...Stack2 } }  fragment ElementProperties on AbstractElementProperties { elements { __typename ...ElementItemProperties ... on Stack { __typename ...Stack1 } } moduleName title analyticsContext { __typename ...AnalyticsContextProperties } }"
  }
}

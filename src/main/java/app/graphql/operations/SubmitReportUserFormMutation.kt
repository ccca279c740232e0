/*
 * Describes a GraphQL mutation that sends a list of form input elements and receives the form to
 * show next, made of a title and a list of elements. The Apollo runtime identifies the operation
 * through id(), document() and name(), and calls serializeVariables() to write the inputElements
 * variable. It decodes the response through adapter() into Data, whose payload carries its
 * __typename and ElementProperties. rootField() supplies the compiled selection set that mirrors
 * QUERY_DOCUMENT, so the document, the selections and the adapter have to change together.
 */
package app.graphql.operations

import app.graphql.adapter.SubmitReportUserFormAdapter
import app.graphql.adapter.SearchInputWriter
import app.graphql.adapter2.ElementProperties
import app.graphql.input.MutationSchema
import app.query.SubmitReportUserFormQuery
import com.torsavex.android.apollo.type.InputElement
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * As a data class, two instances with equal inputElements lists are equal and share a hash code.
 */
data class SubmitReportUserFormMutation(
  val inputElements: List<InputElement>,
) : Mutation<SubmitReportUserFormMutation.Data> {
  override fun id(): String =
      "4e3ed825a4ead52fe35d0ce683797b004540e81db2dda1f115772e5d012cddcf"

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "SubmitReportUserForm"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit {
    // Writing is handed to SearchInputWriter, which receives this whole mutation and the
    // withDefaults flag; the variable it writes has to match $inputElements in QUERY_DOCUMENT.
    SearchInputWriter.writeInputElements(writer, this, customScalarAdapters,
        withDefaults)
  }

  override fun adapter(): Adapter<Data> = SubmitReportUserFormAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(SubmitReportUserFormQuery.selections)
      .build()

  /**
   * submitReportUserForm is nullable, so callers have to handle a response that carries no form.
   */
  data class Data(
    val submitReportUserForm: SubmitReportUserForm?,
  ) : Mutation.Data

  data class SubmitReportUserForm(
    val __typename: String,
    val elementProperties: ElementProperties,
  )

  companion object {
    /**
     * The document declares $inputElements as a non-null list of non-null InputElement values.
     * Each returned element is resolved by __typename into FormActionElement, TextDisplay or
     * TextEntry through inline fragments, and any other type gets only its __typename.
     */
    val QUERY_DOCUMENT: String
      get() =
        "mutation SubmitReportUserForm(\$inputElements: [InputElement!]!) { submitReportUserForm(inputElements: \$inputElements) { __typename ...ElementProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on SubmitButton { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { error heading hint key maxLength minLength required value }  fragment ElementProperties on ElementProperties { elements { __typename ... on FormActionElement { __typename ...FormActionElementProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } } title }"
  }
}

/*
 * Defines the query that fetches a form for reporting a user, built from the ElementProperties
 * fragment. Each instance carries three optional variables, which ReportUserInputAdapter writes
 * into the request, and ReportUserFormAdapter reads the response into Data. The document text sits
 * in the companion object and pulls in a chain of fragments for buttons, links, display text and
 * text entry fields.
 */
package app.graphql.operations

import app.graphql.adapter.ReportUserFormAdapter
import app.graphql.adapter.ReportUserInputAdapter
import app.graphql.adapter2.ElementProperties
import com.torsavex.android.apollo.type.InputElement
import app.graphql.input.QuerySchema
import app.query.ReportUserFormMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * All three variables default to Optional.Absent, so a caller sets only the ones it has. The
 * document marks none of them as required and gives none of them a default. inputElements may be
 * null as a whole, but its items may not, which matches [InputElement!].
 */
data class ReportUserFormQuery(
    val inputElements: Optional<List<InputElement>?> = Optional.Absent,
    val messageThreadId: Optional<String?> = Optional.Absent,
    val reportedUserId: Optional<String?> = Optional.Absent
) : Query<ReportUserFormQuery.Data> {
    /**
     * Returns ReportUserForm rather than the class name, matching the operation name written in
     * the document.
     */
    override fun name(): String {
        return "ReportUserForm"
    }

    override fun id(): String {
        return "4d53599206b2b1bcb8393a81bf3939a7e6eb66f9aef71c8cb50aa18e771dc8ca"
    }

    override fun document(): String {
        return ReportUserFormDocument.document()
    }

    override fun adapter(): Adapter<Data> {
        return ReportUserFormAdapter.obj()
    }

    /**
     * The root is a field named data of the query root type, with the report form selections
     * beneath it.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QuerySchema.rootQueryType).selections(ReportUserFormMutation.reportUserFormSelections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        ReportUserInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    companion object ReportUserFormDocument {
        fun document(): String {
            // The escaped \$ stops Kotlin from templating the variables. elements is selected per
            // concrete type, so each element carries __typename plus only the fields of its own
            // fragment.
            return "query ReportUserForm(\$inputElements: [InputElement!], \$messageThreadId: String, \$reportedUserId: String) { reportUserForm(inputElements: \$inputElements, messageThreadId: \$messageThreadId, reportedUserId: \$reportedUserId) { __typename ...ElementProperties } }  fragment ActionInputProperties on ActionInput { key value }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment FormActionElementProperties on FormActionElement { actionElement { __typename ... on DismissButton { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on SubmitButton { actionInputs { __typename ...ActionInputProperties } actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment TextDisplayProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text textStyle }  fragment TextEntryProperties on TextEntry { error heading hint key maxLength minLength required value }  fragment ElementProperties on ElementProperties { elements { __typename ... on FormActionElement { __typename ...FormActionElementProperties } ... on TextDisplay { __typename ...TextDisplayProperties } ... on TextEntry { __typename ...TextEntryProperties } } title }"
        }
    }

    /**
     * reportUserForm may be null when the server returns no form.
     */
    data class Data(val reportUserForm: ReportUserFormField?) : Query.Data

    data class ReportUserFormField(
        val __typename: String,
        val elementProperties: ElementProperties
    )
}

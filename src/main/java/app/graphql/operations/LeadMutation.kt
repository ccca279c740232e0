/*
 * Defines a GraphQL mutation that submits one LeadInput as the $lead variable and reads back the
 * lead it creates. Apollo calls serializeVariables, which writes that variable from this instance
 * through LeadInputAdapter. It sends the text from document() and parses the response into Data
 * with the adapter built from LeadWrapperAdapter. rootField pairs the mutation root type with the
 * CreateLeadMutation selections.
 */
package app.graphql.operations

import app.graphql.adapter.LeadInputAdapter
import app.graphql.adapter.LeadWrapperAdapter
import app.graphql.input.LeadInput
import app.graphql.input.MutationSchema
import app.query.CreateLeadMutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class LeadMutation(val lead: LeadInput) : Mutation<LeadMutation.Data> {

    override fun adapter() = LeadWrapperAdapter.obj()

    override fun id() = "44a10894a60c2eed75ee1d5fe9b36c12f9be1e1320bf25ed81d928f71e43b89c"

    override fun document() = query()

    override fun rootField() =
        CompiledField.Builder("data", MutationSchema.rootMutationType).selections(CreateLeadMutation.mutation).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = LeadInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

    override fun name() = "Lead"

    data class Data(val lead: Lead?) : Mutation.Data

    data class Lead(
        val email: String?,
        val phone: String?,
        val comments: String?,
        val dealerId: String?,
        val listingId: String?,
        val id: String?,
        val auxiliaryData: String?,
        val tripId: String?,
    )

    companion object {
        /**
         * createLead is aliased to lead so the response key matches Data.lead, and the selected
         * fields match the eight properties of Lead.
         */
        fun query() =
            "mutation Lead(\$lead: LeadInput!) { " +
                "lead: createLead(lead: \$lead) { email phone comments dealerId listingId id auxiliaryData tripId } }"
    }
}

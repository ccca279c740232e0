/*
 * Defines a GraphQL mutation that creates a lead from a LeadInput and reads back the stored lead's
 * fields. It follows the same Apollo Kotlin operation shape as the query: variables go out through
 * the generated variables adapter, and the response adapter parses the result into Data. The
 * companion constants supply the identifier, document and name.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.LeadMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.LeadMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.LeadMutationSelections
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LeadMutation(
  val lead: LeadInput,
) : Mutation<LeadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes the whole LeadInput under the lead variable, which the document
    // declares as non-null.
    LeadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LeadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(LeadMutationSelections.__root)
      .build()

  /**
   * The property is named lead, not createLead, because the document aliases createLead to lead,
   * and the response key follows the alias.
   */
  data class Data(
    val lead: Lead?,
  ) : Mutation.Data

  /**
   * Every property is nullable and matches, in order, the fields selected inside createLead in the
   * document.
   */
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
    const val OPERATION_ID: String =
        "44a10894a60c2eed75ee1d5fe9b36c12f9be1e1320bf25ed81d928f71e43b89c"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation Lead(\$lead: LeadInput!) { lead: createLead(lead: \$lead) { email phone comments dealerId listingId id auxiliaryData tripId } }"

    const val OPERATION_NAME: String = "Lead"
  }
}

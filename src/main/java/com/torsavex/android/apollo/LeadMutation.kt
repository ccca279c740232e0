package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k0_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.LeadMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.LeadMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.LeadMutationSelections
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.apollo.type.RootMutationType

/**
 * lead is sent as $lead, which the document declares non-null (LeadInput!).
 */
data class LeadMutation(
  val lead: LeadInput,
) : k0_2<LeadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: z3.d_2, customScalarAdapters: w_2) {
    LeadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(LeadMutation_ResponseAdapter.Data, false)

  override fun rootField(): n_2 = n_2.a_2("data", RootMutationType.type)
      .e(LeadMutationSelections.__root)
      .c()

  data class Data(
    val lead: Lead?,
  ) : k0_2.a_2

  /**
   * The fields follow the order of the selection set in OPERATION_DOCUMENT. Each one is nullable.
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

    /**
     * Must match the operation name written after "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "Lead"
  }
}

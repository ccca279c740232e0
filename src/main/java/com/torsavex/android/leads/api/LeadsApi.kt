package com.torsavex.android.leads.api

import com.torsavex.android.apollo.UserLeadsQuery
import com.torsavex.android.apollo.VdpSubmitLeadMutation
import com.torsavex.android.apollo.type.LeadInput

/**
 * Both calls suspend and wrap their GraphQL payload in Result.
 */
interface LeadsApi {
    suspend fun submit(lead: LeadInput): Result<VdpSubmitLeadMutation.SubmitLead>

    suspend fun getUserLeads(): Result<UserLeadsQuery.UserLeads>
}

/*
 * Exposes the user's leads, filters them by listing id, and submits a lead whose mutation outcome
 * comes back wrapped in Result.
 */
package com.torsavex.android.leads.repository

import com.torsavex.android.apollo.VdpSubmitLeadMutation
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.leads.model.UserLead
import kotlinx.coroutines.flow.e1_2

interface LeadRepository {
    val userLeads: e1_2<List<UserLead>>

    fun leadsFor(listingId: String): List<UserLead>

    suspend fun submit(leadInput: LeadInput): Result<VdpSubmitLeadMutation.SubmitLead>
}

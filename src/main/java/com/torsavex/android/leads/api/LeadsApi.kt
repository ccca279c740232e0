package com.torsavex.android.leads.api

import app.graphql.input.LeadInput
import com.apollographql.apollo.api.Optional
import com.torsavex.android.leads.model.ListingSummary

/**
 * Every call suspends and wraps its outcome in Result.
 */
interface LeadsApi {
    /**
     * Result carries the new lead's id.
     */
    suspend fun submit(input: LeadInput): Result<String>

    suspend fun findOrCreateIdentifiedUserForUnauthenticatedBuyer(email: Optional<String?>): Result<Unit>

    suspend fun getUserLeads(): Result<List<ListingSummary>>
}

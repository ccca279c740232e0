/*
 * Declares the signed-in user's lead access: the listings leads went to, read once or watched as a
 * StateFlow, and the suspending lead submit and buyer lookup.
 */
package com.torsavex.android.leads.repository

import app.graphql.input.LeadInput
import com.apollographql.apollo.api.Optional
import com.torsavex.android.leads.model.ListingSummary
import kotlinx.coroutines.flow.StateFlow

interface LeadsRepository {
    /**
     * getLeadsFor returns directly. submit and findOrCreateIdentifiedUserForUnauthenticatedBuyer
     * suspend and need a coroutine.
     */
    fun getLeadsFor(listingId: String): List<ListingSummary>

    fun observeLeads(): StateFlow<List<ListingSummary>>

    suspend fun submit(lead: LeadInput): Result<String>

    /**
     * The email is an Apollo Optional, so it can be absent as well as present with a null value.
     */
    suspend fun findOrCreateIdentifiedUserForUnauthenticatedBuyer(email: Optional<String?>)
}

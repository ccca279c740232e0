/*
 * Keeps a shared, eagerly started list of the current user's leads and refreshes it when the user
 * changes or a lead submission finishes. The user flow and a retry counter are combined, and each
 * emission fetches leads through the API for authenticated users. Anonymous users get an empty
 * list. Submitting a lead bumps the counter, so anyone watching observeLeads sees a refetch.
 */
package com.torsavex.android.leads.repository

import app.graphql.input.LeadInput
import app.logging.Logger
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.leads.api.LeadsApi
import com.torsavex.android.leads.model.ListingSummary
import com.apollographql.apollo.api.Optional
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LeadRepositoryImpl(
    private val userRepository: UserRepository,
    private val leadsApi: LeadsApi,
    private val coroutineScope: CoroutineScope
) :
    LeadsRepository {

    /**
     * The counter's value is never read; changing it only makes combine re-emit the current user
     * and start a new fetch.
     */
    private val retryTrigger = MutableStateFlow(0)

    private val userLeads: StateFlow<List<ListingSummary>> =
        combine(userRepository.userFlow(), retryTrigger) { user, _ -> user }
            .map { user ->
                if (user.isAuthenticated()) {
                    leadsApi.getUserLeads()
                } else {
                    Result.failure<List<ListingSummary>>(UnauthorizedException())
                }
            }.map {
                // Fetch failures and the unauthorized case both become an empty list, so observers
                // cannot tell an error from having no leads.
                it.getOrNull() ?: emptyList()
            }.stateIn(
                scope = coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = emptyList()
            )

    /**
     * The refetch is triggered on both success and failure, so the list refreshes after every
     * submission attempt.
     */
    override suspend fun submit(lead: LeadInput): Result<String> {
        return leadsApi.submit(lead).apply {
            getOrNull()?.let {
                bumpRetry()
            }
            exceptionOrNull()?.let {
                bumpRetry()
            }
        }
    }

    override fun getLeadsFor(listingId: String): List<ListingSummary> {
        // Filters the current snapshot without suspending; before the first fetch completes, this
        // is an empty list.
        return observeLeads().value.filter { it.listingId == listingId }
    }

    // Only send if anonymous
    override suspend fun findOrCreateIdentifiedUserForUnauthenticatedBuyer(email: Optional<String?>) {
        // Returns early for signed-in users, so the mutation is sent only for anonymous buyers.
        if (userRepository.userFlow().value.isAuthenticated()) {
            return
        }
        // The outcome is only logged, and a failure is not passed back to the caller.
        leadsApi.findOrCreateIdentifiedUserForUnauthenticatedBuyer(email).onSuccess {
            Logger.instance.debug("Successfully performed FindOrCreateIdentifiedUserMutation")
        }.exceptionOrNull()
            ?.let {
                Logger.instance.error(
                    "Error performing FindOrCreateIdentifiedUserMutation",
                    it
                )
            }
    }

    override fun observeLeads(): StateFlow<List<ListingSummary>> {
        return userLeads
    }

    fun bumpRetry() {
        // A StateFlow skips values equal to its current one, so the value must change (e.g. 3 to
        // 4) to trigger a new emission.
        retryTrigger.value = retryTrigger.value + 1
    }
}

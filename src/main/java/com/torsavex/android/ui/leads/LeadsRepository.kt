/*
 * Sends a lead as a LeadMutation through the shared post helper and returns its ApolloResult. The
 * class and method are open, so they can be overridden.
 */
package com.torsavex.android.ui.leads

import com.torsavex.android.apollo.LeadMutation
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.post

open class LeadsRepository {
    open suspend fun submit(leadInput: LeadInput): ApolloResult<LeadMutation.Data> =
        post(LeadMutation(leadInput))
}

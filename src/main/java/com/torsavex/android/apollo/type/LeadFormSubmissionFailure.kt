/*
 * Holds the schema descriptor for the GraphQL object type LeadFormSubmissionFailure, built by name
 * alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class LeadFormSubmissionFailure {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LeadFormSubmissionFailure")
            .build()
    }
}

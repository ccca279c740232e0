/*
 * Holds the schema descriptor for the GraphQL object type LeadFormSubmissionSuccess, built by name
 * alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class LeadFormSubmissionSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LeadFormSubmissionSuccess")
            .build()
    }
}

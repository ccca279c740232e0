package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.s0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.UserLeadsQuery_ResponseAdapter
import com.torsavex.android.apollo.fragment.LeadProperties
import com.torsavex.android.apollo.selections.UserLeadsQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

class UserLeadsQuery : s0_2 {
    data class Data(
        val getUserLeads: List<GetUserLead>?,
    ) : s0_2.a_2

    data class GetUserLead(
        val __typename: String,
        val leadProperties: LeadProperties,
    )

    override fun adapter(): b_2 = d_2.d(UserLeadsQuery_ResponseAdapter.Data, false, 1, null)

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality ignores instance state because this query has no variables, so any two
     * UserLeadsQuery objects are equal. Subclasses are never equal, since the class must match
     * exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return other.javaClass == UserLeadsQuery::class.java
    }

    /**
     * Uses the class hash so that equal instances always share a hash code, matching equals.
     */
    override fun hashCode(): Int = UserLeadsQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): n_2 =
        n_2
            .a_2("data", RootQueryType.type)
            .e(UserLeadsQuerySelections.__root)
            .c()

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: z3.d_2,
        customScalarAdapters: w_2,
    ) {
    }

    companion object {
        const val OPERATION_ID: String = "266cc489fb15634171c622496d3a452ea94cc2ba923afc3f6e2e44ae7ff06120"
        const val OPERATION_NAME: String = "UserLeads"

        /**
         * The LeadProperties fragment is defined in the same string so the spread in the query can
         * resolve.
         */
        val OPERATION_DOCUMENT: String
            get() =
                """query UserLeads { getUserLeads { __typename ...LeadProperties } }  fragment LeadProperties on Lead { listingId submittedAt submittedAtDisplay }"""
    }
}

/*
 * Represents a GraphQL query that takes no variables and fetches getUserLeads, reading each lead
 * through the LeadProperties fragment. The client uses document(), name() and id() to send the
 * request and rootField() to describe the selection. It parses the JSON response into Data through
 * adapter().
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.UserLeadsQuery_ResponseAdapter
import com.torsavex.android.apollo.fragment.LeadProperties
import com.torsavex.android.apollo.selections.UserLeadsQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserLeadsQuery : Query<UserLeadsQuery.Data> {
    /**
     * Null when the response carries no list for getUserLeads.
     */
    data class Data(
        val getUserLeads: List<GetUserLead>?,
    ) : Query.Data

    data class GetUserLead(
        val __typename: String,
        val leadProperties: LeadProperties,
    )

    override fun adapter(): Adapter<Data> = UserLeadsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The query holds no state, so every instance equals every other. Only the exact runtime class
     * is compared, so a subclass instance is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return other.javaClass == UserLeadsQuery::class.java
    }

    /**
     * Consistent with equals: every instance returns the same class-based hash.
     */
    override fun hashCode(): Int = UserLeadsQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(UserLeadsQuerySelections.__root)
            .build()

    /**
     * There are no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    companion object {
        const val OPERATION_ID: String = "266cc489fb15634171c622496d3a452ea94cc2ba923afc3f6e2e44ae7ff06120"
        const val OPERATION_NAME: String = "UserLeads"

        /**
         * The fragment definition follows the operation text so that the server can resolve the
         * ...LeadProperties spread.
         */
        val OPERATION_DOCUMENT: String
            get() =
                """query UserLeads { getUserLeads { __typename ...LeadProperties } }  fragment LeadProperties on Lead { listingId submittedAt submittedAtDisplay }"""
    }
}

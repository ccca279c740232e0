package app.graphql.operations

import app.graphql.adapter.UserLeadsAdapter
import app.graphql.adapter2.LeadProperties
import app.graphql.input.QuerySchema
import app.query.GetUserLeadsQuery
import K1.a0_2

/**
 * With no fields, every instance of this query is equal to every other.
 */
class UserLeadsQuery : a0_2 {
    override fun b(): String = "266cc489fb15634171c622496d3a452ea94cc2ba923afc3f6e2e44ae7ff06120"

    override fun c(): String = document()

    // The operation has no variables to write
    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaults: Boolean,
    ) {}

    override fun a(): K1.a_2 = K1.b_2.d(UserLeadsAdapter, false, 1, null)

    override fun d(): K1.r_2 = K1.r_2.a_2("data", QuerySchema.rootQueryType)
        .e(GetUserLeadsQuery.selections)
        .c()

    override fun equals(other: Any?): Boolean = other is UserLeadsQuery

    override fun f(): String = "UserLeads"

    /**
     * Hashing by class matches equals, which accepts any UserLeadsQuery.
     */
    override fun hashCode(): Int = UserLeadsQuery::class.hashCode()

    data class Data(
        val getUserLeads: List<GetUserLead>?,
    ) : a0_2.a_2

    /**
     * These fields come from "__typename ...LeadProperties" in the document. The fragment supplies
     * listingId, submittedAt and submittedAtDisplay.
     */
    data class GetUserLead(
        val __typename: String,
        val leadProperties: LeadProperties,
    )

    companion object {
        fun document(): String = "query UserLeads { getUserLeads { __typename ...LeadProperties } }  fragment LeadProperties on Lead { listingId submittedAt submittedAtDisplay }"
    }
}

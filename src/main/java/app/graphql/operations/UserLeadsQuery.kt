/*
 * Defines a GraphQL query, taking no arguments, that fetches a list of leads, each carrying a
 * listing id and two submission-time fields through the LeadProperties fragment. UserLeadsAdapter
 * parses the response into Data, whose list is nullable and holds GetUserLead entries.
 */
package app.graphql.operations

import app.graphql.adapter.UserLeadsAdapter
import app.graphql.adapter2.LeadProperties
import app.graphql.input.QuerySchema
import app.query.GetUserLeadsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UserLeadsQuery : Query<UserLeadsQuery.Data> {
    override fun id(): String = "266cc489fb15634171c622496d3a452ea94cc2ba923afc3f6e2e44ae7ff06120"

    override fun document(): String = Companion.document()

    // The operation has no variables to write
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {}

    override fun adapter(): Adapter<Data> = UserLeadsAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
        .selections(GetUserLeadsQuery.selections)
        .build()

    /**
     * The class holds no state, so every instance is equal to every other. hashCode returns the
     * class's own hash so that equal instances share a hash, as the equals contract requires.
     */
    override fun equals(other: Any?): Boolean = other is UserLeadsQuery

    override fun name(): String = "UserLeads"

    override fun hashCode(): Int = UserLeadsQuery::class.hashCode()

    data class Data(
        val userLeads: List<GetUserLead>?,
    ) : Query.Data

    /**
     * Unlike the nullable list, each entry's leadProperties is non-null, so every parsed lead
     * carries the fragment's fields.
     */
    data class GetUserLead(
        val __typename: String,
        val leadProperties: LeadProperties,
    )

    companion object {
        fun document(): String = "query UserLeads { getUserLeads { __typename ...LeadProperties } }  fragment LeadProperties on Lead { listingId submittedAt submittedAtDisplay }"
    }
}

/*
 * Defines a GraphQL query with no variables that fetches two disclaimer texts. adapter() parses
 * the response into Data, whose disclaimers field holds both strings, and rootField() binds the
 * generated selections to the root query type. The companion constants supply the id, document and
 * name.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.P2PDisclaimerQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.P2PDisclaimerQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class P2PDisclaimerQuery : Query<P2PDisclaimerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = P2PDisclaimerQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
            .selections(P2PDisclaimerQuerySelections.__root)
            .build()

    /**
     * The class holds no state, so any two instances are equal. The check compares the exact
     * runtime class, so an object of any other class is never equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == P2PDisclaimerQuery::class.java

    /**
     * Every instance returns the same hash, which matches equals treating all instances as equal.
     */
    override fun hashCode(): Int = P2PDisclaimerQuery::class.hashCode()

    data class Data(
        val disclaimers: Disclaimers?
    ) : Query.Data

    /**
     * Both texts are nullable, so either can be missing in a response.
     */
    data class Disclaimers(
        val privateListingDetails: String?,
        val privateListingLookup: String?
    )

    companion object {
        const val OPERATION_ID: String = "84c45332b35485138c7d23133dbe39d704778ce9265c91588f4d23bc010200d4"

        val OPERATION_DOCUMENT: String
            get() = "query P2PDisclaimer { disclaimers { privateListingDetails privateListingLookup } }"

        const val OPERATION_NAME: String = "P2PDisclaimer"
    }
}

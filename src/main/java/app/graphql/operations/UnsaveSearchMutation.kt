/*
 * Defines the UnsaveSearch GraphQL mutation for Apollo, which takes one search id and expects a
 * single boolean back. serializeVariables passes the instance to UnsaveSearchVariablesAdapter,
 * which writes the request variables. The response's data object is read by UnsaveSearchAdapter
 * into Data. rootField supplies the compiled selection tree from UnsaveSearchQuery under the
 * mutation root type.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import app.graphql.adapter.UnsaveSearchAdapter
import app.graphql.adapter.UnsaveSearchVariablesAdapter
import app.graphql.input.MutationSchema
import com.apollographql.apollo.api.json.JsonWriter
import app.query.UnsaveSearchQuery

data class UnsaveSearchMutation(
    val searchId: kotlin.String,
) : Mutation<UnsaveSearchMutation.Data> {
    companion object {
        /**
         * The backslashes stop Kotlin from treating $searchId as a string template, so the literal
         * GraphQL variable reaches the server under the same name as the searchId property.
         */
        val document: kotlin.String get() = "mutation UnsaveSearch(\$searchId: String!) { unsaveSearch(searchId: \$searchId) }"
    }

    override fun name(): kotlin.String = "UnsaveSearch"

    override fun id(): kotlin.String = "6d3442f17f2fbf664347486c631b9c768fa3362e8e4f85bf36703a1dbb37b000"

    override fun document(): kotlin.String = Companion.document

    override fun adapter(): Adapter<Data> = UnsaveSearchAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(UnsaveSearchQuery.selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        UnsaveSearchVariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * unsaveSearch is nullable, so a null in the response stays null rather than reading as false.
     */
    data class Data(
        val unsaveSearch: kotlin.Boolean?,
    ) : Mutation.Data
}

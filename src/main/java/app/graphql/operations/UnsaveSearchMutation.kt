package app.graphql.operations

import app.graphql.Schema
import app.graphql.adapter.UnsaveSearchAdapter
import app.graphql.adapter.UnsaveSearchVariablesAdapter
import app.graphql.input.MutationSchema
import app.graphql.json.JsonWriter
import app.query.UnsaveSearchQuery

data class UnsaveSearchMutation(
    val searchId: kotlin.String,
) : Schema.Mutation {
    companion object {
        /**
         * The backslash stops Kotlin from reading $searchId as a string template, so the GraphQL
         * variable is sent literally.
         */
        val document: kotlin.String get() = "mutation UnsaveSearch(\$searchId: String!) { unsaveSearch(searchId: \$searchId) }"
    }

    /**
     * Must equal the operation name written after "mutation" in the document.
     */
    override val operationName: kotlin.String get() = "UnsaveSearch"

    override val operationId: kotlin.String get() = "6d3442f17f2fbf664347486c631b9c768fa3362e8e4f85bf36703a1dbb37b000"

    override val document: kotlin.String get() = Companion.document

    override val responseAdapter: Schema.ResponseAdapter<Data> get() = Schema.Adapters.responseAdapter(UnsaveSearchAdapter)

    override fun composeRequest(): Schema.Field = Schema.Field.Builder("data", MutationSchema.rootMutationType)
            .selections(UnsaveSearchQuery.selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: Schema.CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        UnsaveSearchVariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * The property name matches the unaliased field unsaveSearch in the document.
     */
    data class Data(
        val unsaveSearch: kotlin.Boolean?,
    ) : Schema.Mutation.OperationData
}

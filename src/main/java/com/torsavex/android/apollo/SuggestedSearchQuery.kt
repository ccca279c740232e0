/*
 * Describes a GraphQL query that takes a required platform and asks for one suggested search, with
 * its make, model, stock type, year, expiration and tracking links. The Apollo runtime reads the
 * document text, id and name from the companion constants. It writes the platform variable through
 * the variables adapter. It then parses the reply into Data using the response adapter and the
 * root selections.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SuggestedSearchQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.SuggestedSearchQuery_VariablesAdapter
import com.torsavex.android.apollo.selections.SuggestedSearchQuerySelections
import com.torsavex.android.apollo.type.Platform
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances are equal only when their platform values match.
 */
data class SuggestedSearchQuery(val platform: Platform) : Query<SuggestedSearchQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "f56062055a6af3309362a76a6087e8708df13a728862b155a63eb9e817f0557d"
        /**
         * The escaped dollar signs keep $platform literal in the text, so the variable name
         * matches the one serializeVariables writes.
         */
        val OPERATION_DOCUMENT: String =
                "query SuggestedSearch(\$platform: Platform!) { suggestedSearch(platform: \$platform) { expiration impressionUrl trackingUrl make { slug name } model { slug name } stockType year } }"
        const val OPERATION_NAME: String = "SuggestedSearch"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = SuggestedSearchQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
            .selections(SuggestedSearchQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SuggestedSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Every field is nullable, and they mirror the fields selected under suggestedSearch in
     * OPERATION_DOCUMENT.
     */
    data class SuggestedSearch(
        val expiration: String?,
        val impressionUrl: String?,
        val trackingUrl: String?,
        val make: Make?,
        val model: Model?,
        val stockType: String?,
        val year: String?
    )

    data class Data(val suggestedSearch: SuggestedSearch?) : Query.Data
    data class Make(val slug: String?, val name: String?)
    data class Model(val slug: String?, val name: String?)
}

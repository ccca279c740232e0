/*
 * Describes a GraphQL query with no variables that asks for the oldest application version and
 * operating system version still supported. The operating system is fixed to ANDROID inside the
 * document text. The runtime reads the document, id and name from the companion and writes nothing
 * for variables. It parses the reply into Data through the response adapter.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SupportedVersionsQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.SupportedVersionsQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SupportedVersionsQuery : Query<SupportedVersionsQuery.Data> {
    data class GetOldestSupportedVersions(
        val applicationVersion: String?,
        val operatingSystemVersion: String?
    )

    companion object {
        const val OPERATION_ID: String = "aa2226a64c28e8d1f670d7fc0fbaec79b676b3050369a1f00fae2affec69d992"
        val OPERATION_DOCUMENT: String =
                "query SupportedVersionsQuery { getOldestSupportedVersions(operatingSystem: ANDROID) { applicationVersion operatingSystemVersion } }"
        const val OPERATION_NAME: String = "SupportedVersionsQuery"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = SupportedVersionsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
            .selections(SupportedVersionsQuerySelections.__root).build()

    /**
     * The operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

    /**
     * The query holds no state, so any two instances of this exact class are equal, and hashCode
     * hashes the class to agree with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * The getOldestSupportedVersions field is non-null here, unlike the two fields inside it, so
     * Data's type requires that object to be present.
     */
    data class Data(val getOldestSupportedVersions: GetOldestSupportedVersions) : Query.Data
}

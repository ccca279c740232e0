package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.s0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.SupportedVersionsQuery_ResponseAdapter
import com.torsavex.android.apollo.selections.SupportedVersionsQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

class SupportedVersionsQuery : s0_2<SupportedVersionsQuery.Data> {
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

    override fun adapter(): b_2<Data> = d_2.d(SupportedVersionsQuery_ResponseAdapter.Data, false, 1, null)

    override fun rootField(): n_2 = n_2.a_2("data", RootQueryType.type)
            .e(SupportedVersionsQuerySelections.__root).c()

    /**
     * The query declares no variables because the operating system is fixed to ANDROID inside the
     * document, so nothing is written.
     */
    override fun serializeVariables(writer: z3.d_2, customScalarAdapters: w_2): Unit = Unit

    /**
     * With no properties, instances differ by class only, so all instances are equal and share one
     * hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * This field is non-null, unlike suggestedSearch, but both version strings inside it may be
     * null.
     */
    data class Data(val getOldestSupportedVersions: GetOldestSupportedVersions) : s0_2.a_2
}

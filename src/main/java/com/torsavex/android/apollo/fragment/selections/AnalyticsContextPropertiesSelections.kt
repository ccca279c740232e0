package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

/**
 * Used by the ActionElement and Badge selections. context and fingerprint are both required
 * strings.
 */
object AnalyticsContextPropertiesSelections {
    private val fields = listOf(
        CompiledField.Builder(
            name = "context",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fingerprint",
            type = GraphQLString.type.notNull()
        ).build()
    )

    fun getFields(): List<CompiledField> {
        return fields
    }
}

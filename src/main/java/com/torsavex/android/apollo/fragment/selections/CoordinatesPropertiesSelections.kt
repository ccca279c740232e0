package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLFloat

object CoordinatesPropertiesSelections {
    /**
     * Both coordinates are required GraphQL Float values, so they arrive as numbers rather than
     * strings.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "latitude",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "longitude",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    fun getFields(): List<CompiledField> {
        return fields
    }
}

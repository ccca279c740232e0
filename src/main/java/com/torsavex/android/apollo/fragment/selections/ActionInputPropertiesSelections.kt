package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

/**
 * A key/value pair. Both are non-null strings, so neither may be missing from a response.
 */
object ActionInputPropertiesSelections {
    private val fields = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
    )

    fun getFields(): List<CompiledField> {
        return fields
    }
}

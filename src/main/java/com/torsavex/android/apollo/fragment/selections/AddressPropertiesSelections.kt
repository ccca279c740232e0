package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

object AddressPropertiesSelections {
    /**
     * All four fields are non-null strings, so a response missing any of them does not fit this
     * selection.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "zipCode",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Returns the same list instance on every call.
     */
    fun getFields(): List<CompiledField> {
        return fields
    }
}

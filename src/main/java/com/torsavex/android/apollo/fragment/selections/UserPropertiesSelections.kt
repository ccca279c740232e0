package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString

object UserPropertiesSelections {
    /**
     * Every field is nullable, id included, so any of them may be missing. Code reading a user has
     * to handle null for each one.
     */
    private val userFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "emailVerified",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = GraphQLString.type
        ).build()
    )

    val fields: List<CompiledSelection> = userFields
}

/*
 * Selects six scalar user fields: id, firstName, lastName, email and phoneNumber as strings, and
 * emailVerified as a boolean.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

object UserPropertiesSelections {
    /**
     * Every field here is nullable, so a null value in any of them does not fail the response.
     * There is no __typename and no fragment, so the list applies to the user object as it is.
     */
    private val userFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "firstName",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "lastName",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "emailVerified",
            type = BooleanScalarType.booleanScalarType
        ).build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = StringType.stringType
        ).build()
    )

    val fields: List<CompiledSelection> = userFields
}

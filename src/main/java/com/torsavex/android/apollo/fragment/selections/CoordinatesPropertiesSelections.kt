/*
 * Holds the latitude and longitude selections as non-null float scalars, kept private behind
 * getFields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.FloatScalarType

object CoordinatesPropertiesSelections {
    private val fields = listOf(
        CompiledField.Builder(
            name = "latitude",
            type = FloatScalarType.floatScalarType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "longitude",
            type = FloatScalarType.floatScalarType.notNull()
        ).build()
    )

    /**
     * Returns the one shared list each time; the list is built once, when the object is first
     * used.
     */
    fun getFields(): List<CompiledField> {
        return fields
    }
}

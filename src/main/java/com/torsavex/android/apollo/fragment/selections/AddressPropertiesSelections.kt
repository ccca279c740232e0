/*
 * Holds the four non-null string fields of an address selection, city, state, streetAddress and
 * zipCode. The list is kept private and exposed through getFields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object AddressPropertiesSelections {
    private val fields = listOf(
        CompiledField.Builder(
            name = "city",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "streetAddress",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "zipCode",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * Returns the same list instance on every call, so all callers share it. It is a read-only
     * List and should be treated as fixed.
     */
    fun getFields(): List<CompiledField> {
        return fields
    }
}

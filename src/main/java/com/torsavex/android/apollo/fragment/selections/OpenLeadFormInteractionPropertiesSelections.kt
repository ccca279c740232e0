/*
 * Selects the two required strings, action and interactionType, that describe an open-lead-form
 * interaction; a null in either breaks the declared non-null type.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object OpenLeadFormInteractionPropertiesSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "interactionType",
            type = StringType.stringType.notNull()
        ).build()
    )
}

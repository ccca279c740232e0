/*
 * Selects four required strings for an open-make-offer-form interaction: the same action and
 * interactionType as the lead-form interaction, plus target and url.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object OpenMakeOfferFormInteractionPropertiesSelections {
    /**
     * All four fields carry notNull, so a null in any of them breaks the declared non-null type
     * rather than being read as absent.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "action",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "interactionType",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "target",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = StringType.stringType.notNull()
        ).build()
    )
}

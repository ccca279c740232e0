/*
 * Describes, as Apollo compiled selections, the fields read for a navigate-button fragment: the
 * concrete __typename, the shared ActionElement fields and an optional actionTarget string.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object NavigateButtonPropertiesSelections {
    /**
     * The returned __typename decides whether the ActionElement fragment applies, and its fields
     * are read only when that type is one of the eight listed. actionTarget has no notNull, so
     * null is accepted.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ActionElement",
            possibleTypes = listOf("AuthButton", "DisabledButton", "DismissButton", "NavigateButton",
                "OpenLeadFormButton", "OpenMakeAnOfferForm", "RetryButton", "SubmitButton")
        ).selections(ActionElementPropertiesSelections.fields)
            .build(),
        CompiledField.Builder(
            name = "actionTarget",
            type = StringType.stringType
        ).build()
    )
}

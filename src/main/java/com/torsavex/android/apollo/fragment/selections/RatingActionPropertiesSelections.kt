/*
 * Describes the selection set for a rating action whose concrete type is either a NavigateButton
 * or a UnionBoxString. selections reads __typename and branches on it. The NavigateButton branch
 * nests the ActionElement fields, and the UnionBoxString branch reads its single string field.
 * RatingPropertiesSelections reuses this list for its action field.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object RatingActionPropertiesSelections {
    /**
     * This list is nested inside the NavigateButton branch, so the object is already a
     * NavigateButton. Of the eight possible types listed, only that one can match here.
     */
    private val navigateButtonSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ActionElement",
            possibleTypes = listOf("AuthButton", "DisabledButton", "DismissButton", "NavigateButton",
                "OpenLeadFormButton", "OpenMakeAnOfferForm", "RetryButton", "SubmitButton")
        ).selections(ActionElementPropertiesSelections.fields).build()
    )

    /**
     * The UnionBoxString branch reads one required string.
     */
    private val unionBoxStringSelections = listOf(
        CompiledField.Builder(
            name = "string",
            type = StringType.stringType.notNull()
        ).build()
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NavigateButton",
            possibleTypes = listOf("NavigateButton")
        ).selections(navigateButtonSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "UnionBoxString",
            possibleTypes = listOf("UnionBoxString")
        ).selections(unionBoxStringSelections)
            .build()
    )
}

package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.ActionInput
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.GraphQLString

/**
 * Selection set for ActionElement properties. actionInputs and analyticsContext nest the selection
 * lists declared above.
 */
object ActionElementPropertiesSelections {
    /**
     * __typename is selected first so the parser can match a response object against the
     * fragment's possibleTypes.
     */
    private val actionInputsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ActionInput",
            possibleTypes = listOf("ActionInput")
        ).selections(
            selections = ActionInputPropertiesSelections.getFields()
        ).build()
    )

    private val analyticsContextSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AnalyticsContext",
            possibleTypes = listOf("AnalyticsContext")
        ).selections(
            selections = AnalyticsContextPropertiesSelections.getFields()
        ).build()
    )

    /**
     * Must stay below the two nested lists, because object properties initialise top to bottom.
     * actionInputs is a nullable list of non-null entries.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "actionInputs",
            type = ActionInput.type.notNull().list()
        ).selections(
            selections = actionInputsSelections
        ).build(),
        CompiledField.Builder(
            name = "actionLabel",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "actionTarget",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "analyticsContext",
            type = AnalyticsContext.type
        ).selections(
            selections = analyticsContextSelections
        ).build(),
        CompiledField.Builder(
            name = "prefixIcon",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "suffixIcon",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "buttonAction",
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

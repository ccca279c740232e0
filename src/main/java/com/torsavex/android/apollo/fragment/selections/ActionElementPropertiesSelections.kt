/*
 * Describes, as Apollo compiled selections, which fields an action element's response carries. The
 * two nested objects, actionInputs and analyticsContext, each get a private sub-selection. Each
 * sub-selection asks for __typename and then applies a fragment whose fields come from
 * ActionInputPropertiesSelections or AnalyticsContextPropertiesSelections. The public fields list
 * is the one other selections can reuse.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.ActionInput
import com.torsavex.android.apollo.type.AnalyticsContext
import app.graphql.input.StringType

object ActionElementPropertiesSelections {
    /**
     * Must be declared above fields, because object properties initialize top to bottom and fields
     * would otherwise capture this list as null. The __typename field lets the fragment's type
     * condition be checked against each returned object.
     */
    private val actionInputsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ActionInput",
            possibleTypes = listOf("ActionInput")
        ).selections(
            selections = ActionInputPropertiesSelections.fields
        ).build()
    )

    private val analyticsContextSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AnalyticsContext",
            possibleTypes = listOf("AnalyticsContext")
        ).selections(
            selections = AnalyticsContextPropertiesSelections.fields
        ).build()
    )

    /**
     * actionInputs uses notNull() then list(), giving [ActionInput!]: the list itself may be null
     * but no element in it may be. analyticsContext, actionTarget and both icons are nullable, and
     * the other fields are non-null strings.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "actionInputs",
            type = ActionInput.type.notNull().list()
        ).selections(
            selections = actionInputsSelections
        ).build(),
        CompiledField.Builder(
            name = "actionLabel",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "actionTarget",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "analyticsContext",
            type = AnalyticsContext.type
        ).selections(
            selections = analyticsContextSelections
        ).build(),
        CompiledField.Builder(
            name = "prefixIcon",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "suffixIcon",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "buttonAction",
            type = StringType.stringType.notNull()
        ).build()
    )
}

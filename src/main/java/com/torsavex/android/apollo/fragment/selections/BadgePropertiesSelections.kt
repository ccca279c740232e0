/*
 * Defines what a badge response selects: two optional nested objects, analyticsContext and
 * explainer, and three strings returned under aliases. Each nested object gets a private
 * sub-selection of __typename plus a fragment on its own type, filled from
 * AnalyticsContextPropertiesSelections or ExplainerPropertiesSelections. Those lists are declared
 * before fields so they are already initialized when fields is built.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import com.torsavex.android.apollo.type.Explainer
import app.graphql.input.StringType

object BadgePropertiesSelections {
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

    private val explainerSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Explainer",
            possibleTypes = listOf("Explainer")
        ).selections(
            selections = ExplainerPropertiesSelections.fields
        ).build()
    )

    /**
     * alias renames the response key, so the server's icon, value and variant arrive as badgeIcon,
     * badgeValue and badgeVariant. Code reading the response must use the alias, not the schema
     * name. Of the three, only icon may be null.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "analyticsContext",
            type = AnalyticsContext.type
        ).selections(
            selections = analyticsContextSelections
        ).build(),
        CompiledField.Builder(
            name = "explainer",
            type = Explainer.type
        ).selections(
            selections = explainerSelections
        ).build(),
        CompiledField.Builder(
            name = "icon",
            type = StringType.stringType
        ).alias("badgeIcon").build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType.notNull()
        ).alias("badgeValue").build(),
        CompiledField.Builder(
            name = "variant",
            type = StringType.stringType.notNull()
        ).alias("badgeVariant").build()
    )
}

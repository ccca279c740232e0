/*
 * Describes the selection set for a navigation link that is either a NavigateLink or a ReportLink.
 * The public selections list reads __typename and then branches into one inline fragment per link
 * type. Each branch selects the same five fields, and its analyticsContext field nests a further
 * AnalyticsContext fragment built from AnalyticsContextPropertiesSelections.fields. Object
 * properties initialise in declaration order, so the private lists must stay declared above
 * selections, which reads them.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AnalyticsContext
import app.graphql.input.IntType
import app.graphql.input.StringType

object NavigationLinkPropertiesSelections {
    /**
     * This is the inner selection for analyticsContext under NavigateLink. Reading __typename lets
     * the AnalyticsContext fragment match before its shared fields are read.
     */
    private val analyticsContextFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AnalyticsContext",
            possibleTypes = listOf("AnalyticsContext")
        ).selections(AnalyticsContextPropertiesSelections.fields)
            .build()
    )

    /**
     * These fields are read when the link is a NavigateLink. destination and analyticsContext may
     * be null, while linkAction, linkLength and linkPosition are required.
     */
    private val navigateLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "analyticsContext",
            type = AnalyticsContext.type
        ).selections(analyticsContextFragmentSelections)
            .build(),
        CompiledField.Builder(
            name = "destination",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "linkAction",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "linkLength",
            type = IntType.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "linkPosition",
            type = IntType.intType.notNull()
        ).build()
    )

    /**
     * This has the same content as analyticsContextFragmentSelections but is a separate list, so
     * editing only one puts the ReportLink and NavigateLink branches out of step.
     */
    private val reportLinkAnalyticsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AnalyticsContext",
            possibleTypes = listOf("AnalyticsContext")
        ).selections(AnalyticsContextPropertiesSelections.fields)
            .build()
    )

    /**
     * These fields are read for a ReportLink. They match navigateLinkSelections field for field
     * and differ only in which analytics sub-list they nest.
     */
    private val reportLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "analyticsContext",
            type = AnalyticsContext.type
        ).selections(reportLinkAnalyticsSelections)
            .build(),
        CompiledField.Builder(
            name = "destination",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "linkAction",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "linkLength",
            type = IntType.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "linkPosition",
            type = IntType.intType.notNull()
        ).build()
    )

    /**
     * Only the branch whose type condition equals the returned __typename contributes fields, so
     * an object of any other type yields just __typename.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NavigateLink",
            possibleTypes = listOf("NavigateLink")
        ).selections(navigateLinkSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ReportLink",
            possibleTypes = listOf("ReportLink")
        ).selections(reportLinkSelections)
            .build()
    )
}

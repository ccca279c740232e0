/*
 * Assembles the selection for a deal gauge module from four required object fields: a popover, a
 * footer, progress bars and a text header. Each object field gets its own private sub-selection of
 * __typename plus a fragment on one concrete type. These draw their fields from
 * DealGaugePopoverPropertiesSelections, DealGaugeProgressBarsPropertiesSelections or
 * TextPropertiesSelections. All four private lists come before fields because object properties
 * initialize in the order written.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DealGaugePopover
import com.torsavex.android.apollo.type.DealGaugeProgressBars
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Text

object DealGaugeModulePropertiesSelections {
    /**
     * Applies DealGaugePopoverPropertiesSelections.gaugeSelections only to objects whose
     * __typename is DealGaugePopover.
     */
    private val popoverSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DealGaugePopover",
            possibleTypes = listOf("DealGaugePopover")
        ).selections(
            selections = DealGaugePopoverPropertiesSelections.gaugeSelections
        ).build()
    )

    /**
     * Used for footer; it has the same Text fragment shape as textHeaderSelections but is kept as
     * a separate list for its own field.
     */
    private val footerSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Reads DealGaugeProgressBarsPropertiesSelections.progressBarSelections through a fragment
     * limited to the DealGaugeProgressBars type.
     */
    private val progressBarsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DealGaugeProgressBars",
            possibleTypes = listOf("DealGaugeProgressBars")
        ).selections(
            selections = DealGaugeProgressBarsPropertiesSelections.progressBarSelections
        ).build()
    )

    /**
     * Used for textHeader; only objects whose __typename is Text receive the
     * TextPropertiesSelections fields.
     */
    private val textHeaderSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Each of the four fields is declared non-null, so the response must contain all four objects.
     * Each field points at the matching private sub-selection above.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "dealGaugePopover",
            type = DealGaugePopover.type.notNull()
        ).selections(
            selections = popoverSelections
        ).build(),
        CompiledField.Builder(
            name = "footer",
            type = Text.type.notNull()
        ).selections(
            selections = footerSelections
        ).build(),
        CompiledField.Builder(
            name = "progressBars",
            type = DealGaugeProgressBars.type.notNull()
        ).selections(
            selections = progressBarsSelections
        ).build(),
        CompiledField.Builder(
            name = "textHeader",
            type = Text.type.notNull()
        ).selections(
            selections = textHeaderSelections
        ).build()
    )
}

/*
 * Describes the selection set for a price details module made of an optional deal gauge and an
 * optional price history. Each of the two fields nests its own private list. That list reads
 * __typename and then a single-type fragment carrying the detailed fields from
 * DealGaugeModulePropertiesSelections or PriceHistoryPropertiesSelections. The private lists sit
 * above selections because object properties initialise in declaration order.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DealGaugeModule
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.PriceHistoryModule

object PriceDetailsModulePropertiesSelections {
    /**
     * This is the sub-selection of dealGauge. The fragment's only possible type is
     * DealGaugeModule, so its fields apply whenever the returned __typename is DealGaugeModule.
     */
    private val dealGaugeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DealGaugeModule",
            possibleTypes = listOf("DealGaugeModule")
        ).selections(DealGaugeModulePropertiesSelections.fields)
            .build()
    )

    /**
     * This is the sub-selection of priceHistory. It pulls in
     * PriceHistoryPropertiesSelections.selections, so any change there changes what this module
     * reads.
     */
    private val priceHistorySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PriceHistoryModule",
            possibleTypes = listOf("PriceHistoryModule")
        ).selections(PriceHistoryPropertiesSelections.selections)
            .build()
    )

    /**
     * Both fields are nullable, so a module may carry a deal gauge, a price history, both or
     * neither. priceHistory takes its type from PriceHistoryModule.type.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dealGauge",
            type = DealGaugeModule.type
        ).selections(dealGaugeSelections).build(),
        CompiledField.Builder(
            name = "priceHistory",
            type = PriceHistoryModule.type
        ).selections(priceHistorySelections).build()
    )
}

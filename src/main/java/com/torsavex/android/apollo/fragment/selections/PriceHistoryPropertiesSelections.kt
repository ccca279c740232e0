/*
 * Describes the selection set for a price history module: a header icon, an optional subheader, a
 * table of rows, optional column labels and an optional disclaimer. Each object field gets a
 * private sub-list that reads __typename and then one fragment. That fragment's fields come from
 * DatumIconPropertiesSelections, TextPropertiesSelections or PriceHistoryRowPropertiesSelections.
 * textSelections, tableColumnLabelsSelections and disclaimerSelections hold identical content but
 * are separate lists, so a change to one must be repeated in the others to keep them alike.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DatumIcon
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.PriceHistoryRow
import com.torsavex.android.apollo.type.Text

object PriceHistoryPropertiesSelections {
    /**
     * This is the sub-selection for header. The DatumIcon fragment applies only when __typename is
     * DatumIcon.
     */
    private val datumIconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DatumIcon",
            possibleTypes = listOf("DatumIcon")
        ).selections(DatumIconPropertiesSelections.fields)
            .build()
    )

    /**
     * This is the sub-selection for subHeader, which reads the shared Text fields.
     */
    private val textSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(TextPropertiesSelections.fields)
            .build()
    )

    /**
     * This is applied to every row of table. Each row's fields come from
     * PriceHistoryRowPropertiesSelections.selections.
     */
    private val priceHistoryRowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PriceHistoryRow",
            possibleTypes = listOf("PriceHistoryRow")
        ).selections(PriceHistoryRowPropertiesSelections.selections).build()
    )

    /**
     * This is applied to each element of tableColumnLabels and uses the same Text fields as
     * subHeader.
     */
    private val tableColumnLabelsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(TextPropertiesSelections.fields)
            .build()
    )

    /**
     * This is the sub-selection for disclaimer, again using the shared Text fields.
     */
    private val disclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(TextPropertiesSelections.fields)
            .build()
    )

    /**
     * Read the type wrappers inside out: table is PriceHistoryRow made non-null, wrapped in a
     * list, then the list made non-null, so neither the list nor any row may be null.
     * tableColumnLabels is a nullable list of nullable Text items. header is the only other
     * required field.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "header",
            type = DatumIcon.type.notNull()
        ).selections(datumIconSelections).build(),
        CompiledField.Builder(
            name = "subHeader",
            type = Text.type
        ).selections(textSelections).build(),
        CompiledField.Builder(
            name = "table",
            type = PriceHistoryRow.type
                .notNull()
                .list()
                .notNull())
            .selections(priceHistoryRowSelections).build(),
        CompiledField.Builder(
            name = "tableColumnLabels",
            type = Text.type.list()
        ).selections(tableColumnLabelsSelections).build(),
        CompiledField.Builder(
            name = "disclaimer",
            type = Text.type
        ).selections(disclaimerSelections).build()
    )
}

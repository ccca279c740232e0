/*
 * Describes the selection set for one row of a price history table: a change icon, a date text and
 * a price text, all required. Each field nests a private list that reads __typename and then a
 * single-type fragment with the fields of DatumIconPropertiesSelections or
 * TextPropertiesSelections. PriceHistoryPropertiesSelections applies this list to every element of
 * its table field.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DatumIcon
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Text

object PriceHistoryRowPropertiesSelections {
    /**
     * This is the sub-selection for change, matched on DatumIcon.
     */
    private val changeSelections: List<CompiledSelection> = listOf(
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
     * This is the sub-selection for date. Its content is identical to priceSelections, but it is
     * kept as its own list.
     */
    private val dateSelections: List<CompiledSelection> = listOf(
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
     * This is the sub-selection for price, which uses the shared Text fields.
     */
    private val priceSelections: List<CompiledSelection> = listOf(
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
     * All three fields carry notNull, so a row lacking change, date or price does not satisfy this
     * selection's declared types.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "change",
            type = DatumIcon.type.notNull()
        ).selections(changeSelections).build(),
        CompiledField.Builder(
            name = "date",
            type = Text.type.notNull()
        ).selections(dateSelections).build(),
        CompiledField.Builder(
            name = "price",
            type = Text.type.notNull()
        ).selections(priceSelections)
            .build()
    )
}

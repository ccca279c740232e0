/*
 * Describes the selection set for a number entry: the concrete __typename, the common Entry fields
 * shared by NumericEntry and TextEntry, and the entry's value.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object NumberEntryPropertiesSelections {
    /**
     * Because of the alias, the server field value is read under the response key numericValue, so
     * parsed data carries it under that name rather than value. It has no notNull and may be null.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Entry",
            possibleTypes = listOf("NumericEntry", "TextEntry")
        ).selections(EntryCommonPropertiesSelections.fields)
            .build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType
        ).alias("numericValue")
            .build()
    )
}

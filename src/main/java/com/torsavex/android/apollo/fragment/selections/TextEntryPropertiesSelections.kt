/*
 * Selects an entry's common fields for the NumericEntry and TextEntry types, plus its nullable
 * value.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object TextEntryPropertiesSelections {
    /**
     * The value field is aliased, so its result appears under the response key textValue while the
     * request still names value; code reading the response must look up textValue.
     */
    private val entryFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Entry",
            possibleTypes = listOf("NumericEntry", "TextEntry")
        ).selections(
            selections = EntryCommonPropertiesSelections.fields
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType
        ).alias(
            alias = "textValue"
        ).build()
    )

    val fields: List<CompiledSelection> = entryFields
}

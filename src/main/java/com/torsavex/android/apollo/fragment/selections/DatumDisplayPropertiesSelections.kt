/*
 * Builds the selection for a datum display: a required label, an optional icon under an alias, a
 * required displayValue object, and a required text object under an alias. Both object fields use
 * private sub-selections that select __typename and then a single-type fragment. These reuse
 * DisplayPropertiesSelections.displaySelections and TextPropertiesSelections.fields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.DisplayValue
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Text

object DatumDisplayPropertiesSelections {
    /**
     * displayValue's fields come from DisplayPropertiesSelections.displaySelections, wrapped
     * in a DisplayValue-only fragment.
     */
    private val displayValueSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DisplayValue",
            possibleTypes = listOf("DisplayValue")
        ).selections(
            selections = DisplayPropertiesSelections.displaySelections
        ).build()
    )

    /**
     * Wraps TextPropertiesSelections.fields in a fragment that applies only when the returned
     * __typename is Text.
     */
    private val textSelections = listOf(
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
     * Declared last because it reads both private lists above; moving it higher would make it
     * capture null during object initialization. iconName is read as displayIcon and text as
     * displayText. Only iconName may be absent.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "label",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "iconName",
            type = StringType.stringType
        ).alias("displayIcon").build(),
        CompiledField.Builder(
            name = "displayValue",
            type = DisplayValue.type.notNull()
        ).selections(
            selections = displayValueSelections
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = Text.type.notNull()
        ).alias("displayText").selections(
            selections = textSelections
        ).build()
    )
}

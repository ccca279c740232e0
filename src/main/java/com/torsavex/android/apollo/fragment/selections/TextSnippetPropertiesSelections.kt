/*
 * Selects a text snippet's __typename, text, fontColor and textStyle, all required strings, and
 * merges in the click-interaction fields shared by seven clickable types.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object TextSnippetPropertiesSelections {
    /**
     * The HasClickInteractions fragment applies because TextSnippet is among its possible types,
     * and the __typename selected at the start of this list is what that match is checked against.
     * It repeats the wrapper's __typename, and GraphQL merges the two.
     */
    internal val textSnippetFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fontColor",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "textStyle",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HasClickInteractions",
            possibleTypes = listOf("Button", "DniButton", "LayeredImage", "Location", "MediaElement", "TabLabel", "TextSnippet")
        ).selections(
            selections = HasClickInteractionPropertiesSelections.selections
        ).build()
    )

    val fields: List<CompiledSelection> = textSnippetFields
}

/*
 * Expands a Text object into its textSnippets list. Each snippet is matched by __typename to the
 * TextSnippet fragment, whose fields come from TextSnippetPropertiesSelections, which also adds
 * the snippet's click-interaction fields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.TextSnippet

object TextPropertiesSelections {
    /**
     * __typename sits in this list so the TextSnippet fragment can be checked against each
     * element's type.
     */
    private val textSnippetSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TextSnippet",
            possibleTypes = listOf("TextSnippet")
        ).selections(
            selections = TextSnippetPropertiesSelections.fields
        ).build()
    )

    /**
     * textSnippets is non-null with non-null elements; an empty list is valid and yields no
     * snippet fields.
     */
    internal val textSnippetsFields = listOf(
        CompiledField.Builder(
            name = "textSnippets",
            type = TextSnippet.type.notNull().list().notNull()
        ).selections(
            selections = textSnippetSelections
        ).build()
    )

    val fields: List<CompiledSelection> = textSnippetsFields
}

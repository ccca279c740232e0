/*
 * Selects a text display's text and textStyle strings, together with its required list of
 * navigation links, each link resolved through its own __typename.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.NavigationLink

object TextDisplayPropertiesSelections {
    /**
     * Applied to each navigation link. The NavigationLink fragment's possible types are
     * NavigateLink, ReportLink and SubmitLink. An element whose __typename is ReportLink therefore
     * gets NavigationLinkPropertiesSelections.selections, while a name outside those three gets
     * only __typename.
     */
    private val navigationLinksSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NavigationLink",
            possibleTypes = listOf("NavigateLink", "ReportLink", "SubmitLink")
        ).selections(
            selections = NavigationLinkPropertiesSelections.selections
        ).build()
    )

    /**
     * navigationLinks may be an empty list but never null, and no element may be null.
     */
    internal val textDisplayFields = listOf(
        CompiledField.Builder(
            name = "navigationLinks",
            type = NavigationLink.type.notNull().list().notNull()
        ).selections(
            selections = navigationLinksSelections
        ).build(),
        CompiledField.Builder(
            name = "text",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "textStyle",
            type = StringType.stringType.notNull()
        ).build()
    )

    val fields: List<CompiledSelection> = textDisplayFields
}

/*
 * Describes which fields of a tab label the response carries: the label text, its
 * click-interaction fields and a required tab panel. The panel is narrowed in two steps. First,
 * its __typename is checked against the TabPanel fragment's five tab types. Then, inside
 * TabPanelPropertiesSelections.fields, it is narrowed again to the one tab type that matches.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.TabPanel

object TabLabelPropertiesSelections {
    /**
     * Declared above tabLabelFields because Kotlin runs property initializers in textual order;
     * placed below, it would still be null when tabLabelFields reads it.
     */
    private val tabPanelSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TabPanel",
            possibleTypes = listOf("AdmAboutTab", "AdmHighlightsTab", "AdmReviewsTab", "AdmSalesTeamTab", "AdmServiceTab")
        ).selections(
            selections = TabPanelPropertiesSelections.fields
        ).build()
    )

    internal val tabLabelFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HasClickInteractions",
            possibleTypes = listOf("Button", "DniButton", "LayeredImage", "Location", "MediaElement", "TabLabel", "TextSnippet")
        ).selections(
            selections = HasClickInteractionPropertiesSelections.selections
        ).build(),
        CompiledField.Builder(
            name = "tabLabel",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tabPanel",
            type = TabPanel.type.notNull()
        ).selections(
            selections = tabPanelSelections
        ).build()
    )

    val fields: List<CompiledSelection> = tabLabelFields
}

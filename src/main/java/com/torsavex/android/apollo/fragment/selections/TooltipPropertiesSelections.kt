/*
 * Selects a tooltip's optional title and required value, both plain strings; there is no
 * __typename or fragment, so no nested type resolution happens.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object TooltipPropertiesSelections {
    private val tooltipFields = listOf(
        CompiledField.Builder(
            name = "title",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType.notNull()
        ).build()
    )

    val fields: List<CompiledSelection> = tooltipFields
}

package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

object TooltipPropertiesSelections {
    /**
     * title may be null, so a tooltip can carry only a value. value is always required.
     */
    private val tooltipFields = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
    )

    val fields: List<CompiledSelection> = tooltipFields
}

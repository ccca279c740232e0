package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString

object TextEntryPropertiesSelections {
    /**
     * The Entry fragment covers both NumericEntry and TextEntry. value is read under the alias
     * textValue, so the response key is textValue, not value. It may be null.
     */
    private val entryFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Entry",
            possibleTypes = listOf("NumericEntry", "TextEntry")
        ).selections(
            selections = EntryCommonPropertiesSelections.fields
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        ).alias(
            alias = "textValue"
        ).build()
    )

    val fields: List<CompiledSelection> = entryFields
}

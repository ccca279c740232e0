package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AdSize
import com.torsavex.android.apollo.type.AdSizeLayout
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString

object AdModulePropertiesSelections {
    /**
     * Height and width of one ad size. Both are non-null integers.
     */
    private val sizeFields = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * adSizes is [AdSize!]!: the list and every entry are non-null, though the list may be empty.
     */
    private val adSizeFields = listOf(
        CompiledField.Builder(
            name = "adSizes",
            type = AdSize.type.notNull().list().notNull()
        ).selections(
            selections = sizeFields
        ).build(),
        CompiledField.Builder(
            name = "fluid",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * adSizeLayout must be declared after adSizeFields, since object properties initialise in
     * declaration order.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "adSizeLayout",
            type = AdSizeLayout.type.notNull()
        ).selections(
            selections = adSizeFields
        ).build(),
        CompiledField.Builder(
            name = "adUnitPath",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fingerprint",
            type = GraphQLString.type.notNull()
        ).build()
    )

    fun getFields(): List<CompiledField> {
        return fields
    }
}

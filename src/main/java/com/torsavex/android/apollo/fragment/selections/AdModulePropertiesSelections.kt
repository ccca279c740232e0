/*
 * Builds the Apollo selection tree for an ad module: a required adSizeLayout object with its own
 * sub-selection, plus the ad unit path and fingerprint strings. Selections nest bottom-up, with
 * sizeFields inside adSizeFields inside fields. Each inner list must be declared above the one
 * that uses it, because object properties initialize in textual order.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AdSize
import com.torsavex.android.apollo.type.AdSizeLayout
import app.graphql.input.BooleanScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType

object AdModulePropertiesSelections {
    private val sizeFields = listOf(
        CompiledField.Builder(
            name = "height",
            type = IntType.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = IntType.intType.notNull()
        ).build()
    )

    /**
     * adSizes is [AdSize!]!, so neither the list nor any entry may be null, though the list may be
     * empty. Each entry selects the height and width in sizeFields.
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
            type = BooleanScalarType.booleanScalarType.notNull()
        ).build()
    )

    val fields = listOf(
        CompiledField.Builder(
            name = "adSizeLayout",
            type = AdSizeLayout.type.notNull()
        ).selections(
            selections = adSizeFields
        ).build(),
        CompiledField.Builder(
            name = "adUnitPath",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "fingerprint",
            type = StringType.stringType.notNull()
        ).build()
    )
}

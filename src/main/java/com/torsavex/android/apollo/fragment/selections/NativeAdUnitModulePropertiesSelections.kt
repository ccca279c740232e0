/*
 * Declares the fields read for a native ad unit module: __typename, then a fragment that reuses
 * AdModulePropertiesSelections.fields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType

object NativeAdUnitModulePropertiesSelections {
    /**
     * The fragment's type condition is AdModule and it lists two possible types. Its fields apply
     * when __typename is either AdUnitModule or NativeAdUnitModule.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AdModule",
            possibleTypes = listOf(
                "AdUnitModule",
                "NativeAdUnitModule"
            )
        ).selections(
            selections = AdModulePropertiesSelections.fields
        ).build()
    )
}

/*
 * Describes a button's selection: its own __typename, optional label and icon strings, a required
 * enabled flag, a fragment for click interactions, and the variant under an alias. The
 * HasClickInteractions fragment lists seven possible concrete types. Its fields from
 * HasClickInteractionPropertiesSelections.selections apply only when the returned __typename is
 * one of them.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.ButtonVariant
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType

object ButtonPropertiesSelections {
    /**
     * __typename is selected first so the fragment's possible types can be checked against it.
     * variant is read back under buttonVariant, so the response key for it is buttonVariant rather
     * than variant.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "displayLabel",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "suffixIcon",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "prefixIcon",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "enabled",
            type = BooleanScalarType.booleanScalarType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HasClickInteractions",
            possibleTypes = listOf(
                "Button",
                "DniButton",
                "LayeredImage",
                "Location",
                "MediaElement",
                "TabLabel",
                "TextSnippet"
            )
        ).selections(
            selections = HasClickInteractionPropertiesSelections.selections
        ).build(),
        CompiledField.Builder(
            name = "variant",
            type = ButtonVariant.type.notNull()
        ).alias("buttonVariant").build()
    )
}

/*
 * Holds the typed data of a GraphQL component fragment, with __typename naming the concrete type
 * returned. Apollo fills the nullable on-fields from inline fragments, so each non-null one
 * carries the properties of the component type that matched.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


data class ComponentProperties(
    val __typename: String,
    val onGeoComponent: OnGeoComponent?,
    val onKeywordComponent: OnKeywordComponent?,
    val onMultiSelectComponent: OnMultiSelectComponent?,
    val onSingleSelectComponent: OnSingleSelectComponent?,
    val onToggleComponent: OnToggleComponent?
) : Fragment.Data {
    /**
     * Radius comes as both a display string and a miles string, so neither needs converting for
     * display.
     */
    data class OnGeoComponent(
        val options: List<Option>?,
        val radiusDisplay: String,
        val radiusMiles: String,
        val radiusTitle: String,
        val uiEnabled: Boolean,
        val zipCode: String,
        val zipCodeTitle: String
    )

    /**
     * Selected values are a list here, while the single-select variant holds one non-null value.
     */
    data class OnMultiSelectComponent(
        val options: List<Option1>?,
        val optionsSoftSearchable: Boolean,
        val softSearchPrompt: String?,
        val uiEnabled: Boolean,
        val values: List<String>?,
        val valueDisplay: String?
    )

    data class OnSingleSelectComponent(
        val options: List<Option2>?,
        val optionsSoftSearchable: Boolean,
        val softSearchPrompt: String?,
        val uiEnabled: Boolean,
        val value: String,
        val valueDisplay: String?
    )

    data class OnToggleComponent(
        val enabled: Boolean,
        val uiEnabled: Boolean
    )

    data class OnKeywordComponent(
        val uiEnabled: Boolean,
        val values: List<String>?
    )

    /**
     * Option1, Option2 and Option have the same shape but are distinct types, so moving options
     * between components needs an explicit mapping.
     */
    data class Option1(
        val __typename: String,
        val optionProperties: OptionProperties
    )

    data class Option2(
        val __typename: String,
        val optionProperties: OptionProperties
    )

    data class Option(
        val __typename: String,
        val optionProperties: OptionProperties
    )
}

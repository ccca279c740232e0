/*
 * Extension functions turn fragment property objects into filter model and slider entry-mode
 * objects. toMinMaxOption relies on toCriterionOption for its default option. None keeps state,
 * and each call builds a new object.
 */
package com.torsavex.android.listingsearch.filters.api

import android.graphics.Color
import com.torsavex.android.apollo.fragment.ComponentProperties
import com.torsavex.android.apollo.fragment.FilterOptionProperties
import com.torsavex.android.apollo.fragment.RangeSideProperties
import com.torsavex.android.listingsearch.filters.model.CriterionOption
import com.torsavex.android.listingsearch.filters.model.MinMaxOption
import com.torsavex.android.log.CarsLogger
import com.torsavex.fuse.FuseDualRangeSliderEntryMode

/**
 * Any inputType other than "single_select" or "text" is logged as a warning and falls back to
 * SingleSelect, so the slider still receives its options.
 */
fun ComponentProperties.OnDualRangeComponent.toEntryMode(): FuseDualRangeSliderEntryMode {
    return when (inputType) {
        "single_select" -> FuseDualRangeSliderEntryMode.SingleSelect(options)
        "text" -> FuseDualRangeSliderEntryMode.Text(options)
        else -> {
            CarsLogger.w("Unknown dual range input component: $inputType")
            return FuseDualRangeSliderEntryMode.SingleSelect(options)
        }
    }
}

/**
 * value, limit and formattedValue pass through unchanged; only the default option is converted.
 */
fun RangeSideProperties.toMinMaxOption(): MinMaxOption {
    return MinMaxOption(
        option = defaultOption.filterOptionProperties.toCriterionOption(),
        value = value,
        limit = limit,
        formattedValue = formattedValue,
    )
}

/**
 * Fields are copied one to one; only color is derived, and a null hexCode also gives a null color.
 */
fun FilterOptionProperties.toCriterionOption(): CriterionOption {
    return CriterionOption(
        name = name,
        isSelected = isSelected,
        isEnabled = isEnabled,
        value = value,
        isDefault = isDefault,
        summary = summary,
        // an unparsable hex code leaves the option without a color
        color = hexCode?.let { runCatching { Color.parseColor(it) }.getOrNull() },
    )
}

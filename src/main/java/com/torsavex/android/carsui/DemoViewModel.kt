/*
 * Holds an editable list of theme color entries and exposes it as a StateFlow. On construction it
 * picks the night or day variant from the current uiMode and copies its nineteen entries into the
 * state in a fixed order. updateColorVariant addresses entries by their index in that order,
 * replaces one value, saves it to SharedPreferences only when Android can parse it, and then
 * decides whether to publish the new list.
 */
package com.torsavex.android.carsui

import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torsavex.android.carsui.color.ColorData
import com.torsavex.android.carsui.color.ColorVariantProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DemoViewModel(
    val sharedPreferences: SharedPreferences,
    val resources: Resources,
    val colorVariantProvider: ColorVariantProvider
) : ViewModel() {

    data class UiState(
        val colorData: List<ColorData> = emptyList()
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * Evaluated once, when the ViewModel is created, so the day or night choice stays fixed for
     * its lifetime.
     */
    private val colorVariants = colorVariantProvider.getColorVariant(resources.isNightMode())

    init {
        /**
         * The order of these adds fixes the index that updateColorVariant expects for each color
         * entry.
         */
        val data = mutableListOf<ColorData>()
        data.add(colorVariants.primary)
        data.add(colorVariants.onPrimary)
        data.add(colorVariants.primaryContainer)
        data.add(colorVariants.onPrimaryContainer)
        data.add(colorVariants.secondary)
        data.add(colorVariants.onSecondary)
        data.add(colorVariants.secondaryContainer)
        data.add(colorVariants.onSecondaryContainer)
        data.add(colorVariants.background)
        data.add(colorVariants.onBackground)
        data.add(colorVariants.surface)
        data.add(colorVariants.surfaceVariant)
        data.add(colorVariants.onSurface)
        data.add(colorVariants.onSurfaceVariant)
        data.add(colorVariants.surfaceTint)
        data.add(colorVariants.error)
        data.add(colorVariants.onError)
        data.add(colorVariants.errorContainer)
        data.add(colorVariants.onErrorContainer)

        _uiState.update {
            it.copy(colorData = data)
        }
    }

    /**
     * Masking keeps only the night bits, so UI_MODE_NIGHT_NO and undefined both give the day
     * variant.
     */
    private fun Resources.isNightMode() =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    // Only valid color strings are persisted.
    private fun updateColor(key: String, color: String) {
        runCatching { Color.parseColor(color) }.onSuccess {
            sharedPreferences.edit().putString(key, color).apply()
        }
    }

    /**
     * Example: "#FF0000" (7 characters) parses, so it is both shown and saved; "#FF00" is shown
     * but not saved; "#FF00000Z" (9 characters) fails to parse and is neither shown nor saved.
     */
    fun updateColorVariant(index: Int, color: String) {
        // The state list is copied before editing so the published list is not changed in place;
        // an index outside 0..18 throws.
        val data = uiState.value.colorData.toMutableList()
        val updatedData = data[index].copy(value = color)
        data[index] = updatedData
        // Saving runs before the state check, but updateColor does its own parse check, so invalid
        // text is never written.
        updateColor(updatedData.key, color)
        // Text shorter than 9 characters, as typed into the field, updates the state; a longer
        // string does so only when it parses, as in "#AARRGGBB". Only parseable strings are persisted.
        if (color.length < 9 || runCatching { Color.parseColor(color) }.isSuccess) {
            _uiState.update {
                it.copy(colorData = data)
            }
        }
    }
}

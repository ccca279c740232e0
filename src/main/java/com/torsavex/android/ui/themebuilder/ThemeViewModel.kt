/*
 * Holds the theme builder's state: a dark-theme flag kept in SharedPreferences and a flat list of
 * section headers and color entries taken from ColorVariantProvider. The state starts from the
 * saved flag. The list is rebuilt from the provider for the current flag at construction and
 * whenever setDarkTheme changes that flag. Editing one color replaces the matching entry in a
 * copied list. The string is persisted under that entry's key only when Color.parseColor accepts
 * it. Callers observe uiState, and every change goes through mutableState.update.
 */
package com.torsavex.android.ui.themebuilder

import android.content.SharedPreferences
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.torsavex.android.carsui.color.ColorData
import com.torsavex.android.carsui.color.ColorVariant
import com.torsavex.android.carsui.color.ColorVariantProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ThemeViewModel(
    private val preferences: SharedPreferences,
    private val colorVariantProvider: ColorVariantProvider,
) : ViewModel() {

    /**
     * listItems mixes plain String section headers with the entries that follow each header, so
     * readers must check each element's type; updateColor only looks at ColorData elements.
     */
    data class UiState(
        val listItems: List<Any> = emptyList(),
        val isDarkThemeEnabled: Boolean = false,
    )

    /**
     * Seeded from the saved dark flag, which defaults to false when nothing is stored; listItems
     * stays empty until init runs.
     */
    private var mutableState = MutableStateFlow(
        UiState(
            isDarkThemeEnabled = preferences.getBoolean(IS_DARK_THEME_KEY, false),
        ),
    )
    val uiState = mutableState.asStateFlow()

    /**
     * Runs after the property initializers above, so uiState already holds the saved flag that
     * refreshColorVariants reads.
     */
    init {
        refreshColorVariants()
    }

    /**
     * Falls back to default when value does not parse; if default fails too, the
     * exception propagates.
     */
    fun parseColorValue(colorOp: ColorData): ComposeColor {
        return runCatching {
            // Color.parseColor returns a packed ARGB Int, which this Compose Color constructor
            // takes directly.
            ComposeColor(Color.parseColor(colorOp.value))
        }.getOrElse {
            ComposeColor(Color.parseColor(colorOp.default))
        }
    }

    /**
     * Produces 26 items: six header strings, each followed by its group of 4, 4, 2, 5, 1 and 4
     * entries from Primary through Error; the order of the add calls is the order of listItems.
     */
    fun buildColorList(colorVariants: ColorVariant): List<Any> = mutableListOf<Any>().apply {
        add("Primary")
        add(colorVariants.primary)
        add(colorVariants.onPrimary)
        add(colorVariants.primaryContainer)
        add(colorVariants.onPrimaryContainer)
        add("Secondary")
        add(colorVariants.secondary)
        add(colorVariants.onSecondary)
        add(colorVariants.secondaryContainer)
        add(colorVariants.onSecondaryContainer)
        add("Background")
        add(colorVariants.background)
        add(colorVariants.onBackground)
        add("Surface")
        add(colorVariants.surface)
        add(colorVariants.surfaceVariant)
        add(colorVariants.onSurface)
        add(colorVariants.onSurfaceVariant)
        add(colorVariants.surfaceTint)
        add("Outline")
        add(colorVariants.outlineVariant)
        add("Error")
        add(colorVariants.error)
        add(colorVariants.onError)
        add(colorVariants.errorContainer)
        add(colorVariants.onErrorContainer)
    }

    fun setDarkTheme(isDarkThemeEnabled: Boolean) {
        // The state is updated before refreshColorVariants, which reads the flag from uiState; in
        // the other order the list would be rebuilt for the old theme.
        mutableState.update { it.copy(isDarkThemeEnabled = isDarkThemeEnabled) }

        // Persisted under IS_DARK_THEME_KEY so the next instance starts with this choice.
        preferences.edit {
            putBoolean(IS_DARK_THEME_KEY, isDarkThemeEnabled)
        }

        refreshColorVariants()
    }

    fun saveColor(key: String, color: String) {
        // Color.parseColor throws IllegalArgumentException on strings it cannot read; runCatching
        // absorbs that, so an unreadable color is not stored and no error reaches the caller.
        runCatching {
            Color.parseColor(color)
        }.onSuccess {
            preferences.edit {
                putString(key, color)
            }
        }
    }

    /**
     * Replaces the whole list with a fresh build for the current theme, so entries changed in
     * memory by updateColor give way to whatever the provider returns.
     */
    fun refreshColorVariants() {
        val colorVariants = colorVariantProvider.getColorVariant(
            uiState.value.isDarkThemeEnabled,
        )
        mutableState.update {
            it.copy(listItems = buildColorList(colorVariants))
        }
    }

    /*
     * Finds and update the specified system variant and updates the saved variant to the
     * new value.
     * If the color data cannot be found, an illegal state exception is thrown.
     * @param colorKey The key of the color to update
     * @param color The new color to replace the old value
     */

    fun updateColor(colorKey: String, color: String) {
        // Works on a copy so the published list is not changed in place; the copy becomes visible
        // only through update.
        val updatedList = uiState.value.listItems.toMutableList()
        // Takes the first ColorData whose key equals colorKey; when there is none, error throws
        // IllegalStateException.
        val colorData = updatedList.firstOrNull {
            (it as? ColorData)?.key == colorKey
        } as? ColorData ?: error("color data item not found")

        val updatedColorData = colorData.copy(value = color)
        val saveKey: String = colorData.key
        // Uses the same predicate as the search above, so it finds the same element and cannot be
        // -1 here.
        val colorDataIndex = updatedList.indexOfFirst { (it as? ColorData)?.key == colorKey }

        updatedList[colorDataIndex] = updatedColorData
        // Persisting happens before the length check, so a valid value is stored even when the
        // list is not republished.
        saveColor(saveKey, color)

        // For example "#FF0000" has 7 characters and is published, while "#80FF0000" has 9 and is
        // saved but not published.
        if (color.length < 9) {
            // Only publish the list for color strings shorter than nine characters.
            mutableState.update { it.copy(listItems = updatedList) }
        }
    }

    companion object {
        /**
         * Preference key for the dark flag, read when the state is created and written by
         * setDarkTheme.
         */
        const val IS_DARK_THEME_KEY = "isDarkTheme"
    }
}

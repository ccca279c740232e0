/*
 * Tracks which named options are chosen: choices line up with validOptions by index, chooseOptions
 * rebuilds them from a list of names, and selectedIDs maps chosen names back to option ids.
 */
package com.torsavex.android.ui.sell.wizard.step2.selectors

import com.torsavex.android.util.Choice

/**
 * Tracks the chosen state of a list of options, skipping options that have no name.
 */
class SelectFeatureList(rawOptions: List<Selectable>) {
    private val validOptions = rawOptions.filter { option -> option.name != null }

    var choices = validOptions.map { Choice(name = it.name ?: "", chosen = false) }
        private set

    val hasSelection: Boolean
        get() = selectedIDs().isNotEmpty()

    /**
     * Computed once, yet still in step with choices, because chooseOptions keeps the validOptions
     * order.
     */
    val optionNames = choices.map { it.name }

    val selectedIndices: List<Int>
        get() = choices.mapIndexedNotNull { index, choice ->
            if (choice.chosen) index else null
        }

    fun chooseOptions(selectedOptions: List<String>) {
        val choices = validOptions.map { option ->
            Choice(name = option.name ?: "", chosen = selectedOptions.contains(option.name))
        }

        this.choices = choices
    }

    fun selectedIDs(): List<String> {
        val selectedNames = choices.filter { it.chosen }

        // Matches by name, so options that share a name all resolve to the first one's id.
        val chosenOptions = selectedNames.map { selectedName -> validOptions.first { selectedName.name == it.name } }

        // A null id becomes an empty string.
        return chosenOptions.map { it.id ?: "" }
    }
}

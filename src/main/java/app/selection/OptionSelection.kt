/*
 * Tracks chosen options by name, dropping unnamed inputs, and reports selected ids by matching
 * names back to the options.
 */
package app.selection

import com.torsavex.android.util.Choice

class OptionSelection
    (rawOptions: List<Selectable>) {
    val options = rawOptions.filter { it.name != null }

    var items: List<Choice> = options.map { Choice(it.name ?: "", false) }

    val ids = items.map { it.name }

    fun updateSelection(selectedOptions: List<String?>) {
        items = options.map { Choice(it.name ?: "", selectedOptions.contains(it.name)) }
    }

    fun hasSelection() = selectedIds.isNotEmpty()

    val selectedIds: List<String>
        get() {
            // Duplicate names all resolve to the first matching option's id, and a null id is
            // reported as an empty string.
            return items.filter { it.chosen }
                .mapNotNull { item -> options.first { item.name == it.name } }
                .map { it.id ?: "" }
        }

}

package com.torsavex.fuse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A [DropDownSelectorModel]-backed dropdown selector.
 *
 * @param model The selector model containing the selectable options.
 * @param onSelect Called when a dropdown option is selected.
 * @param modifier The modifier to be applied to the selector.
 */
@ExperimentalMaterial3Api
@Composable
fun DropDownSelector(
  model: DropDownSelectorModel,
  modifier: Modifier = Modifier,
  onSelect: (DropDownSelectorOption) -> Unit = { noOpSelect(it) },
) {
  // The remembered initial value is computed only on first composition. The next line keeps it
  // current.
  val selectedLabel = remember {
    mutableStateOf(model.options.firstOrNull { it.isSelected }?.label ?: "")
  }
  // This runs on every recomposition, so the model's selected option replaces any label set by
  // selectOption. If several options are selected, the first one wins. If none is selected, the
  // label is empty.
  selectedLabel.value = model.options.firstOrNull { it.isSelected }?.label ?: ""

  // Starts collapsed, and the remembered state keeps expansion across recompositions.
  val isExpanded = remember { mutableStateOf(false) }

  // Reading isExpanded here makes this function recompose when the menu closes, which reapplies
  // the model's label.
  ExposedDropdownMenuBox(
    expanded = isExpanded.value,
    onExpandedChange = { onExpandedChange(model, isExpanded, it) },
    modifier = modifier,
  ) {
    DropDownSelectorBox(
      model = model,
      selectedLabel = selectedLabel,
      isExpanded = isExpanded,
      onSelect = onSelect,
    )
  }
}

/**
 * No-op selection handler used as the default callback.
 *
 * @param it The selected option.
 */
private fun noOpSelect(it: DropDownSelectorOption) {}

/**
 * Returns the currently displayed selected label.
 *
 * @param selectedLabel The mutable selected label state.
 */
private fun getSelectedLabel(selectedLabel: MutableState<String>): String = selectedLabel.value

/**
 * Updates the currently displayed selected label.
 *
 * @param selectedLabel The mutable selected label state.
 * @param value The new selected label.
 */
private fun setSelectedLabel(selectedLabel: MutableState<String>, value: String) {
  selectedLabel.value = value
}

/**
 * Returns whether the menu is currently expanded.
 *
 * @param isExpanded The mutable expanded-state holder.
 */
private fun isExpanded(isExpanded: MutableState<Boolean>): Boolean = isExpanded.value

/**
 * Updates whether the menu is currently expanded.
 *
 * @param isExpanded The mutable expanded-state holder.
 * @param value Whether the menu should be expanded.
 */
private fun setExpanded(isExpanded: MutableState<Boolean>, value: Boolean) {
  isExpanded.value = value
}

/**
 * Toggles the expanded state when the selector is enabled.
 *
 * @param model The dropdown selector model.
 * @param isExpanded The mutable expanded-state holder.
 * @param value The latest expanded value from the menu box.
 */
private fun onExpandedChange(
  model: DropDownSelectorModel,
  isExpanded: MutableState<Boolean>,
  value: Boolean,
) {
  // The requested value is ignored, and the current state is flipped instead. A disabled model
  // never changes expansion from the anchor.
  if (model.isEnabled) setExpanded(isExpanded, !isExpanded(isExpanded))
}

/**
 * The dropdown selector text field and menu body.
 *
 * @param model The dropdown selector model.
 * @param selectedLabel The mutable selected label state.
 * @param isExpanded The mutable expanded-state holder.
 * @param onSelect Called when a selectable option is chosen.
 */
@ExperimentalMaterial3Api
@Composable
private fun ExposedDropdownMenuBoxScope.DropDownSelectorBox(
  model: DropDownSelectorModel,
  selectedLabel: MutableState<String>,
  isExpanded: MutableState<Boolean>,
  onSelect: (DropDownSelectorOption) -> Unit,
) {
  TextField(
    // The `menuAnchor` modifier must be passed to the text field to handle
    // expanded/collapsed state and help with equalizing the min/max width between the text field
    // and the exposed dropdown menu.
    value = getSelectedLabel(selectedLabel),
    onValueChange = { onTextChange(selectedLabel, it) },
    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
    enabled = model.isEnabled,
    readOnly = true,
    label = { DropDownSelectorLabel(model = model) },
    trailingIcon = { DropDownSelectorTrailingIcon(isExpanded = isExpanded) },
    singleLine = true,
  )

  // Uses the same state as the trailing icon, so the arrow and the menu stay in step.
  ExposedDropdownMenu(
    expanded = isExpanded(isExpanded),
    onDismissRequest = { dismissMenu(isExpanded) },
  ) { DropDownSelectorMenu(model, onSelect, selectedLabel, isExpanded) }
}

/**
 * Handles text field changes triggered by the read-only text field.
 *
 * @param selectedLabel The mutable selected label state.
 * @param value The updated text field value.
 */
private fun onTextChange(selectedLabel: MutableState<String>, value: String) {
  // With readOnly set, this only mirrors reported text into the shared label state.
  setSelectedLabel(selectedLabel, value)
}

/**
 * The floating label content for the dropdown selector.
 *
 * @param model The dropdown selector model.
 */
@ExperimentalMaterial3Api
@Composable
private fun DropDownSelectorLabel(model: DropDownSelectorModel) {
  // A null model label shows as an empty label.
  Text(model.label ?: "")
}

/**
 * The trailing icon for the dropdown selector.
 *
 * @param isExpanded The mutable expanded-state holder.
 */
@ExperimentalMaterial3Api
@Composable
private fun DropDownSelectorTrailingIcon(isExpanded: MutableState<Boolean>) {
  ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded(isExpanded))
}

/**
 * Dismisses the dropdown menu.
 *
 * @param isExpanded The mutable expanded-state holder.
 */
private fun dismissMenu(isExpanded: MutableState<Boolean>) {
  setExpanded(isExpanded, false)
}

/**
 * Selects an option and closes the dropdown menu.
 *
 * @param option The selected option.
 * @param onSelect Called when a selectable option is chosen.
 * @param selectedLabel The mutable selected label state.
 * @param isExpanded The mutable expanded-state holder.
 */
private fun selectOption(
  option: DropDownSelectorOption,
  onSelect: (DropDownSelectorOption) -> Unit,
  selectedLabel: MutableState<String>,
  isExpanded: MutableState<Boolean>,
) {
  // State changes come before the callback, so the menu is already closed and the label shown even
  // if onSelect throws or reads this state.
  setSelectedLabel(selectedLabel, option.label)
  setExpanded(isExpanded, false)
  onSelect(option)
}

/**
 * The dropdown selector menu content.
 *
 * @param model The dropdown selector model.
 * @param onSelect Called when a selectable option is chosen.
 * @param selectedLabel The mutable selected label state.
 * @param isExpanded The mutable expanded-state holder.
 */
@ExperimentalMaterial3Api
@Composable
private fun ColumnScope.DropDownSelectorMenu(
  model: DropDownSelectorModel,
  onSelect: (DropDownSelectorOption) -> Unit,
  selectedLabel: MutableState<String>,
  isExpanded: MutableState<Boolean>,
) {
  // Items appear in list order, and an empty list opens an empty menu.
  model.options.forEach {
    DropdownMenuItem(
      text = { DropDownSelectorItemText(option = it) },
      onClick = { selectOption(it, onSelect, selectedLabel, isExpanded) },
      contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
    )
  }
}

/**
 * The text content rendered for a selectable dropdown option.
 *
 * @param option The option being rendered.
 */
@ExperimentalMaterial3Api
@Composable
private fun DropDownSelectorItemText(option: DropDownSelectorOption) {
  Text(option.label, style = MaterialTheme.typography.bodyLarge)
}

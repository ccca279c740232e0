package com.torsavex.fuse

/**
 * A selectable option for a [DropDownSelector].
 */
public interface DropDownSelectorOption {
  /**
   * The displayed label for the option.
   */
  public val label: String

  /**
   * Whether this option is selected.
   */
  public val isSelected: Boolean
}

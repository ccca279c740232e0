package com.torsavex.fuse

/**
 * A model containing parameters for a [DropDownSelector].
 */
public interface DropDownSelectorModel {
  /**
   * Optional label for the dropdown selector.
   */
  public val label: String?

  /**
   * Options available for selection in the dropdown menu.
   */
  public val options: List<DropDownSelectorOption>

  /**
   * Whether the dropdown selector is enabled.
   */
  public val isEnabled: Boolean
}

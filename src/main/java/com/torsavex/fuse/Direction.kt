/*
 * Declares four direction constants: two axes, each with a reverse counterpart.
 */
package com.torsavex.fuse

public enum class Direction {
  Horizontal,
  HorizontalReverse,
  Vertical,
  VerticalReverse
}

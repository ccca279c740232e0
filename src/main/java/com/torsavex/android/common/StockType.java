package com.torsavex.android.common;

/**
 * Defines the different types of vehicle inventory.
 */
public enum StockType {
  /**
   * Declaration order fixes ordinal() and compareTo; reordering changes both.
   */
  NEW, USED, CERTIFIED, RESEARCH, BLENDED, BLACKBOOK;
}

/*
 * Lists six stock categories as enum constants, from NEW to BLACKBOOK.
 */
package com.torsavex.android;

public enum StockType {
    NEW,
    USED,
    CERTIFIED,
    RESEARCH,
    BLENDED,
    BLACKBOOK
}

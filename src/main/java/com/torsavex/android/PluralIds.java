/*
 * Copies three plurals ids, read with getQuantityString so the wording fits the count.
 */
package com.torsavex.android;

/** Plurals resource ids. */
public abstract class PluralIds {
    public static final int listedDays = R.plurals.listedDays;
    public static final int reviewCount = R.plurals.reviewCount;
    public static final int searchResults = R.plurals.searchResults;
}

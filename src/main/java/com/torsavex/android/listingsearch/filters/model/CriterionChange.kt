/*
 * Sealed base for criterion edits; subclasses must share this package.
 */
package com.torsavex.android.listingsearch.filters.model

sealed class CriterionChange

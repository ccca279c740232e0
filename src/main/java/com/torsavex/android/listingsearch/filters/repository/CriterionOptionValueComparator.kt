/*
 * Orders options by their value parsed as an Int, and throws if a value is not an integer.
 */
package com.torsavex.android.listingsearch.filters.repository

import com.torsavex.android.listingsearch.filters.model.CriterionOption

class CriterionOptionValueComparator : Comparator<CriterionOption> {
    override fun compare(p0: CriterionOption, p1: CriterionOption): Int {
        val firstValue = p0.value.toInt()
        val secondValue = p1.value.toInt()
        return firstValue.compareTo(secondValue)
    }
}

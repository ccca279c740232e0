/*
 * Orders nullable options by comparing their value strings; if either option is null they count as
 * equal.
 */
package com.torsavex.android.listingsearch.filters.repository

import com.torsavex.android.listingsearch.filters.model.CriterionOption

class CriterionOptionComparator : Comparator<CriterionOption?> {
    override fun compare(p0: CriterionOption?, p1: CriterionOption?): Int {
        if (p0 == null || p1 == null) {
            return 0
        }

        return p0.value.compareTo(p1.value)
    }
}

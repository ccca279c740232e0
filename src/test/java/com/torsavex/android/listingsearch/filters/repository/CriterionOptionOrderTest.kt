/*
 * Merges price options into a sorted set ordered by CriterionOptionComparator, then sorts the
 * result with CriterionOptionValueComparator.
 */
package com.torsavex.android.listingsearch.filters.repository

import com.torsavex.android.listingsearch.filters.model.CriterionOption
import org.junit.Assert.assertEquals
import org.junit.Test

class CriterionOptionOrderTest {
    /**
     * Only value and title vary between options, so the title tells copies of the same value
     * apart.
     */
    private fun option(value: String, title: String = value) =
        CriterionOption(title, false, true, value, false, null, null)

    @Test
    fun rangeOptionsMergeByValueThenSortNumerically() {
        // Min and max lists offer 5000 twice; the set keeps the first copy, then the order is numeric.
        val merged = sortedSetOf<CriterionOption?>(CriterionOptionComparator(), option("10000"), option("5000", "max"))
        merged.addAll(listOf(option("5000", "min"), option("20000")))
        // filterNotNull is needed because the set's element type allows null.
        val sorted = merged.filterNotNull().sortedWith(CriterionOptionValueComparator())
        assertEquals(listOf("5000", "10000", "20000"), sorted.map { it.value })
        // The kept 5000 is the one added first, titled max; the later min copy was dropped.
        assertEquals("max", sorted.first().title)
    }
}

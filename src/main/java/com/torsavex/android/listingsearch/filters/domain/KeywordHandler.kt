/*
 * Converts between a keyword set and one comma-separated string. In both directions it trims each
 * keyword and drops the empty ones.
 */
package com.torsavex.android.listingsearch.filters.domain

object KeywordHandler {
    fun format(keywordSet: Set<String>): String {
        return keywordSet
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(",")
    }

    /**
     * Duplicates collapse after trimming, so " a,a ,," gives {a}.
     */
    fun parse(keywordListAsString: String): Set<String> {
        return keywordListAsString
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()
    }
}

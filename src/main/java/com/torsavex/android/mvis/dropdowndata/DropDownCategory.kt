/*
 * Lists the drop-down request categories and maps each one to a query parameter name and value.
 */
package com.torsavex.android.mvis.dropdowndata

enum class DropDownCategory {
    SEARCH_NEW, SEARCH_USED, SEARCH_CPO, SEARCH_ALL, RESEARCH, BOOK_VALUE;

    fun getTypeParamName(): String {
        val valTypeCategories = listOf(BOOK_VALUE)
        // Only BOOK_VALUE uses the name valType. Every other category uses type, so SEARCH_USED
        // gives type=search-used.
        return if (valTypeCategories.contains(this)) "valType" else "type"
    }

    fun getTypeParamValue(): String {
        return when (this) {
            SEARCH_NEW -> "search-new"
            SEARCH_USED -> "search-used"
            SEARCH_CPO -> "search-cpo"
            SEARCH_ALL -> "search-all"
            RESEARCH -> "research"
            BOOK_VALUE -> "book-value"
        }
    }
}

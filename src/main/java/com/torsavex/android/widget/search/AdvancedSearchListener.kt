/*
 * Callbacks a host gets from the advanced search fragment.
 */
package com.torsavex.android.widget.search

interface AdvancedSearchListener {

    fun onAdvancedSearchStatusChange(status: Boolean)

    fun onAdvancedSearchCriteriaChange()
}

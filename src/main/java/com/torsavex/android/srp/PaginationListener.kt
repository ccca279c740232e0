package com.torsavex.android.srp

interface PaginationListener {

    /** Request the next page of results and append them to the currently displayed results set.
     */
    fun loadNextPage()
}

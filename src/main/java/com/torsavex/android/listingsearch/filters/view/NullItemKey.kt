package com.torsavex.android.listingsearch.filters.view

// Yields null for every item.
object NullItemKey : (Any?) -> Any? {
    /**
     * The item argument is ignored, so any value, including null, is accepted.
     */
    override fun invoke(item: Any?): Any? = null
}

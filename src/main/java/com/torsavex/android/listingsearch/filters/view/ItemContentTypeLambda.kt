/*
 * Turns a per-item content type function into an index lookup over items, the form lazy lists
 * take.
 */
package com.torsavex.android.listingsearch.filters.view

internal class ItemContentTypeLambda<T>(val contentType: (T) -> Any?, val items: List<T>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

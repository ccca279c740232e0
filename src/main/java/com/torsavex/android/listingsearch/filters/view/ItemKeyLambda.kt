/*
 * Turns a per-item key function into an index lookup over items.
 */
package com.torsavex.android.listingsearch.filters.view

internal class ItemKeyLambda<T>(val key: (T) -> Any, val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

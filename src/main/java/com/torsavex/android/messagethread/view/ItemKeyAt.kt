/*
 * Maps an item index to a key by applying key to that element of items; an out-of-range index
 * throws.
 */
package com.torsavex.android.messagethread.view

private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? {
        return key(items[itemIndex])
    }
}

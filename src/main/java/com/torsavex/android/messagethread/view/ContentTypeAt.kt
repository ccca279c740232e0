/*
 * Turns a per-item content-type function into an index lookup over items; an index outside items
 * throws IndexOutOfBoundsException.
 */
package com.torsavex.android.messagethread.view

private class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(itemIndex: Int): Any? {
        return contentType(items[itemIndex])
    }
}

/*
 * Maps a list index to the content type that contentType computes for the item there.
 */
package com.torsavex.android.messagethread.view

import kotlin.jvm.functions.Function1

class MessageHistoryContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

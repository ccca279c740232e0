/*
 * Turns a list index into the key that key derives from the item there.
 */
package com.torsavex.android.messagethread.view

import kotlin.jvm.functions.Function1

class MessageHistoryKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

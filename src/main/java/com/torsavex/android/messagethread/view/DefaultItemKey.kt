/*
 * Key function that returns null for every item, whatever its value.
 */
package com.torsavex.android.messagethread.view

internal object DefaultItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

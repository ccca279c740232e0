/*
 * Gives null as the content type for every item, whatever it is.
 */
package com.torsavex.android.messagethread.view

import kotlin.jvm.functions.Function1

class MessageHistoryDefaultContentType : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}

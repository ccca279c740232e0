/*
 * Carries the single required threadId navigation argument into and out of an Android Bundle under
 * the key "threadId". toBundle writes it, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null, so every instance it builds
 * holds a non-null id.
 */
package com.torsavex.android.messagethread.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MessageThreadBundleBuilder(
    public val threadId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("threadId", this.threadId)
        return result
    }

    override fun toString(): String = "MessageThreadDetailFragmentArgs(threadId=$threadId)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MessageThreadBundleBuilder {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = MessageThreadBundleBuilder::class.java.classLoader
            val threadId : String?
            if (bundle.containsKey("threadId")) {
                threadId = bundle.getString("threadId")
                if (threadId == null) {
                    throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }
            return MessageThreadBundleBuilder(threadId)
        }
    }
}

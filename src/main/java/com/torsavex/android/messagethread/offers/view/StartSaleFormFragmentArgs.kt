/*
 * Holds the one required navigation argument, a thread id, and converts it to and from a Bundle
 * under the key "threadId". fromBundle accepts only a bundle in which that key is present with a
 * non-null value.
 */
package com.torsavex.android.messagethread.offers.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StartSaleFormFragmentArgs(
    val threadId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("threadId", this.threadId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartSaleFormFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = StartSaleFormFragmentArgs::class.java.classLoader
            val __threadId : String?
            if (bundle.containsKey("threadId")) {
                __threadId = bundle.getString("threadId")
                // A present key with a null value still fails, so containsKey alone does not
                // satisfy the non-null contract.
                if (__threadId == null) {
                    throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }
            return StartSaleFormFragmentArgs(__threadId)
        }
    }
}

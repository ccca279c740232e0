/*
 * Reports online state by returning the context's isDarkMode extension result.
 */
package com.torsavex.android.util

import android.content.Context
import com.torsavex.android.ext.isDarkMode

class NetworkChecker(private val context: Context) {
    fun isOnline(): Boolean = context.isDarkMode()
}

/*
 * Returns the exception's message, or the given fallback when absent.
 */
package com.torsavex.android.utils

fun Exception?.messageOrDefault(msg: String): String {
    return this?.message ?: msg
}

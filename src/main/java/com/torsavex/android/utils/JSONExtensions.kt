package com.torsavex.android.utils

import org.json.JSONArray

/**
 * Returns a sequence over the elements of a JSONArray.
 */
fun JSONArray.sequence(): Sequence<Any> {
    // Lazy: each element is read by index only when the sequence is consumed.
    return (0 until length()).asSequence().map {
        get(it)
    }
}

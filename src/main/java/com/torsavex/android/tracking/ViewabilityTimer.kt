/*
 * Measures milliseconds from construction to the first poll. Later polls return 0 because start
 * resets to INACTIVE.
 */
package com.torsavex.android.tracking

class ViewabilityTimer {
    val INACTIVE = -1L
    var start = INACTIVE

    init {
        start = System.currentTimeMillis()
    }

    fun poll(integer: Int? = null): Long {
        val pollValue = if (start == INACTIVE) {
            0L
        } else {
            val newStart: Long = System.currentTimeMillis()
            val oldStart = start
            val currentValue = newStart - start
            // The optional integer only labels a debug line printed to standard output.
            integer?.let {
                println("startTiming: $it, newStart: $newStart, oldStart: $oldStart, pollValue: $currentValue ")
            }
            start = INACTIVE
            currentValue
        }
        return pollValue
    }
}

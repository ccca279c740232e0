/*
 * Keeps short-lived state that decides which search-result positions to log. It holds a four-slot
 * window of recent positions, the last logged position, and a recent-save flag that the counter
 * method clears after its fourth call.
 */
package com.torsavex.android.ui.srp

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent

class SRPViewableQueueViewModel : ViewModel(), KoinComponent {

    private var hasRecentSaveOccurred: Boolean = false
    private var recentSaveCounter: Int = 0
    /**
     * Index 0 holds the oldest entry: queueAdd drops it and writes at index 3, so a,b,c,d plus e
     * gives b,c,d,e.
     */
    private val viewableQueue = arrayListOf("", "", "", "")
    private var lastLoggedPos: String = ""

    var recentSaved: Boolean
        get() = hasRecentSaveOccurred
        set(value) {
            // Any assignment restarts the count.
            recentSaveCounter = 0
            hasRecentSaveOccurred = value
        }

    fun isDoubleLog(verticalPosition: String): Boolean {
        val isDouble = verticalPosition == lastLoggedPos
        lastLoggedPos = verticalPosition
        return isDouble
    }

    fun queueAdd(position: String) {
        viewableQueue[0] = viewableQueue[1]
        viewableQueue[1] = viewableQueue[2]
        viewableQueue[2] = viewableQueue[3]
        viewableQueue[3] = position
    }

    /**
     * Counts calls and resets hasRecentSaveOccurred back to false once the counter
     * goes past 3.
     */
    fun recentSaveCounter() {
        recentSaveCounter++
        if (recentSaveCounter > 3) {
            recentSaveCounter = 0
            recentSaved = false
        }
    }

    fun shouldLogPosition(position: String) = !viewableQueue.contains(position)
}

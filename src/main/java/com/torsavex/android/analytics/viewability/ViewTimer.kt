package com.torsavex.android.analytics.viewability

class ViewTimer(startOnCreate: Boolean) {
    /**
     * -1 marks a stopped timer, since a real start time from currentTimeMillis is positive.
     */
    private val INACTIVE_TIME: Long = -1

    private var start: Long = INACTIVE_TIME
    private var _lastRecordedTime: Long = INACTIVE_TIME

    init {
        if (startOnCreate) start()
    }

    private val now: Long
        get() = System.currentTimeMillis()

    val lastRecordedTime: Long
        get() = _lastRecordedTime

    val isActive: Boolean
        get() = start != INACTIVE_TIME

    /** Returns the current view duration
     * If the timer is still running, then it returns the time since it started
     * If the timer has already finished, then it returns the last recorded time
     */
    fun peek(): Long {
        return if (isActive) {
            now - start
        } else _lastRecordedTime
    }

    fun start() {
        // A repeated start call keeps the first start time rather than restarting the count.
        if (!isActive) start = now
    }

    /** Stops the timer and returns total time it ran for */
    fun stop(): Long {
        // Stopping an idle timer returns 0 and leaves lastRecordedTime unchanged.
        if (start == INACTIVE_TIME) return 0
        val timeElapsed = now - start
        start = INACTIVE_TIME
        _lastRecordedTime = timeElapsed
        return timeElapsed
    }
}

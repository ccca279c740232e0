package com.torsavex.android.util

/**
 * A singleton object containing query parameters used in requests
 */
object QueryParameters {
    /**
     * This name differs from P2PConstants.MESSAGE_THREAD_ID_KEY, so don't swap them.
     */
    const val THREAD_ID_KEY = "thread"
}

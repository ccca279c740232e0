package com.torsavex.android.batcher

import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [Batcher].
 *
 * @param batchTimeout Time in milliseconds to wait
 * @param batchCount Number of items to wait to collect
 * @param batchHandler Handling of batch send
 */
fun CoroutineScope.batcher(batchTimeout: Long, batchCount: Int, batchHandler: BatchProcessor): BatchQueue {
    // The receiver scope owns the actor and every launched flush, so cancelling it stops batching.
    return Batcher(this, batchTimeout, batchCount, batchHandler)
}

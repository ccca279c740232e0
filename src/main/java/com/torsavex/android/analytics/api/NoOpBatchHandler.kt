/*
 * Batch handler that discards every batch and never asks for a batch to be split.
 */
package com.torsavex.android.analytics.api

import com.torsavex.android.analytics.model.action.Action
import com.torsavex.android.batcher.BatchHandler

internal class NoOpBatchHandler : BatchHandler<Action> {
    override suspend fun handleBatch(batch: List<Action>) = Unit
    override suspend fun shouldDivideBatch(sortedEvents: List<Action>) = false
}

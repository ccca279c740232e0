package com.torsavex.android.batcher

/**
 * Handles batched actions.
 *
 * @param T Type of the items that will be batched.
 */
interface BatchHandler<T> {

    /**
     * Indicates whether processing for a given [List] of T should be broken up into smaller batches.
     */
    suspend fun shouldDivideBatch(items: List<T>): Any

    /**
     * Called when a collection of events has been fully batched up and are ready to process.
     */
    suspend fun handleBatch(items: List<T>): Any
}

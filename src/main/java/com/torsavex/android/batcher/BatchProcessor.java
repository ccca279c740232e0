package com.torsavex.android.batcher;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Interface for processing batches of items.
 */
public interface BatchProcessor {
   /**
    * Sends a batch of items for processing.
    * 
    * @param items The batch of items to process
    */
   Object sendBatch(List items, Continuation $completion);
   /**
    * The list is raw, so its element types are unchecked at compile time.
    */
   Object retryBatch(List items, Continuation $completion);
}

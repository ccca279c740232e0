package com.torsavex.android.batcher;

/**
 * A queue that accumulates items and sends them in batches.
 */
public interface BatchQueue {
   void add(Object item);
   /**
    * Takes no Continuation, so flush returns without suspending.
    */
   void flush();
}

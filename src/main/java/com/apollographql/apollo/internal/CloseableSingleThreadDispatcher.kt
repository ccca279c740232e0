package com.apollographql.apollo.internal

import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * A [Closeable] [CoroutineDispatcher] that is backed by a single thread @see [Executors.newSingleThreadExecutor]
 * @see [ExecutorCoroutineDispatcher]
 */
class CloseableSingleThreadDispatcher : Closeable {
  /**
   * A single thread means work dispatched here never runs concurrently.
   */
  private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
  private var closed = false

  fun coroutineDispatcher(): CoroutineDispatcher {
    return dispatcher
  }

  override fun close() {
    // The flag makes a second close a no-op.
    if (!closed) {
      dispatcher.close()
      closed = true
    }
  }
}

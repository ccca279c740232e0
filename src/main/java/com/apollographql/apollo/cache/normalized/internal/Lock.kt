package com.apollographql.apollo.cache.normalized.internal

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * A [ReentrantReadWriteLock] with additional helper functions for main internal use cases like read blocks, write blocks and
 * upgradable read lock blocks, which allows for upgrading read locks to write locks.
 */
class Lock {
  private val lock = ReentrantReadWriteLock()

  /**
   * Useful for blocking any other threads from writing
   */
  fun <T> read(block: () -> T): T {
    val readLock = lock.readLock()
    readLock.lock()
    try {
      return block()
    } finally {
      readLock.unlock()
    }
  }

  /**
   * Upgrades any existing read lock to a write lock, otherwise simply blocks any other threads from reading/writing.
   */
  fun <T> write(block: () -> T): T {

    val readLock = lock.readLock()
    // Read holds cannot be upgraded, so they are released before taking the write lock; if the
    // thread already holds it, none are released.
    val readLockCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0

    for (i in 0 until readLockCount) {
      readLock.unlock()
    }
    val writeLock = lock.writeLock()
    writeLock.lock()

    return try {
      block()
    } finally {
      // Read holds are retaken before the write lock is released, so the caller gets back the
      // holds it had.
      for (i in 0 until readLockCount) {
        readLock.lock()
      }
      writeLock.unlock()
    }
  }
}

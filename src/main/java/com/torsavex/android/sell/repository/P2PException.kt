/*
 * Wraps a P2P failure's throwable as the cause of an IllegalStateException with a fixed message.
 */
package com.torsavex.android.sell.repository

internal class P2PException(throwable: Throwable) : IllegalStateException("P2P operation failed", throwable)

/*
 * Runs the block on each call until it once returns true; later calls skip it until reset.
 */
package com.torsavex.android.util

import java.util.concurrent.atomic.AtomicBoolean

class Once(
    private val block: () -> Boolean,
) : () -> Unit {
    private val done = AtomicBoolean(false)

    override fun invoke() {
        if (!done.get()) {
            done.set(block())
        }
    }

    fun reset() = done.set(false)
}

fun once(block: () -> Boolean) = Once(block)

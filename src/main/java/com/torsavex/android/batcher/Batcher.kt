package com.torsavex.android.batcher

import java.util.Deque
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * Raw implementation of call batcher.
 *
 * Assumptions:
 *  if an error occurs with the batch then multiple calls will occur. This means that
 *  this batch should be used with idempotent actions.
 */
@OptIn(ObsoleteCoroutinesApi::class) // actor()
internal class Batcher(
    private val scope: CoroutineScope, batchTimeout: Long, batchCount: Int, private val batchHandler: BatchProcessor
) : BatchQueue {
    /**
     * Concurrent because flush runs batch outside the actor, alongside actor-driven
     * flushes.
     */
    private val items: Queue<Any> = ConcurrentLinkedDeque()
    @Volatile private var batchJob: Job? = null
    private val channel: SendChannel<BatchAction> = batchActor(scope, batchTimeout, batchCount)

    override fun flush() {
        scope.launch {
            batch()
        }
    }

    override fun add(item: Any) {
        scope.launch {
            // Adds pass through the actor so queueing and timer restarts happen in one coroutine.
            channel.send(BatchAction.Add(item))
        }
    }

    /**
     * This is the main function to "flush" the batch.
     *
     * The initial approach is to try to send all items. If that fails, then items are broken into
     * smaller and smaller chunks to allow as much of the items to be processed as possible.
     *
     * A stack stores the groups of items still to be processed. In order to maintain order, the
     * smaller halves are pushed on top, starting with the full group representing the full list.
     */
    private suspend fun batch() {
        // Stops a pending timeout so it does not start another flush.
        batchJob?.cancel()
        // Takes the current items, so items added during the send wait for the next flush.
        val items: Queue<Any> = LinkedList(generateSequence { this.items.poll() }.toList())

        if (items.isEmpty()) return

        // A single item, or a failed send of the whole list, goes straight to retryBatch.
        if (!flushIfMultiple(items)) {
            batchHandler.retryBatch(items.toCollection(ArrayList()))
            return
        }

        var queue = splitHalf(items)

        if (queue.isEmpty()) return

        var working = queue.remove()
        while (true) {

            if (!flushIfMultiple(working)) {
                batchHandler.retryBatch(working.toCollection(ArrayList()))
            } else {
                val list = splitHalf(working)
                while (!list.isEmpty()) {
                    // Pushing the back half first leaves the front half on top, so groups are
                    // handled in list order.
                    queue.push(list.pollLast())
                }
            }

            if (queue.isEmpty()) break

            working = queue.remove()
        }
    }

    /**
     *  Returns true when the given queue holds more than a single item and
     *  [BatchProcessor.sendBatch] returns true for its items.
     */
    private suspend fun flushIfMultiple(queue: Queue<Any>) =
        queue.size > 1 && batchHandler.sendBatch(queue.toCollection(ArrayList())) == true

    /**
     * Splits the queue into two parts: the first size / 2 items are moved into a new queue,
     * which is placed on top of the queue holding the remaining items.
     */
    private fun splitHalf(queue: Queue<Any>): Deque<Queue<Any>> {
        val queue1 = LinkedList<Any>()
        queue1.apply {
            // With 5 items, 2 move to the new queue and 3 stay; with 1 item none move.
            repeat(queue.size / 2) {
                offer(queue.poll())
            }
        }

        return LinkedList<Queue<Any>>().apply {
            push(queue)
            push(queue1)
        }
    }

    /**
     * Starts the main actor loop that posts action to this instance
     *
     */
    private fun batchActor(scope: CoroutineScope, batchTimeout: Long, batchCount: Int) = scope.actor<BatchAction> {
        for (action in channel) {
            when (action) {
                is BatchAction.Add -> {
                    // Each add restarts the timeout, so it counts from the latest item.
                    batchJob?.cancel()
                    items.offer(action.item)

                    // Reaching batchCount flushes at once; batch clears items, so counting
                    // restarts. A batchCount below 1 never matches, leaving only the timeout.
                    if (items.size == batchCount) {
                        batch()
                    } else {
                        batchJob = launch {
                            delay(batchTimeout)
                            flush()
                        }
                    }
                }
            }
        }
    }
}

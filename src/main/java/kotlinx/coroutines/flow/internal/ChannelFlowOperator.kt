/*
 * Adapts an upstream flow of S into a flow of T, collected either directly in the caller's
 * coroutine or through the channel machinery of ChannelFlow. collect tries the direct paths only
 * when capacity is OPTIONAL_CHANNEL. If the merged context equals the caller's, it runs
 * flowCollect in place. If only non-interceptor elements differ, it switches context without
 * dispatching. Otherwise it falls back to super.collect. Subclasses supply flowCollect, which
 * every path ends in; collectTo hands it a SendingCollector bound to the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Without a requested channel, try to collect directly in the caller's coroutine
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Merges this operator's context onto the caller's; an equal result means the operator
            // changes nothing.
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                return flowCollect(collector)
            }
            // Same dispatcher: switch the context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Reached when a channel was requested or the dispatcher differs, so values must cross
        // coroutines through a channel.
        @Suppress("DEPRECATION")
        super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        val newCollector = collector.withUndispatchableContext(coroutineContext)
        withContextUndispatched(newContext, newCollector) {
            flowCollect(it)
        }
    }

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override fun toString(): String = "$flow -> ${super.toString()}"

}

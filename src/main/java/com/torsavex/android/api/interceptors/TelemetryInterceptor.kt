/*
 * Wraps each Apollo operation in a telemetry trace named "graphql." plus the operation name, so an
 * operation named Foo gives "graphql.Foo".
 */
package com.torsavex.android.api.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.torsavex.android.telemetry.Telemetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class TelemetryInterceptor(private val telemetry: Telemetry) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        val trace = telemetry.newTrace(operationTraceName(request))
        // The trace starts when intercept is called, before the returned flow is collected.
        trace.start()
        return chain
            .proceed(request)
            .catch {
                // Errors are recorded on the trace and rethrown so collectors still receive them.
                trace.record(it)
                throw it
            }
            .onCompletion { trace.stop() }
    }

    fun operationTraceName(request: ApolloRequest<*>): String = "graphql." + request.operation.name()
}

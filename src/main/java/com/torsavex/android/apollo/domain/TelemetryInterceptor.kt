package com.torsavex.android.apollo.domain

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.torsavex.android.telemetry.Telemetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

class TelemetryInterceptor(private val telemetry: Telemetry) : ApolloInterceptor {
    /**
     * For example, operation "GetListing" gives the trace "graphql.GetListing".
     */
    private fun <D : Operation.Data> traceName(request: ApolloRequest<D>) = "graphql.${request.operation.name()}"

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        // The trace starts when intercept runs, not on collection. The catch records errors
        // and rethrows them, so collectors see the real cause, and the trace stops either way.
        return telemetry.newTrace(traceName(request)).let { trace ->
            trace.start()
            chain.proceed(request)
                .catch { trace.record(it); throw it }
                .onCompletion { trace.stop() }
        }
    }
}

/*
 * Wraps selected Apollo GraphQL operations in tracing spans when the tracing feature flag is on.
 * For each request, shouldTrace checks the flag and the operation name. A span is then started,
 * with an already open span as its parent when one of the name's configured tags is active, and
 * its context is written into the outgoing HTTP headers. The response flow is mapped so the span
 * finishes as error or loaded. Requests that are not traced go to the chain unchanged.
 */
package com.torsavex.android.api.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.tracing.TracingConstants
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import io.opentracing.Span
import io.opentracing.propagation.Format
import io.opentracing.propagation.TextMapInject
import io.opentracing.util.GlobalTracer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DataDogTracingInterceptor :
    ApolloInterceptor,
    KoinComponent {
    /**
     * Both dependencies come from Koin lazily and are resolved on first access to value, which
     * happens inside intercept.
     */
    private val tracerHelper: Lazy<TracerHelper> = inject()
    private val featureFlagManager: Lazy<FeatureFlagManager> = inject()

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        if (shouldTrace(request)) {
            val newRequest = request.newBuilder()
            val tracer = GlobalTracer.get()
            val operationName = getOperationName(request)
            // The tag key is the operation kind. A mutation named BlockUserRequest gives the span
            // mobileapps.graphql.BlockUserRequest, tagged mutation to BlockUserRequest.
            val operationType = if (request.operation is Mutation<*>) "mutation" else "query"

            val slimOperationName = "mobileapps.graphql.$operationName"
            val span: Span? = tracerHelper.value.startSpan(
                spanName = slimOperationName,
                tags = mapOf(operationType to operationName),
                parentSpanContext = findEnabledTraceName(operationName)
            )

            // Propagate the span context to the server through the request headers
            tracer.inject(
                span?.context(), Format.Builtin.TEXT_MAP_INJECT,
                TextMapInject { key, value ->
                    newRequest.addHttpHeader(key, value)
                }
            )

            // Headers must be added to the builder before build(), since the built request is what
            // the chain sends.
            val interceptedResponse = chain.proceed(newRequest.build())

            return interceptedResponse.map { response ->
                if (response.data == null || response.hasErrors()) {
                    span?.log(
                        (
                            response.exception?.message
                                ?: "$slimOperationName failed"
                            )
                    )
                    tracerHelper.value.finishSpan(slimOperationName, "error")
                } else {
                    tracerHelper.value.finishSpan(slimOperationName, "loaded")
                }
                response
            }
        }

        return chain.proceed(request)
    }

    /**
     * Returns the first tag listed for this trace name that already has an open span in
     * TracerHelper. Returns null when the name has no tag entry or none of its tags is open.
     */
    internal fun findEnabledTraceName(traceName: String): String? {
        val possibleTraces = TracingConstants.eventTags[traceName] ?: return null

        return possibleTraces.firstOrNull { tracerHelper.value.hasSpan(it) }
    }

    internal fun shouldTrace(request: ApolloRequest<*>): Boolean {
        return featureFlagManager.value.isEnabled(FeatureFlag.DATADOG_TRACES) &&
            TracingConstants.eventNames.contains(getOperationName(request))
    }

    internal fun getOperationName(request: ApolloRequest<*>) = request.operation.name()
}

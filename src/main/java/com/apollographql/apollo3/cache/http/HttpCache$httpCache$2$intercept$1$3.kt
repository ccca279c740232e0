package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.ApolloRequest

/**
 * Forgets the request's cache key once its flow completes.
 */
private class InterceptCompletionCallback(
    private val apolloRequestToCacheKey: MutableMap<String, String>,
    private val request: ApolloRequest<*>
) {
    /**
     * Removing the key keeps the map from accumulating finished requests; it locks like the
     * readers.
     */
    operator fun invoke() {
        synchronized(apolloRequestToCacheKey) {
            apolloRequestToCacheKey.remove(request.requestUuid.toString())
        }
    }
}

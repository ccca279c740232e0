package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.ApolloRequest

/**
 * On a failed request, drops the cache entry recorded for it and rethrows the error.
 */
private class InterceptCatchCallback(
    private val cachingHttpInterceptor: CachingHttpInterceptor,
    private val apolloRequestToCacheKey: Map<String, String>,
    private val request: ApolloRequest<*>,
) {
    operator fun invoke(throwable: Throwable): Nothing {
        // The map is shared with other request flows, so reads lock it. With no key recorded there
        // is no entry to drop.
        val cacheKey = synchronized(apolloRequestToCacheKey) {
            apolloRequestToCacheKey[request.requestUuid.toString()]
        }
        if (cacheKey != null) {
            cachingHttpInterceptor.cache.remove(cacheKey)
        }
        // The error still propagates; this callback only cleans up.
        throw throwable
    }
}

/*
 * Looks up the request's cache key by its UUID under a lock on the shared map, and removes that
 * cache entry when the response carries errors.
 */
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Drops the cache entry of a request whose response carries errors.
 */
private class InterceptResponseCallback(
    private val cachingHttpInterceptor: CachingHttpInterceptor,
    private val apolloRequestToCacheKey: Map<String, String>,
    private val request: ApolloRequest<*>,
) {
    operator fun invoke(response: ApolloResponse<*>) {
        val cacheKey = synchronized(apolloRequestToCacheKey) {
            apolloRequestToCacheKey[request.requestUuid.toString()]
        }
        // A response without errors, or a request with no recorded key, leaves the cache
        // untouched.
        if (response.hasErrors() && cacheKey != null) {
            cachingHttpInterceptor.cache.remove(cacheKey)
        }
    }
}

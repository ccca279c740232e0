/*
 * Exception whose message is the failed Apollo response serialized to JSON.
 */
package com.torsavex.android.apollo.domain

import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.Gson

class ApolloResponseException(response: ApolloResponse<*>) : IllegalStateException(response.toJson())

/**
 * If serialization throws, a fixed text is returned so the exception can still be built.
 */
private fun ApolloResponse<*>.toJson(): String {
    return try {
        Gson().toJson(this)
    } catch (e: Throwable) {
        "Failed to convert ApolloResponse to JSON"
    }
}

package com.torsavex.android.ad.api

import app.graphql.operations.AdCategoryQuery
import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import connectivity.ConnectivityChecker
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every failure path other than cancellation ends in MULTI_CATEGORY_VALUE, so getAdCategory
 * throws only when cancelled and otherwise always returns a category.
 */
class AdCategoryApiImpl(private val apolloClient: ApolloClient) : AdApi {
    override suspend fun getAdCategory(make: String, model: String): String {
        val call = apolloClient.query(AdCategoryQuery(make, model))
        return runCatching {
            val apolloResponse = call.execute()
            apolloResponse.exception?.let { throw it }

            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(apolloResponse)) {
                throw UnauthorizedException()
            }
            apolloResponse
        }
            .onFailure { if (it is CancellationException) throw it }
            // Without a connection the failure is reported as a missing internet connection
            .recoverCatching {
                throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
            }
            .mapCatching { checkNotNull(it.data?.adCategory?.name) }
            .getOrDefault(MULTI_CATEGORY_VALUE)
    }

    companion object {
        private const val MULTI_CATEGORY_VALUE = "multi_cat"
    }
}

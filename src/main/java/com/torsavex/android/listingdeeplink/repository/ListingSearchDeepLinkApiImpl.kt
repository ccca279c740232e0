package com.torsavex.android.listingdeeplink.repository

import com.apollographql.apollo3.b_2
import com.torsavex.android.apollo.ListingSearchDeepLinkQuery
import com.torsavex.android.apollo.domain.ApolloErrorMessage
import com.torsavex.android.apollo.domain.InternetNotAvailableException
import com.torsavex.android.auth.domain.UnauthorizedException
import com.torsavex.android.network.isOnline

internal class ListingSearchDeepLinkApiImpl(private val apolloClient: b_2) : ListingSearchDeepLinkApi {

    /**
     * Any failure while offline, including unauthorized, becomes InternetNotAvailableException; a
     * missing searchFilter is raised afterwards and is never remapped by the offline check.
     */
    override suspend fun getListingSearchDeepLink(urlParamString: String) =
        apolloClient.l(ListingSearchDeepLinkQuery(urlParamString)).runCatching {
            g().takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { error ->
            // Report failures while offline as a missing connection
            throw if (!isOnline()) InternetNotAvailableException() else error
        }.mapCatching { response ->
            response.c?.listingSearchDeepLink?.searchFilter
                ?: throw IllegalStateException("searchFilter cannot be null")
        }
}

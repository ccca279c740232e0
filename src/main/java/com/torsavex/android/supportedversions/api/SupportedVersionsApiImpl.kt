package com.torsavex.android.supportedversions.api

import app.graphql.operations.SupportedVersionsQuery
import com.apollographql.apollo.ApolloClient

/**
 * The oldest app and OS versions the back-end still supports; a reply without both is a failure.
 */
class SupportedVersionsApiImpl(private val apolloClient: ApolloClient) : SupportedVersionsApi {
    override suspend fun getSupportedVersions(): Result<SupportedVersions> = runCatching {
        val response = apolloClient.query(SupportedVersionsQuery()).execute()
        response.exception?.let { throw it }
        val versions = checkNotNull(response.data).getOldestSupportedVersions
        SupportedVersions(
            appVersion = checkNotNull(versions.applicationVersion),
            osVersion = checkNotNull(versions.operatingSystemVersion),
        )
    }
}

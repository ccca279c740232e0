package com.torsavex.android.apollo.domain

import com.apollographql.apollo3.api.ApolloResponse

import java.io.IOException

/**
 * IOException that keeps the failed ApolloResponse so callers can inspect it beyond the message.
 */
open class ApolloIOException(message: String, val response: ApolloResponse<*>): IOException(message)

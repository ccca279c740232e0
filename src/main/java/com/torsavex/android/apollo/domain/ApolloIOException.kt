package com.torsavex.android.apollo.domain

import i2.Response

import java.io.IOException

/**
 * IOException that keeps the failed Response so callers can inspect it beyond the message.
 */
open class ApolloIOException(message: String, val response: Response<*>): IOException(message)

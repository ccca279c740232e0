/*
 * Names the Authorization header and formats its value, e.g. token abc gives "Bearer abc".
 */
package com.torsavex.android.api

object AuthorizationHeaderConstants {
    const val AUTHORIZATION = "Authorization"
    private const val BEARER = "Bearer"

    fun bearerValue(token: String) = "$BEARER $token"
}

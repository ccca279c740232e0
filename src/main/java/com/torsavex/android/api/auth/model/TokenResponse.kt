/*
 * Gson model of a token reply with snake_case JSON keys, where expiresIn is read as a number and
 * createdAt is kept as text.
 */
package com.torsavex.android.api.auth.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("created_at") val createdAt: String,
    val scope: String
) {
    /**
     * Throws IllegalArgumentException if any listed field is null when this constructor runs.
     */
    init {
        requireNotNull(accessToken)
        requireNotNull(tokenType)
        requireNotNull(refreshToken)
        requireNotNull(createdAt)
        requireNotNull(scope)
    }
}

/*
 * Builds the body of a token request from a GrantType: either an authorization code with its PKCE
 * verifier or a refresh token, plus the fixed client id and redirect URI.
 */
package com.torsavex.android.api.auth.model

import com.google.gson.annotations.SerializedName

internal class TokenPayload(grant: GrantType) {
    @SerializedName("grant_type")
    val grantType: String
    val code: String?
    @SerializedName("code_verifier")
    val codeVerifier: String?
    @SerializedName("refresh_token")
    val refreshToken: String?
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID"
    @SerializedName("redirect_uri")
    val redirectUri: String = "example.auth.client://oauthredirect"

    init {
        grantType = grant.grantType

        // Throws IllegalArgumentException with a message naming the value if the grant string is
        // neither supported kind.
        require(grantType == "refresh_token" || grantType == "authorization_code") {
            "Invalid grant type: $grantType"
        }

        // Each branch sets all three vals once, and fields the grant does not use stay null.
        when (grant) {
            is GrantType.AuthorizationCode -> {
                code = grant.code
                codeVerifier = grant.pkce.codeVerifier
                refreshToken = null
            }
            is GrantType.RefreshToken -> {
                code = null
                codeVerifier = null
                refreshToken = grant.token
            }
        }
    }
}

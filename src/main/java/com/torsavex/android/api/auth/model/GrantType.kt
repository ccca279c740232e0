/*
 * Two grant kinds for a token request, and each subclass passes its OAuth grant_type string to the
 * base.
 */
package com.torsavex.android.api.auth.model

import com.torsavex.android.api.auth.domain.Pkce

internal sealed class GrantType(val grantType: String) {
    data class AuthorizationCode(val code: String, val pkce: Pkce) : GrantType("authorization_code")
    data class RefreshToken(val token: String) : GrantType("refresh_token")
}

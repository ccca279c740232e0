/*
 * Describes a PKCE verifier and challenge pair, with S256 as the default method.
 */
package com.torsavex.android.api.auth.domain

interface Pkce {
    val codeVerifier: String
    val codeChallenge: String
    val challengeMethod: String
        get() = "S256"

    companion object
}

/*
 * Builds a new PKCE pair on construction: a random verifier and its SHA-256 challenge, both
 * URL-safe Base64 without padding. The init block then checks the verifier's length and
 * characters.
 */
package com.torsavex.android.api.auth.domain

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

class PkceImpl : Pkce {
    /**
     * Declared before codeVerifier because initializers run in order. If it were moved below, it
     * would still be null when generateVerifier runs.
     */
    val encoder = Base64.getUrlEncoder().withoutPadding()

    override val codeVerifier: String = generateVerifier()
    override val codeChallenge: String = computeChallenge(codeVerifier)

    init {
        require(codeVerifier.length == 128) { "Code verifier length should be 128 but was ${codeVerifier.length}" }
        require(codeVerifier.all { it in allowedVerifierChars }) { "Code verifier contains invalid characters" }
    }

    private fun generateVerifier(): String {
        val sr = SecureRandom()
        // 96 random bytes encode to exactly 128 characters (96 / 3 * 4), which the init check
        // requires.
        val code = ByteArray(96)
        sr.nextBytes(code)

        return encoder.encodeToString(code)
    }

    private fun computeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray(Charsets.UTF_8)
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
        val digest: ByteArray = messageDigest.digest(bytes)
        // The 32-byte digest encodes to 43 characters.
        return encoder.encodeToString(digest)
    }

    companion object {
        val letters = ('a'..'z') + ('A'..'Z')
        val digits = '0'..'9'
        val unreservedSymbols = "-._~".toList()
        val allowedVerifierChars = letters + digits + unreservedSymbols
    }

    override fun toString(): String {
        return "PkceImpl(codeVerifier='$codeVerifier', codeChallenge='$codeChallenge')"
    }
}

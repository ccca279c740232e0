package com.torsavex.android.api.auth.model

/**
 * What the authorize call signs in with: email and password, a new account, or a social token.
 */
sealed class AuthCredentials {
    data class Email(val email: String?, val password: String?) : AuthCredentials()

    data class CreateAccount(
        val email: String?,
        val password: String?,
        val confirmPassword: String?,
        val firstName: String?,
        val lastName: String?
    ) : AuthCredentials()

    sealed class Token(val tokenType: String, val token: String?) : AuthCredentials()

    class Facebook(token: String?) : Token("facebook", token)

    class Google(token: String?) : Token("google", token)
}

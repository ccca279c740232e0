/*
 * Builds the body of an authorize request by copying one AuthCredentials variant into flat fields,
 * next to the PKCE challenge and the fixed response type and client id. Gson's SerializedName
 * annotations give the snake_case JSON keys. Which credential fields are set depends only on the
 * variant: email login, account creation or an external token.
 */
package com.torsavex.android.api.auth.model

import com.torsavex.android.api.auth.domain.Pkce
import com.google.gson.annotations.SerializedName

class AuthorizePayload(credentials: AuthCredentials, pkce: Pkce) {
    val email: String?
    val password: String?
    @SerializedName("confirm_password")
    val confirmPassword: String?
    @SerializedName("first_name")
    val firstName: String?
    @SerializedName("last_name")
    val lastName: String?

    @SerializedName("token_type")
    val tokenType: String?
    val token: String?
    @SerializedName("code_challenge")
    val codeChallenge: String = pkce.codeChallenge
    @SerializedName("code_challenge_method")
    val codeChallengeMethod: String = pkce.challengeMethod
    @SerializedName("response_type")
    val responseType = "code"
    @SerializedName("client_id")
    val clientId = "YOUR_CLIENT_ID"

    init {
        // Every branch must assign each val exactly once so the class compiles, and fields that do
        // not apply to that variant are set to null.
        when (credentials) {
            is AuthCredentials.Email -> {
                email = credentials.email
                password = credentials.password
                confirmPassword = null
                firstName = null
                lastName = null
                tokenType = null
                token = null
            }
            is AuthCredentials.CreateAccount -> {
                email = credentials.email
                password = credentials.password
                confirmPassword = credentials.confirmPassword
                firstName = credentials.firstName
                lastName = credentials.lastName
                tokenType = null
                token = null
            }
            is AuthCredentials.Token -> {
                email = null
                password = null
                confirmPassword = null
                firstName = null
                lastName = null
                tokenType = credentials.tokenType
                token = credentials.token
            }
        }
    }
}

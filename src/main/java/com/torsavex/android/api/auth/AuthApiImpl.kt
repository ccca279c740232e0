/*
 * Signs a user in and manages their tokens over HTTP with OkHttp, encoding request payloads as
 * JSON with Gson. authorize posts the credentials and PKCE values, reads a one-time code from a
 * successful reply and trades it for tokens through tokenRequest, the same helper refreshSession
 * uses. revokeToken sends the access token as a bearer header to the account deletion endpoint.
 * Every network call blocks on execute inside withContext on the injected dispatcher and is
 * wrapped in runCatching, so failures come back as a failed Result. A 503 status becomes
 * TryAgainLaterException in all three request paths.
 */
package com.torsavex.android.api.auth

import com.torsavex.android.api.auth.domain.Pkce
import com.torsavex.android.api.auth.domain.PkceImpl
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.api.auth.model.AuthenticationError
import com.torsavex.android.api.auth.model.AuthorizePayload
import com.torsavex.android.api.auth.model.CarsAccountAuthorizeException
import com.torsavex.android.api.auth.model.GrantType
import com.torsavex.android.api.auth.model.InputValidationError
import com.torsavex.android.api.auth.model.InputValidationFields
import com.torsavex.android.api.auth.model.TokenPayload
import com.torsavex.android.api.auth.model.TokenResponse
import com.torsavex.android.api.auth.model.TryAgainLaterException
import com.torsavex.android.environment.Environment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import org.json.JSONObject

/**
 * The injected dispatcher is where the blocking execute calls run, so callers may invoke these
 * suspend functions from any coroutine context.
 */
internal class AuthApiImpl(
    private val environment: Environment,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher
) : AuthApi {

    /**
     * mapCatching keeps only the two tokens from the token response, and any exception thrown
     * while mapping turns into a failed Result.
     */
    override suspend fun refreshSession(refreshToken: String): Result<AuthState> {
        return tokenRequest(GrantType.RefreshToken(refreshToken))
            .mapCatching { tokenResponse ->
                AuthState(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken
                )
            }
    }

    override suspend fun authorize(credentials: AuthCredentials, pkce: Pkce?): Result<AuthState> {
        return withContext(dispatcher) {
            runCatching {
                // When the caller gives no PKCE, a new one is created here, and the same instance
                // is passed to exchangeCode so the code exchange uses the values sent with this
                // authorize request.
                val usedPkce = pkce ?: PkceImpl()
                val payload = AuthorizePayload(credentials, usedPkce)
                val json = gson.toJson(payload)
                val requestBody = json.toRequestBody(JSON_MEDIA_TYPE)
                val request = Request.Builder()
                    .url(environment.authorize)
                    .post(requestBody)
                    .build()
                // use closes the response on every branch below, including those that throw.
                val response = okHttpClient.newCall(request).execute()
                response.use {
                    // A missing body becomes an empty string, so JSONObject throws on the success
                    // and 400 paths and runCatching reports that as the failure.
                    val responseBody = it.body?.string() ?: ""
                    when {
                        response.isSuccessful -> {
                            val jsonBody = JSONObject(responseBody)
                            val code = jsonBody.getString("code")
                            // getOrThrow rethrows a failed exchange inside this runCatching, so a
                            // token endpoint error such as TryAgainLaterException reaches the
                            // caller unchanged, and a successful AuthState becomes this method's
                            // result.
                            exchangeCode(code, usedPkce).getOrThrow()
                        }
                        // 503 is tested before 400 and before the general fallback, so an
                        // unavailable server is always reported as retryable.
                        response.code == 503 -> {
                            throw TryAgainLaterException()
                        }
                        response.code == 400 -> {
                            // Inside this with block, getJSONObject and getString read the
                            // top-level object parsed from the 400 body, and error ends up as
                            // either a JSONObject or a String.
                            with(JSONObject(responseBody)) {
                                // The error is either a JSON object or a plain string
                                val error = try {
                                    getJSONObject("error")
                                } catch (ex: Throwable) {
                                    try {
                                        getString("error")
                                    } catch (e: Throwable) {
                                        throw IllegalStateException(
                                            "Failed to authorize: " +
                                            "Unsupported response, " + responseBody
                                        )
                                    }
                                }
                                // Only an object-shaped error is mapped to a typed error; a plain
                                // string such as {"error":"bad"} falls to the else branch and
                                // yields "Failed to authorize: bad".
                                if (error is JSONObject) {
                                    val type = error.getString("error_type")
                                    // For example,
                                    // {"error":{"error_type":"authentication","message":"Wrong
                                    // password"}} becomes AuthenticationError("Wrong password"),
                                    // while "validation" reads the nested fields object instead.
                                    val typedError = when (type) {
                                        "authentication" -> {
                                            AuthenticationError(
                                                message = error.getString("message")
                                            )
                                        }
                                        "validation" -> {
                                            // The fields object is converted back to text and
                                            // parsed by Gson into InputValidationFields, because
                                            // Gson cannot read an org.json object directly.
                                            val fields = error.getJSONObject("fields")
                                            InputValidationError(
                                                fields = gson.fromJson(
                                                    fields.toString(),
                                                    InputValidationFields::class.java
                                                )
                                            )
                                        }
                                        else -> {
                                            throw IllegalStateException(
                                                "Failed to authorize: " +
                                                "Unsupported error type, $error"
                                            )
                                        }
                                    }
                                    // Both typed errors reach the caller wrapped in
                                    // CarsAccountAuthorizeException, so they can be told apart
                                    // from transport and parsing failures.
                                    throw CarsAccountAuthorizeException(typedError)
                                } else {
                                    throw IllegalStateException("Failed to authorize: $error")
                                }
                            }
                        }
                        else -> {
                            // Any other status, for example 401 with body {}, fails with "Failed
                            // to authorize: 401 {}".
                            throw IllegalStateException(
                                "Failed to authorize: " +
                                "${response.code} $responseBody"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts an empty body with the access token as a bearer header to the account deletion URL,
     * and succeeds with Unit on any 2xx reply.
     */
    override suspend fun revokeToken(accessToken: String): Result<Unit> {
        return withContext(dispatcher) {
            runCatching {
                val request = Request.Builder()
                    .url(environment.accountDeletion)
                    .addHeader("Authorization", "Bearer $accessToken")
                    .post(EMPTY_REQUEST)
                    .build()
                val response = okHttpClient.newCall(request).execute()
                response.use {
                    if (response.isSuccessful) {
                        // Account deleted, nothing to return
                    } else {
                        if (response.code == 503) {
                            throw TryAgainLaterException()
                        } else {
                            // The body is read only for non-503 failures, so it can be included in
                            // the error message.
                            val responseBody = it.body?.string() ?: ""
                            throw IllegalStateException(
                                "Failed to delete account: " +
                                "${response.code} $responseBody"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only by authorize after it has obtained a code; the pkce must be the one sent with
     * that authorize request.
     */
    private suspend fun exchangeCode(code: String, pkce: Pkce): Result<AuthState> {
        return tokenRequest(GrantType.AuthorizationCode(code, pkce))
            .mapCatching { tokenResponse ->
                AuthState(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken
                )
            }
    }

    /**
     * The single token endpoint call shared by refreshSession and exchangeCode, where the
     * GrantType selects the grant that TokenPayload serializes.
     */
    private suspend fun tokenRequest(grantType: GrantType): Result<TokenResponse> {
        return withContext(dispatcher) {
            runCatching {
                val payload = TokenPayload(grantType)
                val json = gson.toJson(payload)
                val requestBody = json.toRequestBody(JSON_MEDIA_TYPE)
                val request = Request.Builder()
                    .url(environment.token)
                    .post(requestBody)
                    .build()
                val response = okHttpClient.newCall(request).execute()
                response.use {
                    // The body is read before the status check so that an error message can
                    // include it, for example "Unable to obtain token: 400 {...}".
                    val responseBody = it.body?.string()
                    if (response.isSuccessful) {
                        gson.fromJson(responseBody, TokenResponse::class.java)
                    } else {
                        if (response.code == 503) {
                            throw TryAgainLaterException()
                        } else {
                            throw IllegalStateException(
                                "Unable to obtain token: " +
                                "${response.code} $responseBody"
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used as the content type of both JSON POST bodies, from authorize and tokenRequest.
         */
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }
}

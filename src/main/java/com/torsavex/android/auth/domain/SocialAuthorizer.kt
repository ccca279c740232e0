/*
 * Signs a user in through Google or Facebook, picked by the type given at construction, and
 * exchanges the provider's token for an AuthState through authApi.authorize. trySignIn only
 * dispatches on that type. Both paths take the first value of authActivityFlow and fail if it is
 * null. The Facebook path turns LoginManager callbacks into a callbackFlow and returns its first
 * result. The Google path asks CredentialManager for a Google ID token and returns every error as
 * Result.failure.
 */
package com.torsavex.android.auth.domain

import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.auth.view.AuthActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.SecureRandom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class SocialAuthorizer(
    private val authActivityFlow: Flow<AuthActivity?>,
    private val authApi: AuthApi,
    private val type: SocialLoginType,
) : KoinComponent {

    /**
     * Produces 16 random bytes encoded as Base64 with no line breaks, so the result is 24
     * characters long: 16 bytes make six 3-byte groups, the last one partial and padded.
     */
    fun generateNonce(): String {
        val random = SecureRandom()
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private suspend fun tryFacebookSignIn(): Result<AuthState> {
        // The callbacks fire once, so first() below takes the first Result sent and then cancels
        // the flow, which runs awaitClose.
        return callbackFlow {
            val facebookCallbackManager = CallbackManager.Factory.create()

            LoginManager.getInstance().registerCallback(
                facebookCallbackManager,
                object : FacebookCallback<LoginResult> {

                    override fun onSuccess(result: LoginResult) {
                        val credentials = AuthCredentials.Facebook(result.accessToken.token)
                        // authorize is a suspend call, so it runs in a coroutine launched in the
                        // callbackFlow's scope, not on the callback thread.
                        launch {
                            val authState = authApi.authorize(credentials)
                            authState.onSuccess {
                                trySend(Result.success(it))
                            }
                            authState.onFailure {
                                trySend(Result.failure(it))
                            }
                        }
                    }

                    override fun onError(error: FacebookException) {
                        trySend(Result.failure(error))
                    }

                    override fun onCancel() {
                        // Cancellation becomes a distinct exception type, so callers can tell it
                        // apart from provider errors.
                        trySend(Result.failure(UserSignInCanceledException()))
                    }
                }
            )

            // Login starts only after the callback is registered, so no result can arrive before a
            // listener exists; a null activity throws here.
            LoginManager.getInstance().logIn(
                requireNotNull(authActivityFlow.first()),
                facebookCallbackManager,
                listOf("public_profile"),
            )

            // Keeps the flow open until a result is taken, then unregisters the callback so the
            // manager holds no stale listener.
            awaitClose {
                LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
            }
        }.first()
    }

    private suspend fun tryGoogleSignIn(): Result<AuthState> {
        // Every throwable raised in this block is returned as Result.failure, including the
        // null-activity, credential-type and authorize failures.
        try {
            val activity = requireNotNull(authActivityFlow.first())

            val credentialManager = CredentialManager.create(activity)

            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setAutoSelectEnabled(false)
                .setNonce(generateNonce())
                .build()

            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            // Only failures of the credential request itself are mapped to sign-in exceptions
            val result = try {
                credentialManager.getCredential(
                    context = activity,
                    request = request,
                )
            } catch (e: GetCredentialCancellationException) {
                throw UserSignInCanceledException()
            } catch (e: NoCredentialException) {
                throw NoMatchingCredentialFoundException()
            }

            val credential = result.credential
            // If a credential of another type comes back, this throws IllegalStateException, which
            // the outer catch turns into a failure.
            check(credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                "Unexpected type of credential: $credential"
            }

            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            val accessToken = AuthCredentials.Google(googleIdTokenCredential.idToken)

            // getOrThrow rethrows an authorize failure so that it goes through the same outer
            // catch.
            return Result.success(authApi.authorize(accessToken).getOrThrow())
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    suspend fun trySignIn(): Result<AuthState> {
        // The when needs no else branch because it covers both enum values.
        return when (type) {
            SocialLoginType.GOOGLE -> tryGoogleSignIn()
            SocialLoginType.FACEBOOK -> tryFacebookSignIn()
        }
    }
}

/*
 * Connects the AppAuth browser sign-in to the Activity Result API. createIntent takes the
 * AuthorizationRequest from Koin and wraps it in a Custom Tabs authorization intent. parseResult
 * does not block: it starts the token exchange on the given dispatcher and scope and returns the
 * Deferred at once, which the caller then awaits.
 */
package com.torsavex.android.auth.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserSignInResultContract(
    private val appAuthIntentProcessor: UserSignInResultContractIntentProcessor,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) : ActivityResultContract<Void?, Deferred<Result<AuthState>>>(), KoinComponent {

    private val authorizationService: AuthorizationService by inject()

    override fun createIntent(context: Context, input: Void?): Intent {
        val authorizationRequest: AuthorizationRequest = getKoin().get()
        val customTabsIntent = authorizationService.createCustomTabsIntentBuilder(authorizationRequest.toUri()).build()

        return authorizationService.getAuthorizationRequestIntent(
            authorizationRequest,
            customTabsIntent,
        )
    }

    /**
     * No exception leaves this method or the Deferred. A user cancel, a missing intent and any
     * error from the exchange all come back as Result.failure.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Deferred<Result<AuthState>> {
        return coroutineScope.async(coroutineDispatcher) {
            try {
                // The result code is checked before the intent. A cancelled flow therefore reports
                // UserSignInCanceledException even when an intent is present.
                if (resultCode == Activity.RESULT_CANCELED) {
                    throw UserSignInCanceledException()
                }

                require(intent != null) {
                    "Authentication result Intent cannot be null"
                }

                // The injected service is passed along so the processor uses the same
                // AuthorizationService that built the request intent.
                val newState = appAuthIntentProcessor.performTokenExchange(intent, authorizationService)

                Result.success(newState)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }
}

/*
 * Runs the whole sign-in as one suspend call: it hands a UserSignInResultContract to getResult,
 * awaits the Deferred that comes back, and returns the resulting AuthState or any error as a
 * Result.
 */
package com.torsavex.android.auth.domain

import com.torsavex.android.activityresult.getResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthState
import org.koin.core.component.KoinComponent
import kotlin.coroutines.coroutineContext

class AuthStateMediatorImpl(
    private val resultContractIntentProcessor: UserSignInResultContractIntentProcessor,
    private val signInDispatcher: CoroutineDispatcher,
) : AuthFlow, KoinComponent {
    override suspend fun authorize(): Result<AuthState> = try {
        // The contract's work is launched in a scope built from the caller's own context, so
        // cancelling the caller also cancels the pending token exchange.
        val result = getResult(
            UserSignInResultContract(
                resultContractIntentProcessor,
                signInDispatcher,
                CoroutineScope(coroutineContext),
            ),
            null,
        ).getOrThrow()
        Result.success(result.await().getOrThrow())
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than wrapped, so the caller's coroutine still cancels
        // instead of receiving an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

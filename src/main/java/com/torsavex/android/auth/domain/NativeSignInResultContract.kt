/*
 * Starts AuthActivity in one of three modes and converts what it returns into a Result<AuthState>.
 * The mode fixed at construction chooses the intent in createIntent, and title and message reach
 * the activity only in CREATE_IDENTIFIED_USER mode. parseResult goes through toResult and
 * extractResult, which read the same authState and throwable extras as the account-completion
 * contract.
 */
package com.torsavex.android.auth.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.auth.models.AuthenticationMode
import com.torsavex.android.auth.view.AuthActivity
import org.koin.core.component.KoinComponent

class NativeSignInResultContract(
    private val authenticationMode: AuthenticationMode = AuthenticationMode.AUTHENTICATION,
    private val title: String? = null,
    private val message: String? = null,
) : ActivityResultContract<Void?, Result<AuthState>>(), KoinComponent {

    override fun createIntent(context: Context, input: Void?): Intent {
        // This when has no else branch, so adding an AuthenticationMode value needs a new branch
        // here.
        return when (authenticationMode) {
            AuthenticationMode.AUTHENTICATION -> AuthActivity.createAuthenticationIntent(context)
            AuthenticationMode.CREATE_IDENTIFIED_USER -> AuthActivity.createIdentifiedUserIntent(context, title, message)
            AuthenticationMode.COMPLETE_ACCOUNT -> AuthActivity.createCompleteAccountIntent(context)
        }
    }

    private fun extractResult(intent: Intent?): Pair<AuthState?, Throwable?> {
        // Below Android 13 the untyped getters are used and the throwable is cast. A missing
        // intent, missing extras or missing key gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable("authState", AuthState::class.java) to
                    intent?.extras?.getSerializable("throwable", Throwable::class.java)
        } else {
            intent?.extras?.getParcelable<AuthState>("authState") to
                    intent?.extras?.getSerializable("throwable") as Throwable?
        }
    }

    fun toResult(resultCode: Int, intent: Intent?): Result<AuthState> {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val (authState, error) = extractResult(intent)

                // A non-null state wins over an error. RESULT_OK carrying neither throws
                // IllegalArgumentException rather than returning a failure.
                when {
                    authState != null -> Result.success(authState)
                    error != null -> Result.failure(error)
                    else -> throw IllegalArgumentException("No auth state or throwable found in result intent")
                }
            }

            // Cancellation becomes a UserSignInCanceledException failure. Any other code becomes
            // an IllegalStateException failure that names the code.
            Activity.RESULT_CANCELED -> Result.failure(UserSignInCanceledException())

            else -> Result.failure(IllegalStateException("NativeSignInResultContract - unsupported result code: $resultCode"))
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        toResult(resultCode, intent)
}

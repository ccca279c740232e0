/*
 * Lets a caller open the account-completion screen of AuthActivity and turn what that screen
 * returns into a Result<AuthState>. createIntent builds the launch intent, and there is no launch
 * input. parseResult delegates to toResult, which reads the extras through extractResult and then
 * maps the result code.
 */
package com.torsavex.android.auth.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.auth.view.AuthActivity
import org.koin.core.component.KoinComponent

class CompleteAccountResultContract : ActivityResultContract<Void?, Result<AuthState>>(), KoinComponent {

    override fun createIntent(context: Context, input: Void?): Intent {
        return AuthActivity.createCompleteAccountIntent(context)
    }

    fun extractResult(intent: Intent?): Pair<AuthState?, Throwable?> {
        // Android 13 added typed getParcelable and getSerializable overloads; older releases use
        // the untyped getters and a cast. Each value is null when the intent, its extras or the
        // key is absent.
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

                // A state takes precedence over an error when both are present. RESULT_OK with
                // neither throws instead of returning a failure.
                when {
                    authState != null -> Result.success(authState)
                    error != null -> Result.failure(error)
                    else -> throw IllegalArgumentException("No auth state or throwable found in result intent")
                }
            }

            // Backing out of the screen yields a UserSignInCanceledException failure.
            Activity.RESULT_CANCELED -> Result.failure(UserSignInCanceledException())

            else -> Result.failure(IllegalStateException("CompleteAccountResultContract - unsupported result code: $resultCode"))
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        toResult(resultCode, intent)
}

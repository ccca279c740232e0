/*
 * Runs the sign-in and sign-up flow as a Compose screen and returns its outcome to the caller as
 * an activity result. Callers build the launch intent with a companion factory, which stores an
 * AuthenticationMode and, for identified-user creation, an optional title and message. onCreate
 * reads those extras into the email view model, sets the themed nav host, which shares the
 * activity's three view models and user repository, and then collects each view model's result
 * events. An emitted result sets RESULT_OK with either the state or the throwable and finishes.
 */
package com.torsavex.android.auth.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.auth.models.AuthenticationMode
import com.torsavex.android.auth.navigation.AuthNavHost
import com.torsavex.android.auth.view.email.AuthEmailViewModel
import com.torsavex.android.auth.view.signin.AuthSignInViewModel
import com.torsavex.android.auth.view.signup.AuthSignUpViewModel
import com.torsavex.android.theme.AppTheme
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.fuse.theme.FuseTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.compose.KoinContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class AuthActivity : AppCompatActivity() {
    private val userRepository by inject<UserRepository>()
    private val emailViewModel by viewModel<AuthEmailViewModel>()
    private val signInViewModel by viewModel<AuthSignInViewModel>()
    private val signUpViewModel by viewModel<AuthSignUpViewModel>()

    /**
     * The result code is RESULT_OK even on failure, so the caller tells the cases apart by which
     * extra is present. A Result holds either a value or an exception, so exactly one of the
     * authState and throwable extras is set.
     */
    private fun setResultAndFinish(result: Result<AuthState>) {
        val resultIntent = Intent()
        result.getOrNull()?.let {
            resultIntent.putExtra(intentKeyAuthState, it)
        }
        result.exceptionOrNull()?.let {
            resultIntent.putExtra(intentKeyThrowable, it)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while reading or casting falls back to defaultMode. For example, an intent
        // with no mode extra yields null, the cast of null to AuthenticationMode throws, and the
        // mode becomes AUTHENTICATION.
        val authMode = try {
            // API 33 and above use the typed overload; older versions use the untyped one, which
            // is deprecated.
            val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(intentKeyAuthenticationMode, AuthenticationMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(intentKeyAuthenticationMode)
            }
            serializableExtra as AuthenticationMode
        } catch (e: Throwable) {
            defaultMode
        }
        // The same mode is also passed to the nav host below, so the view model and the navigation
        // start from one value.
        emailViewModel.setAuthenticationMode(authMode)

        // Apply optional title/message from intent
        intent.getStringExtra(intentKeyAuthScreenTitle)?.let(emailViewModel::setTitle)
        // Both extras are optional; when a key is absent, getStringExtra returns null and the
        // setter is not called.
        intent.getStringExtra(intentKeyAuthScreenMessage)?.let(emailViewModel::setErrorMessage)

        // KoinContext hands the screens the Koin that runs now, not the one first seen in this process.
        setContent {
            KoinContext {
                ThemedAuthContent(this@AuthActivity, authMode)
            }
        }

        // Each result the view models emit finishes the activity with it. Collection pauses below
        // STARTED.
        emailViewModel.sharedEvents
            .flowWithLifecycle(lifecycle)
            .onEach {
                deliverResult(this@AuthActivity, it)
            }
            .launchIn(lifecycleScope)
        // The sign-in and sign-up collectors work like the email one, so a result from any of the
        // three view models ends the activity.
        signInViewModel.sharedEvents
            .flowWithLifecycle(lifecycle)
            .onEach {
                deliverResult(this@AuthActivity, it)
            }
            .launchIn(lifecycleScope)
        signUpViewModel.sharedEvents
            .flowWithLifecycle(lifecycle)
            .onEach {
                deliverResult(this@AuthActivity, it)
            }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * These keys name the mode extra on the launch intent and the two extras on the result
         * intent.
         */
        private const val intentKeyAuthenticationMode: String = "authenticationMode"
        private const val intentKeyAuthState: String = "authState"
        private const val intentKeyThrowable: String = "throwable"

        /**
         * The title and message keys carry the fully qualified class name as a prefix, unlike the
         * three keys above.
         */
        private const val intentKeyAuthScreenTitle = "com.torsavex.android.auth.view.AuthActivity.authScreenTitle"
        private const val intentKeyAuthScreenMessage = "com.torsavex.android.auth.view.AuthActivity.authScreenMessage"

        /**
         * Used whenever the mode extra is missing or cannot be read as an AuthenticationMode.
         */
        private val defaultMode: AuthenticationMode = AuthenticationMode.AUTHENTICATION

        /**
         * Starts the flow in AUTHENTICATION mode with no title or message.
         */
        fun createAuthenticationIntent(context: Context): Intent =
            Intent(context, AuthActivity::class.java).apply {
                putExtra(intentKeyAuthenticationMode, AuthenticationMode.AUTHENTICATION)
            }

        /**
         * Starts the flow in COMPLETE_ACCOUNT mode with no title or message.
         */
        fun createCompleteAccountIntent(context: Context): Intent =
            Intent(context, AuthActivity::class.java).apply {
                putExtra(intentKeyAuthenticationMode, AuthenticationMode.COMPLETE_ACCOUNT)
            }

        /**
         * Entry point for creating an identified user, with an optional
         * screen title and message.
         */
        fun createIdentifiedUserIntent(context: Context, title: String?, message: String?): Intent =
            Intent(context, AuthActivity::class.java).apply {
                // The title and message are written only when non-null, which leaves onCreate's
                // optional-extra handling to skip them.
                putExtra(intentKeyAuthenticationMode, AuthenticationMode.CREATE_IDENTIFIED_USER)
                title?.let { putExtra(intentKeyAuthScreenTitle, it) }
                message?.let { putExtra(intentKeyAuthScreenMessage, it) }
            }

        /**
         * This is called from collectors launched in lifecycleScope, so it runs on the main
         * dispatcher that lifecycleScope uses.
         */
        private fun deliverResult(
            activity: AuthActivity,
            result: Result<AuthState>,
        ) {
            activity.setResultAndFinish(result)
        }

        @Composable
        private fun ThemedAuthContent(
            activity: AuthActivity,
            authMode: AuthenticationMode,
        ) {
            // The Fuse components of the screens read FuseTheme's palette; AppTheme sets the Material colours.
            FuseTheme {
                AppTheme {
                    AuthNavContent(activity, authMode)
                }
            }
        }

        @Composable
        private fun AuthNavContent(
            activity: AuthActivity,
            authMode: AuthenticationMode,
        ) {
            // The nav host receives the same view model instances that onCreate collects, so
            // results raised inside the screens reach those collectors.
            AuthNavHost(
                authEmailViewModel = activity.emailViewModel,
                authSignInViewModel = activity.signInViewModel,
                authSignUpViewModel = activity.signUpViewModel,
                authMode = authMode,
                userRepository = activity.userRepository,
            )
        }
    }
}

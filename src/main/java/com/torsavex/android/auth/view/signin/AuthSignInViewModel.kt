/*
 * Runs the email-and-password sign-in screen, keeping one state flow that starts as a success
 * state with an empty model. The UI sends events to handleEvent, which starts a coroutine for each
 * event and routes it to a private handler. On submit the state becomes Loading and the captured
 * model goes through CarsAccountAuthorizer.signIn. handleAuthResult then records analytics and
 * either emits the result on eventFlow or puts the errors onto the model. The email is set from
 * outside through updateEmail, while password edits come in as input events.
 */
package com.torsavex.android.auth.view.signin

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.AuthenticationAction
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticscontext.LoginContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.api.auth.model.AuthenticationError
import com.torsavex.android.api.auth.model.CarsAccountAuthorizeException
import com.torsavex.android.api.auth.model.InputValidationError
import com.torsavex.android.auth.base.BaseAuthViewModel
import com.torsavex.android.auth.domain.CarsAccountAuthorizer
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.models.AuthSignInScreenModel
import com.torsavex.android.auth.models.clearErrors
import com.torsavex.android.auth.utils.AuthErrorHandler
import com.torsavex.android.auth.utils.AuthValidationUtils
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.environment.Environment
import com.torsavex.android.selmemex.SelmeMexManager
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthSignInViewModel(
    authApi: AuthApi,
    connectivity: DeviceConnectivity,
    private val environment: Environment,
    private val featureFlagManager: FeatureFlagManager,
    private val selmeMexManager: SelmeMexManager,
    private val navigator: Navigator,
    resources: Resources
) : BaseAuthViewModel<AuthSignInScreenModel>(authApi, connectivity, navigator, resources), KoinComponent {

    /**
     * Built from the same authApi that is passed to the base class, so sign-in and the base flows
     * share one API instance.
     */
    private val authorizer = CarsAccountAuthorizer(authApi)

    // Analytics
    private val analyticsApi: AnalyticsApi by inject()

    // Screen state
    private val _screenState = MutableStateFlow<AuthScreenState>(
        AuthScreenState.Success(AuthSignInScreenModel())
    )
    /**
     * Returns the same backing flow, so writes through screenState (as in updateEmail) and through
     * _screenState change one shared state.
     */
    override val screenState: MutableStateFlow<AuthScreenState>
        get() = _screenState

    /**
     * Gives null while the state is Loading or any other non-Success state, which turns callers
     * such as updateEmail and signInWithEmail into no-ops.
     */
    override fun currentScreenModel(): AuthSignInScreenModel? =
        (screenState.value as? AuthScreenState.Success)?.model as? AuthSignInScreenModel

    /**
     * Validates a copy that already has the new connectivity, so the button follows it; going
     * offline with a password typed gives submitButtonEnabled computed with isOnline false.
     */
    override fun updateConnectivityState(
        model: AuthSignInScreenModel,
        isConnected: Boolean
    ): AuthSignInScreenModel = model.copy(
        deviceOnline = isConnected,
        submitButtonEnabled = isFormValid(model.copy(deviceOnline = isConnected))
    )

    override fun renderScreenModel(model: AuthSignInScreenModel) {
        // Every model the base class renders is shown as Success, which replaces any Loading
        // state.
        _screenState.value = AuthScreenState.Success(model)
    }

    // Public API
    fun observeState(): StateFlow<AuthScreenState> = screenState.asStateFlow()

    /**
     * Each event runs in its own viewModelScope coroutine, so a slow handler does not block later
     * events, and all handlers stop when the scope is cancelled.
     */
    fun handleEvent(event: AuthScreenEvent) {
        viewModelScope.launch {
            when (event) {
                is AuthScreenEvent.Submit -> signInWithEmail()
                is AuthScreenEvent.InputChanged -> handleInputChanged(event)
                is AuthScreenEvent.DismissErrorDialog -> recoverFromError()
                is AuthScreenEvent.ChangeEmail -> goBack()
                is AuthScreenEvent.ForgotPassword -> handleForgotPassword()
                is AuthScreenEvent.GoogleLogin -> loginWithGoogle(Screen.signIn())
                is AuthScreenEvent.FacebookLogin -> loginWithFacebook(Screen.signIn())
                is AuthScreenEvent.GoBack -> abandonLogin()
                is AuthScreenEvent.ViewTerms -> openTermsLink()
                is AuthScreenEvent.ViewPrivacyNotice -> openSupportLink()
            }
        }
    }

    // Event handlers -----------------------------------------------------------------------------

    private suspend fun goBack() {
        // Marks the account-add step as pending before leaving the screen.
        setAccountAddPending()
        navigator.navigateBack()
    }

    private fun handleInputChanged(event: AuthScreenEvent.InputChanged) {
        // Input that arrives while the screen is not in Success, for example during Loading, is
        // dropped.
        val currentModel = (screenState.value as? AuthScreenState.Success)?.model
            ?.let { it as? AuthSignInScreenModel } ?: return

        // Errors are cleared for every key, but only the "pass_key" branch uses the cleared model;
        // other keys keep the current state, errors included.
        val clearedModel = currentModel.clearErrors()

        val newScreenState = when (event.key) {
            "pass_key" -> {
                // The button state uses the stored connectivity and the new password; the email
                // does not take part in this check.
                AuthScreenState.Success(
                    clearedModel.copy(
                        password = event.value,
                        submitButtonEnabled = AuthValidationUtils.canSubmitPassword(
                            isOnline = currentModel.deviceOnline,
                            password = event.value
                        )
                    )
                )
            }
            else -> screenState.value
        }
        // For unknown keys this writes back the same value, and StateFlow skips equal values, so
        // collectors see nothing.
        _screenState.value = newScreenState
    }

    private suspend fun handleForgotPassword() {
        // Tracked before the URI is built, so the tap is recorded even when navigation later
        // fails.
        analyticsApi.track(UserInteraction(Screen.signIn(), listOf(Element.FORGET_PASSWORD)))
        try {
            // With no Success model the URL is built with an empty email.
            val email = ((screenState.value as? AuthScreenState.Success)?.model as? AuthSignInScreenModel)?.email ?: ""
            val uri = Uri.parse(environment.forgotPasswordUrl(email))
            navigator.navigateToUri(uri)
        } catch (ex: RuntimeException) {
            // Errors from building, parsing or navigating are only logged; the screen state stays
            // as it was.
            CarsLogger.e("Unable to navigate to forgot password.  Error parsing uri: ${ex.message}")
        }
    }

    private suspend fun abandonLogin() {
        analyticsApi.track(
            AuthenticationAction(
                screen = Screen.signIn(),
                loginContext = LoginContext(
                    loginType = LoginContext.LoginType.EMAIL,
                    authenticationResult = LoginContext.AuthenticationResult.ABANDON_LOGIN
                )
            )
        )
        // The abandon event is tracked before navigating, so it is recorded whatever navigation
        // does.
        navigateToSignIn()
    }

    // Business logic -----------------------------------------------------------------------------

    override fun isFormValid(model: AuthSignInScreenModel): Boolean {
        // Same rule as the input handler: the form is valid only when online and when the password
        // passes canSubmitPassword.
        return AuthValidationUtils.canSubmitPassword(
            model.deviceOnline,
            model.password
        )
    }

    fun updateEmail(email: String) {
        // Does nothing unless a Success model exists, so an email set during Loading is lost.
        val current = currentScreenModel() ?: return
        screenState.value = AuthScreenState.Success(
            current.copy(email = email)
        )
    }

    private suspend fun signInWithEmail() {
        // The model is captured before Loading replaces it, and handleAuthResult puts this copy
        // back into the state.
        val currentModel = currentScreenModel() ?: return

        try {
            _screenState.value = AuthScreenState.Loading
            // authorizeWithCredentials catches Exception itself, so this handler only runs for
            // what escapes that inner handler.
            authorizeWithCredentials(currentModel)
        } catch (e: Exception) {
            analyticsApi.track(
                AuthenticationAction(
                    screen = Screen.signIn(),
                    loginContext = LoginContext(
                        loginType = LoginContext.LoginType.EMAIL,
                        authenticationResult = LoginContext.AuthenticationResult.FAILURE_LOGIN
                    )
                )
            )
            handleErrorDefault("Sign in failed", e)
        }
    }

    private suspend fun authorizeWithCredentials(currentModel: AuthSignInScreenModel) {
        try {
            val result = authorizer.signIn(
                email = currentModel.email,
                password = currentModel.password
            )

            handleAuthResult(result, currentModel)

        } catch (e: Exception) {
            // Exceptions thrown by signIn or by handleAuthResult both end up here.
            handleErrorDefault("Authentication failed", e)
        }
    }

    private suspend fun handleAuthResult(result: Result<AuthState>, currentModel: AuthSignInScreenModel?) {
        // The only caller passes a non-null model, so this guard does not return on that path.
        currentModel ?: return

        if (result.isSuccess) {
            analyticsApi.track(
                AuthenticationAction(
                    screen = Screen.signIn(),
                    loginContext = LoginContext(
                        loginType = LoginContext.LoginType.EMAIL,
                        authenticationResult = LoginContext.AuthenticationResult.SUCCESS_LOGIN
                    )
                )
            )
            // SelmeMex identification runs only after a successful sign-in and only when its flag
            // is on.
            if (featureFlagManager.isEnabled(FeatureFlag.SELMEMEX)) {
                // Runs after the success analytics event and before the result is emitted.
                selmeMexManager.identifyWithEmail()
            }
            // Emits the result to eventFlow collectors, then puts back the pre-Loading model so
            // the screen leaves Loading.
            eventFlow.emit(result)
            _screenState.value = AuthScreenState.Success(currentModel)
        } else {
            analyticsApi.track(
                AuthenticationAction(
                    screen = Screen.signIn(),
                    loginContext = LoginContext(
                        loginType = LoginContext.LoginType.EMAIL,
                        authenticationResult = LoginContext.AuthenticationResult.FAILURE_LOGIN
                    )
                )
            )
            // A failed Result holds its exception, so this is non-null on this path unless signIn
            // built the failure some other way.
            val exception = result.exceptionOrNull()
            if (exception is CarsAccountAuthorizeException) {
                val defaultErrorMessage = AuthErrorHandler.resultToMessage(result, "sign in")
                // InputValidationError puts field errors onto a model with its errors cleared;
                // AuthenticationError keeps the existing field errors and adds the general
                // message.
                val updatedModel = when (val error = exception.error) {
                    is InputValidationError -> {
                        // Apply specific field validation errors to the cleared model
                        val clearedModel = currentModel.clearErrors()
                        AuthErrorHandler.applySignInErrors(error, clearedModel)
                    }
                    is AuthenticationError -> {
                        // General authentication failure: show a toast and keep the message on the model
                        viewModelScope.launch {
                            showToast(stringResId = AppResources.string.auth_error_message)
                        }
                        currentModel.copy(authenticationError = defaultErrorMessage)
                    }
                }
                // Both branches end with the screen back in Success, showing the model with its
                // errors.
                _screenState.value = AuthScreenState.Success(updatedModel)
            } else {
                val errorMessage = AuthErrorHandler.resultToMessage(result, "sign in")
                // Falls back to fixed texts: "Sign in failed" when no message can be made, and a
                // generic exception when the Result has none.
                handleErrorDefault(errorMessage ?: "Sign in failed", exception ?: Exception("Unknown error"))
            }
        }
    }
}

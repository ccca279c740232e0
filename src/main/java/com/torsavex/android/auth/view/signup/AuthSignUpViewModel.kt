/*
 * Drives the email sign-up screen. It keeps an AuthScreenState in a MutableStateFlow, which starts
 * as Success holding an empty AuthSignUpScreenModel. UI events are turned into new copies of that
 * model. Submitting switches the state to Loading, calls CarsAccountAuthorizer.signUp, and passes
 * the Result to handleAuthResult. On success, that method tracks analytics and emits the result on
 * eventFlow. On failure, it maps authorizer errors back onto the form. Input and email handlers
 * act only while the state is Success, so edits that arrive during Loading are dropped.
 */
package com.torsavex.android.auth.view.signup

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.AuthenticationAction
import com.torsavex.android.analytics.model.analyticscontext.LoginContext
import com.torsavex.android.analytics.model.analyticscontext.LoginContext.AuthenticationResult
import com.torsavex.android.analytics.model.analyticscontext.LoginContext.LoginType
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.api.auth.model.AuthenticationError
import com.torsavex.android.api.auth.model.CarsAccountAuthorizeException
import com.torsavex.android.api.auth.model.InputValidationError
import com.torsavex.android.auth.base.BaseAuthViewModel
import com.torsavex.android.auth.domain.CarsAccountAuthorizer
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.models.AuthSignUpScreenModel
import com.torsavex.android.auth.models.copyModel
import com.torsavex.android.auth.utils.AuthErrorHandler
import com.torsavex.android.auth.utils.AuthValidationUtils
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.auth.view.AuthScreenEvent.ChangeEmail
import com.torsavex.android.auth.view.AuthScreenEvent.DismissErrorDialog
import com.torsavex.android.auth.view.AuthScreenEvent.GoBack
import com.torsavex.android.auth.view.AuthScreenEvent.InputChanged
import com.torsavex.android.auth.view.AuthScreenEvent.Submit
import com.torsavex.android.auth.view.AuthScreenEvent.ViewPrivacyNotice
import com.torsavex.android.auth.view.AuthScreenEvent.ViewTerms
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.selmemex.SelmeMexManager
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AuthSignUpViewModel(
    authApi: AuthApi,
    connectivity: DeviceConnectivity,
    private val featureFlagManager: FeatureFlagManager,
    private val selmeMexManager: SelmeMexManager,
    navigator: Navigator,
    resources: Resources,
) : BaseAuthViewModel<AuthSignUpScreenModel>(
    authApi,
    connectivity,
    navigator,
    resources,
),
    KoinComponent {
    /**
     * Kept as its own property so navigateToChangeEmail can call navigateBack. The constructor
     * parameter is otherwise only handed to the base class.
     */
    private val navigator = navigator

    /**
     * Built over the same authApi instance that the base class receives.
     */
    private val authorizer = CarsAccountAuthorizer(authApi)
    /**
     * Resolved lazily from Koin through KoinComponent, so the lookup happens on the first tracked
     * event.
     */
    private val analyticsApi: AnalyticsApi by inject()

    /**
     * Starting in Success lets the empty form render at once and lets the Success-only handlers
     * accept the very first event.
     */
    override val screenState = MutableStateFlow<AuthScreenState>(
        AuthScreenState.Success(
            AuthSignUpScreenModel(),
        ),
    )

    /**
     * Each read returns a read-only wrapper over the same underlying flow.
     */
    override val screenStateFlow: StateFlow<AuthScreenState>
        get() = screenState.asStateFlow()

    /**
     * Returns null while the state is Loading, or when the Success model is not an
     * AuthSignUpScreenModel.
     */
    override fun currentScreenModel(): AuthSignUpScreenModel? = (screenState.value as? AuthScreenState.Success)?.model as? AuthSignUpScreenModel

    /**
     * Validity is checked on a copy that already carries the new deviceOnline value. For example,
     * isConnected false evaluates canRegisterPassword(false, password), which can disable submit
     * even when the password would pass.
     */
    override fun updateConnectivityState(
        model: AuthSignUpScreenModel,
        isConnected: Boolean,
    ): AuthSignUpScreenModel = model.copy(
        deviceOnline = isConnected,
        submitButtonEnabled = isFormValid(model.copy(deviceOnline = isConnected)),
    )

    override fun renderScreenModel(model: AuthSignUpScreenModel) {
        screenState.value = AuthScreenState.Success(model)
    }

    /**
     * Only password edits recompute submitButtonEnabled; first and last name edits keep the
     * current flag. An unknown key reassigns the current state unchanged. Email edits do not come
     * through here.
     */
    private fun handleInputChanged(event: InputChanged) {
        val model = screenState.value.let { (it as? AuthScreenState.Success)?.model } as? AuthSignUpScreenModel
        if (model != null) {
            val copiedModel = copyModel(model)
            screenState.value = when (event.key) {
                PASSWORD_KEY -> AuthScreenState.Success(
                    copiedModel.copy(
                        password = event.value,
                        submitButtonEnabled = AuthValidationUtils.canRegisterPassword(copiedModel.deviceOnline, event.value),
                    ),
                )
                FIRST_NAME_KEY -> AuthScreenState.Success(copiedModel.copy(firstName = event.value))
                LAST_NAME_KEY -> AuthScreenState.Success(copiedModel.copy(lastName = event.value))
                else -> screenState.value
            }
        }
    }

    /**
     * Email changes leave submitButtonEnabled untouched because isFormValid does not look at
     * email. When the state is not Success, it is reassigned as is.
     */
    fun onEmailChanged(email: String) {
        screenState.value =
            (screenState.value as? AuthScreenState.Success)?.model?.let { it as? AuthSignUpScreenModel }?.let {
                AuthScreenState.Success(it.copy(email = email))
            } ?: screenState.value
    }

    /**
     * Only connectivity and password decide whether the form is valid; names and email play no
     * part.
     */
    override fun isFormValid(model: AuthSignUpScreenModel): Boolean =
        AuthValidationUtils.canRegisterPassword(model.deviceOnline, model.password)

    /**
     * Each event is launched in its own viewModelScope coroutine, so a suspending submit does not
     * hold back later events. Event types not listed here do nothing.
     */
    fun handleEvent(event: AuthScreenEvent) {
        viewModelScope.launch {
            when (event) {
                is Submit -> signUpWithEmail()
                is GoBack -> abandonSignUp()
                is ChangeEmail -> navigateToChangeEmail()
                is ViewTerms -> openTermsLink()
                is ViewPrivacyNotice -> openSupportLink()
                is InputChanged -> handleInputChanged(event)
                is DismissErrorDialog -> recoverFromError()
                else -> Unit
            }
        }
    }

    /**
     * The ABANDON_CREATION event is tracked before navigateToSignIn runs.
     */
    suspend fun abandonSignUp() {
        analyticsApi.track(
            AuthenticationAction(
                screen = Screen.signUp(),
                loginContext = LoginContext(
                    loginType = LoginType.EMAIL,
                    authenticationResult = AuthenticationResult.ABANDON_CREATION,
                ),
            ),
        )

        navigateToSignIn()
    }

    suspend fun signUpWithEmail() {
        // The model is captured before the state is replaced by Loading, because afterwards the
        // state no longer holds it.
        val model = (screenState.value as? AuthScreenState.Success)?.model as? AuthSignUpScreenModel

        try {
            // Loading is set before the null check, so when there is no model the method returns
            // here with the state left as Loading.
            screenState.value = AuthScreenState.Loading
            if (model == null) return

            // The password also serves as its own confirmation
            val result = authorizer.signUp(
                email = model.email,
                password = model.password,
                confirmPassword = model.password,
                firstName = model.firstName,
                lastName = model.lastName,
            )
            // Any exception from signUp or from handleAuthResult ends in handleErrorDefault with
            // the generic message.
            handleAuthResult(result, model)
        } catch (e: Exception) {
            handleErrorDefault("Sign up failed", e)
        }
    }

    /**
     * With a null model nothing changes, and the state stays as the caller left it (Loading when
     * called from signUpWithEmail).
     */
    suspend fun handleAuthResult(result: Result<AuthState>, currentModel: AuthSignUpScreenModel?) {
        if (currentModel == null) return

        result.fold(
            onSuccess = {
                analyticsApi.track(
                    AuthenticationAction(
                        screen = Screen.signUp(),
                        loginContext = LoginContext(
                            loginType = LoginType.EMAIL,
                            authenticationResult = AuthenticationResult.SUCCESS_CREATION,
                        ),
                    ),
                )
                if (featureFlagManager.isEnabled(FeatureFlag.SELMEMEX)) {
                    // Identification runs only when the SELMEMEX flag is on, and it happens before
                    // the result is emitted on eventFlow.
                    selmeMexManager.identifyWithEmail()
                }
                eventFlow.emit(result)
                screenState.value = AuthScreenState.Success(currentModel)
            },
            onFailure = { throwable ->
                when (throwable) {
                    is CarsAccountAuthorizeException -> {
                        // The message is derived from the whole result labelled "sign up". In this
                        // branch it is used only for AuthenticationError.
                        val message = AuthErrorHandler.resultToMessage(result, "sign up")
                        screenState.value = AuthScreenState.Success(
                            when (val error = throwable.error) {
                                is InputValidationError -> AuthErrorHandler.applySignUpErrors(error, copyModel(currentModel))
                                is AuthenticationError -> {
                                    // The toast runs in a separate coroutine, so the state update
                                    // below does not wait for it.
                                    viewModelScope.launch { showToast(AppResources.string.authentication_error) }
                                    currentModel.copy(
                                        authenticationError = message,
                                    )
                                }
                            },
                        )
                        // Ends handleAuthResult from inside the inline fold lambda, leaving the
                        // restored model as the final state.
                        return
                    }
                    else -> {
                        // Any other throwable goes to handleErrorDefault. When resultToMessage
                        // yields null, the fallback text "Sign up failed" is used.
                        val message = AuthErrorHandler.resultToMessage(result, "sign up")
                        handleErrorDefault(
                            message ?: "Sign up failed",
                            throwable ?: Exception("Unknown error"),
                        )
                    }
                }
            },
        )
    }

    /**
     * setAccountAddPending completes before navigateBack, so changing the email returns to the
     * previous screen instead of opening a new one.
     */
    private suspend fun navigateToChangeEmail() {
        setAccountAddPending()
        navigator.navigateBack()
    }

    /**
     * These strings are compared against InputChanged.key. A key that matches none of them is
     * ignored by handleInputChanged.
     */
    companion object {
        private const val PASSWORD_KEY = "pass_key"
        private const val FIRST_NAME_KEY = "first_name_key"
        private const val LAST_NAME_KEY = "last_name_key"
    }
}

/*
 * Drives the email step of sign-in: the screen is an AuthEmailScreenModel wrapped in
 * AuthScreenState.Success and held in a StateFlow. UI events enter through handleEvent, where
 * typing recomputes whether submit is enabled. Submitting looks the email up with FindUserApi and
 * then goes to sign-in or sign-up, or creates an identified user and emits its access token on
 * eventFlow. setNavController must be called before a submit, since navigation without a
 * controller only logs an error.
 */
package com.torsavex.android.auth.view.email

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.AuthenticationAction
import com.torsavex.android.analytics.model.analyticscontext.LoginContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.auth.base.BaseAuthViewModel
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.auth.models.AuthEmailScreenModel
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.models.AuthenticationMode
import com.torsavex.android.auth.models.FindUserModel
import com.torsavex.android.auth.models.withDefaults
import com.torsavex.android.auth.navigation.AuthRoutes
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.auth.utils.AuthValidationUtils
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.finduser.FindUserApi
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Connectivity, social login, error recovery, eventFlow and link handling are inherited from
 * BaseAuthViewModel; this class supplies the email-specific state and routing.
 */
class AuthEmailViewModel(
    authApi: AuthApi,
    connectivity: DeviceConnectivity,
    private val carsApi: FindUserApi,
    navigator: Navigator,
    resources: Resources,
) : BaseAuthViewModel<AuthEmailScreenModel>(authApi, connectivity, navigator, resources), KoinComponent {
    /**
     * These three are resolved lazily through Koin's inject(), on first access rather than at
     * construction.
     */
    private val analyticsApi: AnalyticsApi by inject()
    val userRepository: UserRepository by inject()
    val authStateManager: AuthRepository by inject()

    // Screen Flow for UI State Management
    private val _screenState =
        MutableStateFlow<AuthScreenState>(
            AuthScreenState.Success(
                AuthEmailScreenModel(title = resources.getString(AppResources.string.auth_email_title)),
            ),
        )

    // NavController for navigation
    private var navController: NavController? = null

    /**
     * Holds the controller for navigateToSignIn and navigateToSignUp; until it is set, submit
     * results that need navigation are only logged.
     */
    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    override val screenStateFlow: StateFlow<AuthScreenState>
        get() = _screenState.asStateFlow()

    /**
     * Hands the base class write access to the same flow that screenStateFlow exposes read-only.
     */
    override val screenState: MutableStateFlow<AuthScreenState>
        get() = _screenState

    override fun renderScreenModel(model: AuthEmailScreenModel) = setScreenModel(model)

    /**
     * Returns null whenever the state is not Success or holds another model type, which makes
     * every setter below a no-op in that case.
     */
    override fun currentScreenModel(): AuthEmailScreenModel? =
        (_screenState.value as? AuthScreenState.Success)?.model as? AuthEmailScreenModel

    /**
     * Resets the form only when consumeAccountAddPending() returns true; otherwise the current
     * email and error stay.
     */
    fun dismissErrorIfPresent() {
        if (consumeAccountAddPending()) {
            clearErrorMessage()
        }
    }

    /**
     * Empties the email and disables submit but keeps message and title, so a later
     * setErrorMessage is not needed to restore them.
     */
    fun clearErrorMessage() {
        currentScreenModel()?.let {
            setScreenModel(
                it.copy(
                    email = "",
                    emailError = null,
                    submitButtonEnabled = false,
                ),
            )
        }
    }

    /**
     * Each event runs in its own viewModelScope coroutine so the suspend handlers can call the
     * network and emit on eventFlow; unlisted event types are ignored.
     */
    fun handleEvent(event: AuthScreenEvent) {
        viewModelScope.launch {
            when (event) {
                is AuthScreenEvent.Submit -> {
                    handleSubmit()
                }

                is AuthScreenEvent.InputChanged -> {
                    onInputChanged(event)
                }

                is AuthScreenEvent.DismissErrorDialog -> {
                    recoverFromError()
                }

                is AuthScreenEvent.GoBack -> {
                    // Back is treated as an abandoned login with no login type, which ends the
                    // flow with a cancellation failure.
                    abandonLogin(loginType = null)
                }

                is AuthScreenEvent.GoogleLogin -> {
                    loginWithGoogle(authenticationPageId = Screen.authEmail())
                }

                is AuthScreenEvent.FacebookLogin -> {
                    loginWithFacebook(authenticationPageId = Screen.authEmail())
                }

                is AuthScreenEvent.ViewPrivacyNotice -> {
                    openSupportLink()
                }

                is AuthScreenEvent.ViewTerms -> {
                    openTermsLink()
                }

                else -> Unit
            }
        }
    }

    /**
     * The submit flag is recomputed from the updated copy because isFormValid reads deviceOnline,
     * so a connectivity change immediately re-gates the button.
     */
    override fun updateConnectivityState(
        model: AuthEmailScreenModel,
        isConnected: Boolean,
    ): AuthEmailScreenModel {
        val updated = model.copy(deviceOnline = isConnected)
        return updated.copy(submitButtonEnabled = isFormValid(updated))
    }

    /**
     * Only the "email_key" input changes anything; any other key writes the current state back
     * unchanged, and a missing Success model returns early.
     */
    private fun onInputChanged(event: AuthScreenEvent.InputChanged) {
        val current = currentScreenModel() ?: return
        val model = current.withDefaults()
        val newState =
            when (event.key) {
                "email_key" -> {
                    AuthScreenState.Success(
                        model.copy(
                            email = event.value,
                            submitButtonEnabled = AuthValidationUtils.isEmailReady(
                                model.deviceOnline,
                                event.value,
                            ) && AuthValidationUtils.isValidEmail(
                                event.value,
                            )
                        ),
                    )
                }

                else -> _screenState.value
            }
        this._screenState.value = newState
    }

    /**
     * An empty email, including the case where no Success model exists, makes submit do nothing.
     */
    private suspend fun handleSubmit() {
        val email = currentScreenModel()?.email ?: ""

        if (email.isNotEmpty()) {
            carsApi.findUser(email)
                .mapCatching { findUserResult ->
                    val user = findUserResult as? FindUserModel

                    // Branch order matters: a registered, non-identified user always goes to
                    // sign-in, and only in CREATE_IDENTIFIED_USER mode is a user created; every
                    // other mode goes to sign-up.
                    when {
                        isEmailRegistered(user) -> {
                            navigateToSignIn(email)
                        }

                        currentScreenModel()?.authenticationMode !=
                            AuthenticationMode.CREATE_IDENTIFIED_USER
                            -> {
                            navigateToSignUp(email)
                        }

                        else -> {
                            CarsLogger.d("findOrCreateIdentifiedUser")

                            // Its Result is not returned; success emits the token, a null token
                            // falls back to sign-up, and failures are routed to handleErrorDefault
                            // inside this chain.
                            carsApi.findOrCreateIdentifiedUser(email)
                                .mapCatching { typedResult ->
                                    val token = typedResult.token
                                    if (token != null) {
                                        // The token is the new user's access token; the activity
                                        // finishes with it, and its caller stores it like a sign-in.
                                        eventFlow.emit(Result.success(AuthState(accessToken = token)))
                                    } else {
                                        navigateToSignUp(email)
                                    }
                                }.recoverCatching { exception ->
                                    CarsLogger.e(
                                        "Failed to find or create Identified User: ${exception.message}",
                                    )
                                    handleErrorDefault(
                                        "Failed to create user",
                                        exception,
                                    )
                                }
                        }
                    }
                }.recoverCatching { exception ->
                    CarsLogger.e("Find user query failed, navigating to sign up screen.  Exception: $exception")
                    // Reached when findUser fails or when anything inside the routing block
                    // throws, since mapCatching turns those throws into a failed Result.
                    handleErrorDefault("Failed to find user", exception)
                }
        }
    }

    /**
     * navigate returns Unit, so the elvis branch runs only when navController is null.
     */
    private fun navigateToSignIn(email: String) {
        navController?.navigate(AuthRoutes.signIn(email))
            ?: CarsLogger.e("navController not set - cannot navigate to sign in")
    }

    private fun navigateToSignUp(email: String) {
        navController?.navigate(AuthRoutes.signUp(email))
            ?: CarsLogger.e("navController not set - cannot navigate to sign up")
    }

    /**
     * Same two checks as onInputChanged, applied to the model's stored email and online flag
     * instead of a new input value.
     */
    override fun isFormValid(model: AuthEmailScreenModel): Boolean =
        AuthValidationUtils.isEmailReady(model.deviceOnline, model.email) && AuthValidationUtils.isValidEmail(model.email)

    private fun isEmailRegistered(user: FindUserModel?): Boolean =
        user != null &&
            user.email.isNotEmpty() &&
            !user.identified

    /**
     * Replaces whatever state is current, including a non-Success one, with a Success wrapping the
     * given model.
     */
    fun setScreenModel(model: AuthEmailScreenModel) {
        _screenState.value = AuthScreenState.Success(model)
    }

    fun setErrorMessage(message: String) {
        currentScreenModel()?.let {
            setScreenModel(it.copy(message = message))
        }
    }

    /**
     * Submit reads this mode to decide whether an unregistered email is created as an identified
     * user or sent to sign-up.
     */
    fun setAuthenticationMode(mode: AuthenticationMode) {
        currentScreenModel()?.let {
            setScreenModel(it.copy(authenticationMode = mode))
        }
    }

    fun setTitle(title: String) {
        currentScreenModel()?.let {
            setScreenModel(it.copy(title = title))
        }
    }

    /**
     * Tracks ABANDON_LOGIN for the email screen first, then emits UserSignInCanceledException on
     * eventFlow, so the analytics call completes before listeners see the cancellation.
     */
    private suspend fun abandonLogin(loginType: LoginContext.LoginType?) {
        analyticsApi.track(
            AuthenticationAction(
                screen = Screen.authEmail(),
                loginContext =
                    LoginContext(
                        loginType = loginType,
                        authenticationResult = LoginContext.AuthenticationResult.ABANDON_LOGIN,
                    ),
            ),
        )

        eventFlow.emit(Result.failure(UserSignInCanceledException()))
    }
}

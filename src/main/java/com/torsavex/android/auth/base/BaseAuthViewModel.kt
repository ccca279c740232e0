/*
 * Base class for authentication screen view models. The subclass supplies the screen-state flow,
 * the current model and the rendering, and connectivity changes are folded into the current model
 * and re-rendered. Google and Facebook sign-in go through SocialAuthorizer: each outcome is
 * tracked in analytics and shown to the user, and successes are emitted on eventFlow. Errors
 * become AuthScreenState.Error carrying the last model, which recoverFromError restores or
 * abandons by navigating back. The activity for toasts and intents is read once per use from an
 * injected flow.
 */
package com.torsavex.android.auth.base

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.AuthenticationAction
import com.torsavex.android.analytics.model.analyticscontext.LoginContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthState
import com.torsavex.android.api.auth.model.TryAgainLaterException
import com.torsavex.android.auth.domain.NoMatchingCredentialFoundException
import com.torsavex.android.auth.domain.SocialAuthorizer
import com.torsavex.android.auth.domain.SocialLoginType
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.view.AuthActivity
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.connectivity.observe
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.android.screenmodel.ScreenModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

abstract class BaseAuthViewModel<T : ScreenModel>(
    protected val authApi: AuthApi,
    protected val connectivity: DeviceConnectivity,
    private val navigator: Navigator,
    protected val resources: Resources
) : ViewModel(), KoinComponent {

    /**
     * Koin resolves this flow by a qualifier built from AuthActivity's simple name. It may hold
     * null while no activity is attached, so readers take first() and must handle null.
     */
    private val activityFlowHelper by inject<Flow<AuthActivity?>>(named(AuthActivity::class.java.simpleName))

    fun getActivityFlow(): Flow<AuthActivity?> = activityFlowHelper

    private val prodAnalyticsApi: AnalyticsApi by inject()

    private fun getAnalyticsApi(): AnalyticsApi = prodAnalyticsApi

    // Emits the results of successful logins, for the activity to finish with
    protected val eventFlow = MutableSharedFlow<Result<AuthState>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay, a collector that subscribes after an emission never sees it. One extra
     * buffer slot with DROP_OLDEST means emit never suspends; if two results arrive before the
     * collector runs, only the newer one is kept.
     */
    val sharedEvents: Flow<Result<AuthState>> = eventFlow

    /**
     * Each provider gets its own authorizer, built once with the view model, and both read the
     * activity from the same injected flow.
     */
    private var googleAuthorizer = SocialAuthorizer(getActivityFlow(), authApi, SocialLoginType.GOOGLE)
    private var facebookAuthorizer = SocialAuthorizer(getActivityFlow(), authApi, SocialLoginType.FACEBOOK)

    /**
     * Subclasses should implement this method to return the given [ScreenModel]
     * updated for the given connectivity state.
     */
    abstract fun updateConnectivityState(model: T, hasConnectivity: Boolean): T

    /**
     * Subclasses should implement this method to handle the application of a new
     * [ScreenModel] to the app's UI.
     */
    abstract fun renderScreenModel(model: T)

    /**
     * Subclasses should implement this method to give convenient access to the
     * current [ScreenModel], or to return null if no model yet exists.
     */
    abstract fun currentScreenModel(): T?

    /**
     * Subclasses should implement this property to give convenient access to the
     * app's [MutableStateFlow] that describes screen and loading.
     */
    abstract val screenState: MutableStateFlow<AuthScreenState>

    /** The screen state as the screen reads it. */
    open val screenStateFlow: StateFlow<AuthScreenState>
        get() = screenState.asStateFlow()

    /** Whether the given model's form may be submitted. */
    abstract fun isFormValid(model: T): Boolean

    /**
     * Observe the connectivity state.
     *
     * See [DeviceConnectivity].
     */
    protected fun observeDeviceConnectivity() {
        // Each call launches another collector in viewModelScope, and collection stops when the
        // view model is cleared.
        connectivity.observe()
            .onEach {
                // A connectivity change that arrives before any model exists is dropped and is not
                // reapplied later.
                currentScreenModel()?.let { screenModel ->
                    renderScreenModel(updateConnectivityState(screenModel, it))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only acts in the Error state. If the error kept a model, the screen returns to Success with
     * it; otherwise it navigates back.
     */
    suspend fun recoverFromError() {
        screenState.value.let {
            when (it) {
                is AuthScreenState.Error -> {
                    // let returns Unit, not null, after restoring the model, so the elvis branch
                    // runs only when lastModel is null.
                    it.lastModel
                        ?.let { model -> screenState.value = AuthScreenState.Success(model) }
                        ?: navigateToSignIn()
                }

                else -> Unit
            }
        }
    }

    /**
     * Logs the throwable, then puts the screen into Error with the current model, or null if there
     * is none. With allowRetry true the dialog uses the retry title, the retry-positive text for
     * dismiss and the retry-negative text for confirm. With false it uses the plain title and
     * positive text and shows no confirm button. Dismiss always sends GoBack and confirm sends
     * Submit. The message parameter only reaches the log.
     */
    protected open fun handleErrorDefault(message: String, throwable: Throwable, allowRetry: Boolean = false) {
        CarsLogger.d(message, throwable)
        val screenModel = currentScreenModel()

        // An Error built with a null model makes a later recoverFromError navigate back instead of
        // restoring a form.
        screenState.value = if (screenModel == null) {
            AuthScreenState.Error(
                null,
                AlertDialogData(
                    title = if (allowRetry)
                        AppResources.string.error_dialog_retry_title
                    else
                        AppResources.string.error_dialog_title,
                    message = null,
                    dismissButtonText = if (allowRetry)
                        AppResources.string.error_dialog_retry_positive
                    else
                        AppResources.string.error_dialog_positive,
                    confirmButtonText = if (allowRetry)
                        AppResources.string.error_dialog_retry_negative
                    else
                        null,
                    onDismissEvent = AuthScreenEvent.GoBack,
                    onConfirmEvent = AuthScreenEvent.Submit
                )
            )
        } else {
            AuthScreenState.Error(
                screenModel,
                AlertDialogData(
                    title = if (allowRetry)
                        AppResources.string.error_dialog_retry_title
                    else
                        AppResources.string.error_dialog_title,
                    message = null,
                    dismissButtonText = if (allowRetry)
                        AppResources.string.error_dialog_retry_positive
                    else
                        AppResources.string.error_dialog_positive,
                    confirmButtonText = if (allowRetry)
                        AppResources.string.error_dialog_retry_negative
                    else
                        null,
                    onDismissEvent = AuthScreenEvent.GoBack,
                    onConfirmEvent = AuthScreenEvent.Submit
                )
            )
        }
    }

    protected suspend fun loginWithFacebook(authenticationPageId: Screen) =
        handleSocialLogin(facebookAuthorizer, AppResources.string.facebook_login_error, authenticationPageId, LoginContext.LoginType.FACEBOOK)

    /**
     * Sign-in is reached by popping the back stack, so this returns to whatever screen precedes
     * the current one.
     */
    protected suspend fun navigateToSignIn(): Unit =
        navigator.navigateBack()

    protected suspend fun loginWithGoogle(authenticationPageId: Screen) =
        handleSocialLogin(googleAuthorizer, AppResources.string.google_login_error, authenticationPageId, LoginContext.LoginType.GOOGLE)

    /**
     * The branch order matters: success is tested first, and a null result fails every null-safe
     * check and lands in the generic toast branch. For example, a cancel only records
     * ABANDON_LOGIN with no toast, while an unrecognised failure shows the provider-specific
     * message passed in.
     */
    private suspend fun handleSocialLogin(
        authorizer: SocialAuthorizer?,
        errorMessageResId: Int,
        screen: Screen,
        loginType: LoginContext.LoginType
    ) {
        // A null authorizer yields a null result, which shows errorMessageResId as a toast.
        val result = authorizer?.trySignIn()
        when {
            result?.isSuccess == true -> {
                getAnalyticsApi().track(
                    AuthenticationAction(
                        screen = screen,
                        LoginContext(
                            authenticationResult = LoginContext.AuthenticationResult.SUCCESS_LOGIN,
                            loginType = loginType
                        )
                    )
                )
                // The result is emitted only after the success event has been tracked.
                eventFlow.emit(result)
            }

            result?.exceptionOrNull() is UserSignInCanceledException -> {
                getAnalyticsApi().track(
                    AuthenticationAction(
                        screen = screen,
                        LoginContext(
                            authenticationResult = LoginContext.AuthenticationResult.ABANDON_LOGIN,
                            loginType = loginType
                        )
                    )
                )
            }

            result?.exceptionOrNull() is TryAgainLaterException -> showGenericError()
            // This branch is checked for both providers, so it opens the Google add-account screen
            // whichever loginType was passed.
            result?.exceptionOrNull() is NoMatchingCredentialFoundException -> promptManualGoogleSignIn()
            else -> showToast(errorMessageResId)
        }
    }

    /**
     * Subclasses may override this to show the error another way than a toast.
     */
    protected open suspend fun showGenericError(): Unit =
        showToast(AppResources.string.generic_error)

    /**
     * The URL comes from a string resource and is handed to the navigator as a Uri.
     */
    protected suspend fun openSupportLink() =
        Uri.parse(resources.getString(AppResources.string.support_link)).let {
            navigator.navigateToUri(it)
        }

    protected suspend fun openTermsLink() =
        Uri.parse(resources.getString(AppResources.string.terms_link)).let {
            navigator.navigateToUri(it)
        }

    fun startConnectivityObserver() =
        observeDeviceConnectivity()

    private suspend fun promptManualGoogleSignIn() {
        // Takes the activity present at call time; a null activity throws instead of silently
        // skipping.
        val activity = getActivityFlow().first() ?: throw IllegalArgumentException("Required value was null.")
        val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
        // The account-types extra limits the system add-account screen to Google accounts.
        intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))

        activity.startActivity(intent)
    }

    /**
     * The flag lives in the companion, so it is shared by every instance and outlives a single
     * view model.
     */
    protected fun setAccountAddPending() { pendingAccountAdd = true }

    /**
     * Read-and-clear: after one setAccountAddPending, the first call returns true and every later
     * call returns false until it is set again.
     */
    protected fun consumeAccountAddPending(): Boolean {
        val pending = pendingAccountAdd
        if (pending) {
            pendingAccountAdd = false
        }
        return pending
    }

    protected suspend fun showToast(stringResId: Int) {
        // If no activity is attached, the toast is skipped without error.
        getActivityFlow().first()?.let {
            displayToast(it, it.getString(stringResId))
        }
    }

    internal fun displayToast(activity: AuthActivity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    internal companion object {
        /**
         * Process-wide state shared by all BaseAuthViewModel subclasses; it is changed only
         * through the two protected methods above.
         */
        private var pendingAccountAdd: Boolean = false
    }
}

package com.torsavex.android.components

import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ServerProvidedAnalyticsId
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.user.domain.UserAuthenticator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The handler for the ButtonAction, can be implemented repeatedly to provide
 * implementations for different screens while keeping the core actions/behavior the same.
 */
abstract class ButtonActionHandler(
    private val userAuthenticator: UserAuthenticator,
    private val navigator: Navigator,
    private val analyticsApi: AnalyticsApi,
) : KoinComponent {

    /**
     * Koin's inject resolves lazily, so DniHandler is looked up only when a DNI action first
     * reaches it.
     */
    val dniHandler by inject<DniHandler>()

    /**
     * Sign-in and onUserAuthenticated failures both end up in recoverCatching. A canceled sign-in
     * is dropped silently and any other failure is only logged, so getOrThrow throws only if the
     * recovery block itself fails.
     */
    open suspend fun handleAuthenticate(action: ButtonAction.Authenticate): Unit {
        userAuthenticator.signIn()
            .mapCatching {
                onUserAuthenticated()
            }
            .recoverCatching {
                // Don't show error if the user canceled out of sign in
                if (it !is UserSignInCanceledException) {
                    CarsLogger.e("Sign in failed", it)
                }
            }
            .getOrThrow()
    }

    open suspend fun handleNavigate(navigate: ButtonAction.Navigate) {
        navigator.navigateToUri(navigate.uri)
    }

    /** No screen of this handler offers profile editing; the action is logged and dropped. */
    open suspend fun handleEditProfile(action: ButtonAction.EditProfile): Unit =
        CarsLogger.d("No handler for edit profile: ${action.label}")

    abstract suspend fun handleDisabled(action: ButtonAction.Disabled)

    abstract suspend fun handleDismiss(action: ButtonAction.Dismiss)

    abstract suspend fun handleOpenLeadForm(action: ButtonAction.OpenLeadForm)

    abstract suspend fun onUserAuthenticated()

    abstract suspend fun handleReportUser(action: ButtonAction.ReportUser)

    abstract suspend fun handleRetry(action: ButtonAction.Retry)

    abstract suspend fun handleSubmit(action: ButtonAction.Submit)

    /**
     * Tracking runs before dispatch for every action, Disabled included. A non-null root is sent
     * in place of the action's analytics name (or, without one, its label), wrapped as
     * server-provided.
     */
    suspend fun onButtonAction(screen: Screen, action: ButtonAction, root: String? = null) {
        analyticsApi.track(
            UserInteraction(
                screen = screen,
                analyticsId = ServerProvidedAnalyticsId(root ?: action.analyticsName ?: action.label),
            )
        )
        // This when is a returned expression with no else, so a new ButtonAction subtype fails to
        // compile until handled. DNI bypasses the overridable handlers and goes straight to
        // dniHandler.
        return when (action) {
            is ButtonAction.Authenticate -> handleAuthenticate(action)
            is ButtonAction.Disabled -> handleDisabled(action)
            is ButtonAction.EditProfile -> handleEditProfile(action)
            is ButtonAction.Dismiss -> handleDismiss(action)
            is ButtonAction.Navigate -> handleNavigate(action)
            is ButtonAction.ReportUser -> handleReportUser(action)
            is ButtonAction.Retry -> handleRetry(action)
            is ButtonAction.Submit -> handleSubmit(action)
            is ButtonAction.OpenLeadForm -> handleOpenLeadForm(action)
            is ButtonAction.DNI -> dniHandler.handleDni(action.customerId, action.partyId, action.phoneNumber)
        }
    }
}

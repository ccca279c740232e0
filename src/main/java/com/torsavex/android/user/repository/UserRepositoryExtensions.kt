/*
 * Gates an action on sign-in: an authenticated stored user is returned at once; otherwise the
 * factory's dialog is awaited and events for the modal and the user's choice are tracked. Any
 * failure comes back inside the Result instead of being thrown.
 */
@file:JvmName("UserRepositoryKt")

package com.torsavex.android.user.repository

import android.content.Context
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Modal
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.auth.domain.UserSignInCanceledException
import com.torsavex.android.dialog.DialogFactory
import com.torsavex.android.user.model.User
import analytics.event.ModalScreenEvent
import analytics.event.ScreenActionEvent
import org.koin.core.context.GlobalContext

/**
 * Returns the authenticated user; if there is none, shows the sign-in dialog
 * and returns its result, logging the shown modal and the user's choice.
 */
suspend fun UserRepository.requireAuthenticated(
    context: Context,
    dialogFactory: DialogFactory,
    screen: Screen,
    modal: Modal = Modal.SIGN_IN_TO_PROCEED,
    analyticsListener: AnalyticsListener = GlobalContext.get().get(),
): Result<User> {
    // A failed check or a throwing getUser is caught here, so control falls through to the dialog.
    runCatching {
        check(getUser().isAuthenticated())
        getUser()
    }.onSuccess {
        return Result.success(it)
    }

    return runCatching {
        analyticsListener.track(ModalScreenEvent(screen, modal))
        dialogFactory.createDialog(context)
            .awaitResult()
    }.mapCatching {
        // A successful dialog logs the sign-in element and a cancel exception logs the cancel
        // element; other failures log nothing.
        if (it.isSuccess) {
            analyticsListener.track(
                ScreenActionEvent(screen, listOf(modal, Element.PROFILE_SIGN_IN))
            )
        }

        if (it.exceptionOrNull() is UserSignInCanceledException) {
            analyticsListener.track(ScreenActionEvent(screen, listOf(modal, Element.CANCEL)))
        }

        // Rethrowing lets mapCatching turn a dialog failure into the returned failure Result.
        it.getOrThrow()
    }
}

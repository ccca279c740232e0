/*
 * Saves and unsaves listings through SavedRepository, and each returns Result<Unit> instead of
 * throwing. Dependencies are pulled from the global Koin container on each call, so Koin must be
 * started first. Saving first requires sign-in through the current activity and stops if that
 * fails, while unsaving skips this step.
 */
package com.torsavex.android.saved.domain

import com.torsavex.android.MainActivity
import com.torsavex.android.R_2
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.dialog.SignInToProceedUserInputFactory
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticatedWithDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

suspend fun saveListing(
    listingId: String,
    screen: Screen?,
): Result<Unit> = runCatching {
    val koin = GlobalContext.get()

    val authenticationRequirement =
        SignInToProceedUserInputFactory(
            headlineId = R_2.string.L4,
            bodyContentId = R_2.string.K4,
        )

    val userRepository: UserRepository = koin.get()
    val savedRepository: SavedRepository = koin.get()

    // The activity is looked up by name and the flow's first value is awaited; a null activity
    // fails the whole call.
    val activity = koin
        .get<Flow<MainActivity?>>(named(MainActivity::class.java.simpleName))
        .first() ?: throw IllegalStateException("Activity not available")

    userRepository
        .requireAuthenticatedWithDefaults(
            activity = activity,
            requirement = authenticationRequirement,
            screen = screen,
        )
        .getOrThrow()

    // map { } drops the repository's value so only success or failure remains.
    savedRepository
        .saveListing(listingId)
        .map { }
        .getOrThrow()
}


suspend fun unsaveListing(
    listingId: String,
): Result<Unit> = runCatching {
    val koin = GlobalContext.get()

    val savedRepository: SavedRepository = koin.get()

    savedRepository
        .unsaveListing(listingId)
        .getOrThrow()
}

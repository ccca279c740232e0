/*
 * Saves or removes search filters through a SavedRepository taken from the global Koin container.
 * Before saving, the user must pass a sign-in step, and the IDENTIFIED_USER feature flag picks
 * which one. The filters are stored only after that step succeeds. A failure at either step is
 * rethrown and caught into the returned Result.
 */
package com.torsavex.android.saved.domain

import android.content.Context
import com.torsavex.android.R as AppResources
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.dialog.SignInToProceedUserInputFactory
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticated
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.context.GlobalContext

/**
 * runCatching captures any thrown failure, including one from the sign-in step, so callers get a
 * failed Result instead of an exception.
 */
suspend fun Context.trySaveWithLegacyModalTracking(
    selectedSearchFilters: List<SelectedSearchFilter<*>>,
    savedSearchScreen: Screen,
): Result<Unit> = runCatching {
    val koin = GlobalContext.get()
    val userAuthenticator = koin.get<UserAuthenticator>()
    val savedRepository = koin.get<SavedRepository>()
    val featureFlagManager = koin.get<FeatureFlagManager>()

    // With the flag on, the authenticator prompt is used. Otherwise the older requireAuthenticated
    // path runs, and it also receives the screen.
    if (featureFlagManager.isEnabled(FeatureFlag.IDENTIFIED_USER)) {
        userAuthenticator.promptSignIn(
            title = getString(
                AppResources.string.P4,
            ),
            message = getString(
                AppResources.string.O4,
            ),
        ).getOrThrow()
        savedRepository.saveFilters(selectedSearchFilters).getOrThrow()
    } else {
        val saveToProceedUserInputFactory = SignInToProceedUserInputFactory(
            titleStringId = AppResources.string.R4,
            messageStringId = AppResources.string.Q4,
        )
        val userRepository = koin.get<UserRepository>()
        userRepository.requireAuthenticated(
            context = this@trySaveWithLegacyModalTracking,
            userInputFactory = saveToProceedUserInputFactory,
            screen = savedSearchScreen,
        ).getOrThrow()
        savedRepository.saveFilters(selectedSearchFilters).getOrThrow()
    }
}

/**
 * A failed repository call is rethrown here and wrapped by runCatching into the returned Result.
 */
suspend fun unsaveSearch(searchId: String) = runCatching {
    val koin = GlobalContext.get()
    val savedRepository = koin.get<SavedRepository>()
    savedRepository.unsaveSearch(searchId = searchId).getOrThrow()
}

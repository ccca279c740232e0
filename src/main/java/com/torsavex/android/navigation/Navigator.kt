package com.torsavex.android.navigation

import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Helper to navigate throughout the app
 */
interface Navigator {
    /**
     * Navigate to a given fragment / activity via [NavDirections]s.
     * @param directions The navigation actions to perform
     * @param navOptions NavOptions, optional argument, for when additional control of navigation
     * is needed.
     * @return Whether the navigation was successful
     */
    suspend fun navigateToDirections(
        vararg directions: NavDirections,
        navOptions: NavOptions? = null,
    ): Boolean

    /**
     * Navigate to a given uri
     * @param uri The uri to navigate to
     * @param navOptions NavOptions, optional argument, for when additional control of navigation
     * is needed.
     */
    suspend fun navigateToUri(
        uri: Uri,
        forceCustomTabs: Boolean = false,
        navOptions: NavOptions? = null,
    ): Boolean

    /**
     * Navigate back to the previous fragment / activity.
     */
    suspend fun navigateBack()
}

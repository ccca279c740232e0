/*
 * Implements Navigator with no-op behavior: direction and uri navigation do nothing and report
 * success, and back navigation returns Unit.
 */
package com.torsavex.android.navigation

import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

class PreviewNavigator : Navigator {
    override suspend fun navigateToDirections(
        vararg directions: NavDirections,
        navOptions: NavOptions?,
    ) = true

    override suspend fun navigateBack() = Unit

    override suspend fun navigateToUri(
        uri: Uri,
        forceCustomTabs: Boolean,
        navOptions: NavOptions?,
    ) = true
}

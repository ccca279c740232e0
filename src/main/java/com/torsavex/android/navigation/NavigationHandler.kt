package com.torsavex.android.navigation

import androidx.navigation.NavDirections

interface NavigationHandler {
    /**
     * Suspends until the current activity is known, then navigates there.
     */
    suspend fun navigate(navigationEvent: NavDirections)
}

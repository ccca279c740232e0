/*
 * Triggers back navigation by dispatching a back press on the flow's first activity. If that first
 * value is null, nothing happens.
 */
package com.torsavex.android.navigation

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class NavigateBackUseCaseImpl(
    private val activityFlow: Flow<ComponentActivity?>
) : NavigationTask {
    override suspend fun execute() {
        activityFlow.firstOrNull()?.onBackPressedDispatcher?.onBackPressed()
    }
}

package com.torsavex.android.navigation

import androidx.activity.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.z

internal class NavigateBackUseCaseImpl(
    private val activityFlow: Flow<i_2?>
) : NavigationTask {
    override suspend fun execute() {
        // Safe calls make this a no-op when either the flow result or the dispatcher is null.
        activityFlow.z()?.onBackPressedDispatcher?.l()
    }
}

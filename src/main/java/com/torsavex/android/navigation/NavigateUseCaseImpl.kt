/*
 * Navigates the main activity's fragment container to the given directions. It takes the first
 * MainActivity from the activity flow, finds the NavController for R.id.fragment_container and
 * delegates to tryNavigate.
 */
package com.torsavex.android.navigation

import androidx.activity.ComponentActivity
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.ext.tryNavigate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class NavigateUseCaseImpl(
    private val activityFlow: Flow<ComponentActivity?>
) : NavigationHandler {

    override suspend fun navigate(directions: NavDirections) {
        // Other activities emitted earlier are skipped. If the flow ends without a MainActivity,
        // firstOrNull returns null.
        val activity = activityFlow.firstOrNull { it is MainActivity }
        // A null activity skips navigation without error.
        activity?.let { current ->
            Navigation.findNavController(current, R.id.fragment_container).tryNavigate(directions)
        }
    }
}

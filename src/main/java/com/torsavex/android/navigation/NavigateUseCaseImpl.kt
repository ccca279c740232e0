package com.torsavex.android.navigation

import androidx.activity.i_2
import androidx.navigation.NavDirections
import androidx.navigation.b_2
import com.torsavex.android.MainActivity
import com.torsavex.android.ResourceIds
import com.torsavex.android.ext.tryNavigate
import kotlinx.coroutines.flow.A
import kotlinx.coroutines.flow.Flow

internal class NavigateUseCaseImpl(
    private val activityFlow: Flow<i_2?>
) : NavigationHandler {

    override suspend fun navigate(directions: NavDirections) {
        // Only a MainActivity is accepted.
        val activity = activityFlow.A { it is MainActivity }
        // A null activity skips navigation without error, as does a null result from b_2.a.
        activity?.let { current ->
            b_2.a(current, ResourceIds.navHostFragment)?.tryNavigate(directions)
        }
    }
}

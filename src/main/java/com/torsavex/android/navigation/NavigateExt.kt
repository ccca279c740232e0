/*
 * Navigates or goes back through the first activity that activityFlow emits, suspending until one
 * arrives; when that value is null, neither call does anything.
 */
package com.torsavex.android.navigation

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.torsavex.android.R
import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.ext.tryNavigate

import kotlinx.coroutines.flow.first

suspend fun activityNavigate(destination: NavDirections) {
    // The controller comes from the fragment_container view of that activity.
    val controller = activityFlow.first()?.let { activity ->
        return@let Navigation.findNavController(activity, R.id.fragment_container)
    }
    controller?.tryNavigate(destination)
}

suspend fun activityGoBack() {
    activityFlow.first()?.onBackPressedDispatcher?.onBackPressed()
}

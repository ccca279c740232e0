/*
 * Once registered as lifecycle callbacks, keeps the latest resumed ComponentActivity in a
 * StateFlow and clears it when that same activity pauses.
 */
package com.torsavex.android.activityresult.activityflow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Tracks the resumed activity; [activityFlow] emits it while one is resumed.
 */
class ActivityStateCallbacks : Application.ActivityLifecycleCallbacks {
    private val resumed = MutableStateFlow<ComponentActivity?>(null)

    /**
     * filterNotNull makes collectors wait until an activity is resumed, and a new collector gets
     * the current one at once.
     */
    val activityFlow: Flow<ComponentActivity> = resumed.filterNotNull()

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not a ComponentActivity are not tracked.
        if (activity is ComponentActivity) resumed.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check keeps a pause of some other activity from clearing the tracked one.
        if (resumed.value === activity) resumed.value = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

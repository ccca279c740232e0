/*
 * Hooks activity lifecycle callbacks into the application at startup and publishes their flow as
 * the shared activityFlow, so the suspend helpers can find a current activity.
 */
package com.torsavex.android.activityresult.activityflow

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class ActivityFlowInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        registerCallbacks(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun registerCallbacks(context: Context) {
        val application = context.applicationContext as Application
        val activityStateCallbacks = ActivityStateCallbacks()
        application.registerActivityLifecycleCallbacks(activityStateCallbacks)
        activityFlow = activityStateCallbacks.activityFlow
    }
}

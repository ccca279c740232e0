package com.torsavex.android.startup

import android.content.SharedPreferences
import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.apollo.type.AppUpdateType
import com.torsavex.android.update.AppUpdateApi
import com.torsavex.android.update.UpdateApiInfo
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

/**
 * This queries our apollo/graphql endpoints for app update information, and the Google
 * Play Core library for whether or not an update is available.
 */
class AppUpdateStartupItem(private val updateApi: AppUpdateApi, private val updateManager: AppUpdateManager, private val preferences: SharedPreferences):
    StartupItem {

    override val name: String = "SupportedVersionsStartupItem"

    enum class Type {
        NONE,
        FLEXIBLE,
        IMMEDIATE
    }

    /**
     * These stay at their defaults (false, NONE, null) unless Play reports an update as available,
     * so a skipped check leaves no update pending.
     */
    var updateRequired = false
    var updateType: Type = Type.NONE
    var analyticsProperties: AnalyticsContextProperties? = null
    var appUpdateInfo: AppUpdateInfo? = null

    override suspend fun executeStartup() {
        // First step - get an AppUpdateInfo instance from the platform.
        appUpdateInfo = updateManager.appUpdateInfo.await()
        if(appUpdateInfo == null) {
            // We failed to obtain AppUpdateInfo from the play core API - do not continue.
            return
        }

        // The explicit cast is needed because a mutable property can't be smart-cast after the
        // null check.
        if((appUpdateInfo as AppUpdateInfo).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // An update is available - now we need to call the app graphql API to determine
            // what type of update is required for that version based on the apollo supported
            // versions endpoint.
            val updateApiInfo = updateApi.getAppUpdateDetails().getOrNull()
            analyticsProperties = updateApiInfo?.analyticsInfo
            updateType = when(updateApiInfo?.updateType) {
                AppUpdateType.FLEXIBLE -> Type.FLEXIBLE
                AppUpdateType.IMMEDIATE -> Type.IMMEDIATE
                // UNKNOWN__ is Apollo's value for a server enum the client doesn't know, treated
                // here as no update.
                AppUpdateType.UNKNOWN__, null -> Type.NONE
            }
            updateRequired = shouldShowUpdate(updateApiInfo)
        }
    }

    /**
     * Returns true when the update is immediate, or when more minutes than the prompt cadence
     * have passed since the update prompt was last displayed.
     */
    internal fun shouldShowUpdate(updateApiInfo: UpdateApiInfo?) : Boolean {
        // A missing key reads as 0, so diff is the full minutes since the epoch and the cadence
        // check passes.
        val previousDispTimeInMins =
            preferences.getLong("previousUpdateDispTimeInMins", 0)
        val nowInMins =
            TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())
        // Example: now 1000, last shown 900, cadence 60 gives diff 100 > 60, so show. A diff equal
        // to the cadence doesn't show.
        val diff = nowInMins - previousDispTimeInMins

        // Null API info always returns false, even if Play has an update.
        updateApiInfo?.let { apiInfo ->
            if(apiInfo.updateType == AppUpdateType.IMMEDIATE || diff > apiInfo.promptCadenceInMinutes) {
                return true
            }
        }
        return false
    }
}

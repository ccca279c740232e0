/*
 * Fetches the minimum supported app and OS versions during startup and compares them with the
 * running versions. The three properties are written only by initialize, so they keep their null
 * and false defaults until that has run.
 */
package com.torsavex.android.startup

import com.torsavex.android.ext.isUpdate
import com.torsavex.android.supportedversions.api.SupportedVersions
import com.torsavex.android.supportedversions.api.SupportedVersionsApi
import app.logging.Logger

class SupportedVersionsStartupItem(
        private val currentAppVersion: String,
        private val currentOsVersion: String,
        private val api: SupportedVersionsApi
) : StartupTask {

    var supportedVersions: SupportedVersions? = null
        private set
    var requiresAppUpdate = false
        private set
    var systemTooOld = false
        private set

    override val name: String = "SupportedVersionsStartupItem"

    override suspend fun initialize() {
        // A failed request leaves this null, and both flags below then stay false.
        supportedVersions = api.getSupportedVersions().getOrNull()
        Logger.debug("current versions: $currentAppVersion, $currentOsVersion")

        Logger.debug("comparing supprtedVersions $supportedVersions")
        // Set from isUpdate on the fetched minimum against the running app version; without a
        // fetched minimum it falls back to false.
        requiresAppUpdate = supportedVersions?.appVersion?.let { minimum ->
            minimum.isUpdate(currentAppVersion)
        } ?: false

        Logger.debug("require app update: $requiresAppUpdate")

        // Uses the same comparison as the app check, applied to the OS version.
        systemTooOld = supportedVersions?.osVersion?.let { minimum ->
            minimum.isUpdate(currentOsVersion)
        } ?: false

        Logger.debug("system too old: $systemTooOld")
    }
}

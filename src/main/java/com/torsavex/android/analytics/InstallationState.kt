package com.torsavex.android.analytics

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InstallationState : KoinComponent {
    private val key = "appVersions"
    private val sharedPreferences: SharedPreferences by inject()

    // Every app version that has been launched on this install; copied so the stored set is not mutated in place
    private val appVersions: MutableSet<String> =
        (sharedPreferences.getStringSet(key, mutableSetOf()) as Set<String>).toMutableSet()

    val freshInstall: Boolean = appVersions.isEmpty()

    val firstLaunchForVersion: Boolean = !appVersions.contains("290")

    /**
     * Property initializers above run first, so both flags describe stored state before "290" is
     * recorded; any later instance sees both false.
     */
    init {
        appVersions.add("290")

        with(sharedPreferences.edit()) {
            putStringSet(key, appVersions)
            apply()
        }
    }
}

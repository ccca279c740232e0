/*
 * Resolves feature flags from SharedPreferences, falling back to the activated Remote Config
 * boolean. It also copies fetched Remote Config booleans into those preferences under each flag
 * key plus "_remote". setEnabled ignores writes, so stored values change only through
 * synchronizeFlags after a successful fetch.
 */
package com.torsavex.android.remoteconfig

import android.content.SharedPreferences

import androidx.core.content.edit

import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class FirebaseRemoteConfigFeatureFlagManager(
    private val sharedPreferences: SharedPreferences,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : FeatureFlagManager {

    override fun isEnabled(featureFlag: FeatureFlag): Boolean {
        val remoteValue = firebaseRemoteConfig.getBoolean(featureFlag.key)
        // For example, with nothing stored under "x_remote", the activated Remote Config boolean
        // for "x" is returned.
        return sharedPreferences.getBoolean(featureFlag.remotePreferenceKey, remoteValue)
    }

    override fun setEnabled(featureFlag: FeatureFlag, value: Boolean) {
        // Do Nothing
    }

    companion object {

        val FeatureFlag.remotePreferenceKey: String
            get() = "${this.key}_remote"

        fun synchronizeFlags(
            firebaseRemoteConfig: FirebaseRemoteConfig,
            sharedPreferences: SharedPreferences
        ) {
            val availableFlags = FeatureFlag.values()
            firebaseRemoteConfig
                .fetchAndActivate()
                .addOnSuccessListener {
                    firebaseRemoteConfig.all
                        .filterKeys {
                            // Unknown remote keys are dropped here, so the first call below always
                            // finds a matching flag.
                            availableFlags.map(FeatureFlag::key).contains(it)
                        }
                        .mapKeys { (key, _) -> availableFlags.first { it.key == key } }
                        .forEach { (featureFlag, value) ->
                            runCatching { value.asBoolean() }.onSuccess {
                                // Values that fail to parse as booleans are skipped and leave the
                                // previous stored value in place; commit = true writes
                                // synchronously.
                                sharedPreferences.edit(commit = true) {
                                    putBoolean(featureFlag.remotePreferenceKey, it)
                                }
                            }
                        }
                }
        }
    }
}

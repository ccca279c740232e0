package com.torsavex.android.util

import android.content.SharedPreferences

/**
 * Feature Flag Manager holding a [sharedPreferences] storage mechanism;
 * every flag is currently reported as disabled.
 */
class SharedPreferenceFeatureFlagManager(
    private val sharedPreferences: SharedPreferences
) : FeatureFlagManager {
    override fun isEnabled(featureFlag: FeatureFlag): Boolean = false
    /**
     * Writes are discarded, so isEnabled stays false whatever the stored preferences hold.
     */
    override fun setEnabled(featureFlag: FeatureFlag, value: Boolean) = Unit
}

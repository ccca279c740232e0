package com.torsavex.android.util

import com.torsavex.android.util.Treatment.TREATMENT_OFF

interface FeatureFlagManager {
    fun isEnabled(featureFlag: FeatureFlag): Boolean
    fun setEnabled(featureFlag: FeatureFlag, value: Boolean) = Unit
    /**
     * Defaults to TREATMENT_OFF for managers that only support on/off flags.
     */
    suspend fun getFlagTreatment(flag: FeatureFlag): String {
        return TREATMENT_OFF
    }

    /**
     * The flag's parsed configuration; managers without one give the flag's default.
     */
    suspend fun getFlagResult(flag: FeatureFlag): StableBase =
        flag.defaultResult ?: TreatmentResult(getFlagTreatment(flag))

    suspend fun isEnabledAsync(flag: FeatureFlag): Boolean = isEnabled(flag)

    /**
     * Stores a treatment for the flag (developer override); managers without overrides ignore it.
     */
    suspend fun fetchFlagForVariant(flag: FeatureFlag, treatment: String) = Unit

    /**
     * The stored treatments by flag key, or null when none are stored.
     */
    suspend fun refreshFlags(): Map<String, String>? = null

    suspend fun fetchFlag(flag: FeatureFlag): StableBase = getFlagResult(flag)

    suspend fun getFlagValue(flag: FeatureFlag): StableBase = getFlagResult(flag)

    suspend fun fetch(flag: FeatureFlag): StableBase = getFlagResult(flag)

    suspend fun getFeatureValue(flag: FeatureFlag): StableBase = getFlagResult(flag)

    suspend fun fetchFlagState(flag: FeatureFlag): String = getFlagTreatment(flag)

    suspend fun getTreatment(flag: FeatureFlag): String = getFlagTreatment(flag)

    suspend fun isEnabledSuspend(flag: FeatureFlag): Boolean = isEnabledAsync(flag)

    suspend fun fetchRemoteFlag(flag: FeatureFlag): Boolean = isEnabledAsync(flag)
}

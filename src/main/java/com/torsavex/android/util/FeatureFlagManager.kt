package com.torsavex.android.util

import com.torsavex.android.util.Treatment.TREATMENT_OFF

interface FeatureFlagManager {
    fun isEnabled(featureFlag: FeatureFlag): Boolean
    fun setEnabled(featureFlag: FeatureFlag, value: Boolean)
    /**
     * Defaults to TREATMENT_OFF for managers that only support on/off flags.
     */
    suspend fun getFlagTreatment(featureFlag: FeatureFlag): Any {
        return TREATMENT_OFF
    }
}

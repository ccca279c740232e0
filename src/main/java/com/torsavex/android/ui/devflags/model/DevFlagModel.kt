/*
 * Holds one feature flag with its description and its current value as display text.
 */
package com.torsavex.android.ui.devflags.model

import com.torsavex.android.util.FeatureFlag

data class DevFlagModel(val flag: FeatureFlag, val description: String, val currentValue: String)

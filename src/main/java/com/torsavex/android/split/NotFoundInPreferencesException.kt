/*
 * Exception naming a feature flag by its key when shared preferences lack it.
 */
package com.torsavex.android.split

import com.torsavex.android.util.FeatureFlag

private data class NotFoundInPreferencesException(val featureFlag: FeatureFlag) : Exception("Feature flag ${featureFlag.key} not found in shared preferences")

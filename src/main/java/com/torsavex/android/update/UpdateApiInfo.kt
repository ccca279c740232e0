package com.torsavex.android.update

import com.torsavex.android.apollo.fragment.AnalyticsContextProperties
import com.torsavex.android.apollo.type.AppUpdateType

/**
 * Only built when the update type and cadence are both present.
 */
data class UpdateApiInfo(
    val updateType: AppUpdateType,
    val promptCadenceInMinutes: Int,
    val analyticsInfo: AnalyticsContextProperties?,
)

/*
 * Holds the parsed update prompt: its type, the prompting interval in minutes, and optional
 * analytics properties.
 */
package com.torsavex.android.update

import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.apollo.type.AppUpdateType

data class UpdateApiInfo(
    val updateType: AppUpdateType,
    val promptCadenceInMinutes: Int,
    val analyticsInfo: AnalyticsContextProperties?,
)

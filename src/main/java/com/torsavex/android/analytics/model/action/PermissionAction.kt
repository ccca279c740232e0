package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen

/**
 * Represents action that requests permissions from user
 *
 * @param permission user permission required for different actions
 * @param value permission value granted or denied
 * @param screen Screen name for the action
 * @param analyticsContext Analytics context
 */
class PermissionAction(
    val permission: Permission,
    val value: Boolean,
    val screen: Screen? = null,
    val screenPath: List<AnalyticsId>? = null,
    analyticsContext: AnalyticsContext? = null,
    val previousValue: Boolean? = false
) : Action(ActionType.PERMISSION, analyticsContext) {

    init {
        actionContext["permission"] = permission.trackingId
        // Booleans are sent as the strings "true" or "false".
        actionContext["value"] = value.toString()
        // previousValue defaults to false; an explicit null is sent as the string "null" rather
        // than omitted.
        actionContext["previousValue"] = previousValue.toString()
        screen?.let {
            actionContext["screen"] = it.trackingId
        }

        // screen and screenPath are left out when null, but an empty list still writes an empty
        // "screenPath".
        screenPath?.let {
            val screenPathData = it.map { item -> item.trackingId }
            actionContext["screenPath"] = screenPathData
        }
    }
}

/*
 * Lists the kinds of analytics action; each constant gets its actionId through the
 * lowerCamelCaseName() delegate.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lowerCamelCaseName

enum class ActionType {
    API_RESPONSE,
    AUTHENTICATION,
    DEEP_LINK,
    LEAD_FORM_VALIDATION_ERROR,
    LIFECYCLE,
    MODAL,
    PERMISSION,
    SCREEN,
    SCREEN_MODULE,
    USER_INTERACTION,
    VIEWABILITY;

    val actionId by lowerCamelCaseName()
}

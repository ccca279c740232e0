package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lowerCamelCaseName

/**
 * actionId derives from the constant name, so renaming a constant changes its emitted id.
 */
enum class ActionType {
    API_RESPONSE,
    DEEP_LINK,
    LIFECYCLE,
    MODAL,
    PERMISSION,
    SCREEN,
    SCREEN_MODULE,
    USER_INTERACTION,
    VIEWABILITY;

    val actionId by lowerCamelCaseName()
}

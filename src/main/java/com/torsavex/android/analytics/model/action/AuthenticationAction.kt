/*
 * Authentication analytics action: a ScreenBasedAction fixed to the AUTHENTICATION type with an
 * empty screen path, passing through the given screen and the optional login context.
 */
package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.Screen

class AuthenticationAction(
    screen: Screen,
    loginContext: AnalyticsContext?,
) : ScreenBasedAction(
    type = ActionType.AUTHENTICATION,
    screen = screen,
    screenPath = emptyList(),
    analyticsContext = loginContext
)

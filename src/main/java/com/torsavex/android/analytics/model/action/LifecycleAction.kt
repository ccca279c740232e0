package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.AppVersionContext
import com.torsavex.android.analytics.model.LifecycleEvent
import com.torsavex.android.analytics.model.analyticsid.ActionType

/**
 * An action that indicates that the application transitioned from one lifecycle to another. This can include
 * transitions from initial launch, to background, to foreground, etc.
 */

class LifecycleAction(
    val lifecycleEvent: LifecycleEvent,
    appVersionContext: AppVersionContext? = null
) : Action(actionType = ActionType.LIFECYCLE, appVersionContext) {

    init {
        // The AppVersionContext passed to the base class becomes the action context, so version
        // fields appear under "context" only when it is non-empty.
        actionContext["lifecycleEvent"] = lifecycleEvent.value
    }
}

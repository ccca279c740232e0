package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Modal
import com.torsavex.android.analytics.model.analyticsid.Screen

/**
 *
 * A modal. Indicates a user interaction or viewable object that is considered modal.
 * An object in this context refers to sub screens that appear via tapping or scrolling into view.
 *
 * @param screen Screen that the modal is displayed at
 * @param screenPath Representation of distinguishing screen: attribute(s)
 * @param analyticsContext Analytics context
 */
class ModalAction(
    screen: Screen,
    screenPath: List<AnalyticsId>,
    analyticsContext: AnalyticsContext? = null
) : ScreenBasedAction(ActionType.MODAL, screen, screenPath, analyticsContext) {

    /**
     * Overload for a single Modal, which becomes a one-element screenPath. The primary constructor
     * accepts any AnalyticsId list, not only Modal items.
     */
    constructor(
        screen: Screen,
        analyticsId: Modal,
        analyticsContext: AnalyticsContext? = null
    ) : this(screen, listOf(analyticsId), analyticsContext)
}

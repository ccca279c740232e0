package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import kotlinx.datetime.Clock

/**
 * Base class for representing an action. Represents an action that occurred in the app. Variants of this class
 * represent different high level actions or triggers that could occur within the app. Examples include
 * [UserInteraction], [ScreenAction], and [ViewabilityAction].
 *
 * All actions implement [analyticsPayload], which is used to serialize an action to a payload map. By default, this will
 * include a `type` parameter, indicating which variant of the [Action] was serialized.
 *
 * @property actionType analytics action type
 * @property analyticsContext context is metadata about an action.
 */
sealed class Action(
    val actionType: ActionType,
    analyticsContext: AnalyticsContext? = null
) {
    /**
     * Holds the serialized top-level fields; subclass init blocks write into it after this base
     * init has run.
     */
    val actionContext = AnalyticsContext()
    val analyticsContext = analyticsContext ?: AnalyticsContext()

    init {
        // Set before any subclass init, so a subclass can overwrite "type", as DeepLinkAction
        // does.
        actionContext["type"] = actionType.actionId
    }

    /**
     * Returns this action's context.
     *
     * @return Analytics Context (metadata) about the action
     */
    fun analyticsContext(): AnalyticsContext {
        return analyticsContext
    }

    /**
     * Serializes this action to a payload map, suitable for serializing to JSON, and sending to the analytics pipeline.
     *
     * @return A payload map, i.e. dictionary
     */
    fun analyticsPayload(): Map<String, Any> {
        // Stamped on every call, replacing any earlier value, so the time is when the payload is
        // built, not when the action was created.
        actionContext["timestamp"] = Clock.System.now().toString()

        // An empty context is left out; a non-empty one is nested whole under "context", not
        // flattened.
        if (analyticsContext.isNotEmpty()) {
            actionContext["context"] = analyticsContext
        }

        return actionContext.toPayloadMap()
    }
}

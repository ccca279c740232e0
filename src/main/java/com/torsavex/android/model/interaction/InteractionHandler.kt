/*
 * A contract for handling a batch of interactions for a screen and an optional root, plus a
 * separate suspending flush call.
 */
package com.torsavex.android.model.interaction

import com.torsavex.android.analytics.model.analyticsid.Screen
import kotlinx.collections.immutable.ImmutableList

interface InteractionHandler {
    suspend fun handleInteractions(
        interactions: ImmutableList<Interaction>,
        screen: Screen,
        root: String?,
    )

    suspend fun flush()
}

/*
 * An interaction that navigates to a parsed URI, tagged with its trigger.
 */
package com.torsavex.android.model.interaction

import android.net.Uri

data class NavigationInteraction(
    val destination: Uri,
    override val method: InteractionMethod,
) : Interaction

/*
 * An interaction that carries a ButtonAction and the method that triggered it.
 */
package com.torsavex.android.model.interaction

import com.torsavex.android.screenmodel.ButtonAction

data class ActionInteraction(
    val action: ButtonAction,
    override val method: InteractionMethod,
) : Interaction

/*
 * An interaction that carries an analytics payload string and its triggering method.
 */
package com.torsavex.android.model.interaction

data class AnalyticsInteraction(
    val payload: String,
    override val method: InteractionMethod,
) : Interaction

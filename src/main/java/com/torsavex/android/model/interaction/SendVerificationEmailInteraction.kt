/*
 * An interaction requesting a verification email that holds only its trigger method.
 */
package com.torsavex.android.model.interaction

data class SendVerificationEmailInteraction(override val method: InteractionMethod) : Interaction

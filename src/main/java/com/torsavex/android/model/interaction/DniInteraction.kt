package com.torsavex.android.model.interaction

/**
 * Model representing the properties required for initiating a DNI call action.
 *
 * @property fallbackNumber The fallback number to be used for the DNI call.
 * @property listingId The identifier of the listing associated with the DNI call.
 * @property dniCorrelationData The correlation data for the DNI call.
 * @property method The interaction method used to initiate the DNI call.
 */
data class DniInteraction(
    val fallbackNumber: String,
    val listingId: String,
    val dniCorrelationData: String,
    override val method: InteractionMethod,
) : Interaction

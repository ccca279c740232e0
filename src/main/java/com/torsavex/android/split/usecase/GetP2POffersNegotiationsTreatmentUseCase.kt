package com.torsavex.android.split.usecase

/**
 * The treatment of the offers-and-negotiations experiment ("experience_b" shows it), or null.
 */
interface GetP2POffersNegotiationsTreatmentUseCase {
    suspend fun getTreatment(): String?
}

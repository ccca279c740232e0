/*
 * Single-method suspending contract that answers a feature check as a Boolean.
 */
package com.torsavex.android.split.usecase

fun interface IsABP2PSellerOfferModuleEnabled {
    suspend fun invoke(): Boolean
}

/*
 * Single-method suspending contract whose call returns true or false for a feature check.
 */
package com.torsavex.android.split.usecase

fun interface IsP2PSellerOfferModuleEnabled {
    suspend fun invoke(): Boolean
}

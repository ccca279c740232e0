/*
 * States that a lookup screen renders. Success and GoToWizard carry the lookup result. License,
 * VIN and API errors each carry their own message, so a tab can react only to the error that
 * belongs to it.
 */
package com.torsavex.android.ui.sell.lookup

import com.torsavex.android.ui.sell.SellCarLookupResult

sealed class LookupState {
    object Idle : LookupState()
    object Busy : LookupState()
    object Blocked : LookupState()
    data class Success(val initialData: SellCarLookupResult) : LookupState()
    data class LicenseInLineError(val message: String) : LookupState()
    data class VinInLineError(val message: String) : LookupState()
    data class GoToWizard(val initialData: SellCarLookupResult) : LookupState()
    data class ApiError(val message: String) : LookupState()
}

/*
 * Sealed set of states a sell-car lookup can report: loading, separate inline errors for license
 * plate and VIN input, an API failure, success or wizard hand-off carrying the lookup result, and
 * login exits.
 */
package com.torsavex.android.ui.sell.lookup

import com.torsavex.android.sell.domain.SellCarLookupResult

sealed class SellCarLookupEvents {
    object Loading : SellCarLookupEvents()
    data class LicenseInLineError(val message: String) : SellCarLookupEvents()
    data class VinInLineError(val message: String) : SellCarLookupEvents()
    data class Success(val initialData: SellCarLookupResult) : SellCarLookupEvents()
    data class ApiError(val message: String) : SellCarLookupEvents()
    object CancelLogin : SellCarLookupEvents()
    data class GoToWizard(val initialData: SellCarLookupResult) : SellCarLookupEvents()
    object LoggedOut : SellCarLookupEvents()
}

/*
 * Represents how a vehicle is looked up: either by VIN text or by license plate.
 */
package com.torsavex.android.ui.sell

import com.torsavex.android.apollo.type.LicensePlate

sealed class SellCarLookupMethod {
    data class Vin(val number: String) : SellCarLookupMethod()

    data class License(val plate: LicensePlate) : SellCarLookupMethod()
}

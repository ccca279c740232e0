/*
 * Identifies a car for lookup either by VIN number or by license plate.
 */
package com.torsavex.android.sell.domain

import com.torsavex.android.apollo.type.LicensePlate

sealed class SellCarLookupMethod {
    data class Vin(val number: String) : SellCarLookupMethod()
    data class License(val plate: LicensePlate) : SellCarLookupMethod()
}

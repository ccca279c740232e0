/*
 * Supplies a suspend function that returns the address unchanged and ignores the location source.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationSource

private class AddressPassThrough : suspend (String, LocationSource) -> String {
    override suspend fun invoke(address: String, locationSource: LocationSource): String = address
}

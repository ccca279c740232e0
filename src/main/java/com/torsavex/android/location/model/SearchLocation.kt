/*
 * Holds a zip lookup result; it counts as out of service only when no location came back and the
 * error was lack of service.
 */
package com.torsavex.android.location.model

import com.torsavex.android.apollo.ZipCodeQuery

data class SearchLocation(val searchLocation: ZipCodeQuery.Location?, private val errorWasLackOfService: Boolean) {
    val isOutOfServiceArea = searchLocation == null && errorWasLackOfService
}

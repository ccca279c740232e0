/*
 * Exposes a single, possibly null, CoordinatesInput for callers to read.
 */
package com.torsavex.android.listingsearch.repository

import com.torsavex.android.apollo.type.CoordinatesInput

interface CoordinatesInputRepository {
    val coordinatesInput: CoordinatesInput?
}

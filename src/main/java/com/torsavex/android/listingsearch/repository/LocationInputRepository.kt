/*
 * Abstracts building a LocationInput; toLocationInput takes no arguments, so implementers supply
 * the data.
 */
package com.torsavex.android.listingsearch.repository

import com.torsavex.android.apollo.type.LocationInput

interface LocationInputRepository {
    fun toLocationInput(): LocationInput
}

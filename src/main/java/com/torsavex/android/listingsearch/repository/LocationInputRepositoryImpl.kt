package com.torsavex.android.listingsearch.repository

import com.apollographql.apollo.api.Optional
import com.torsavex.android.apollo.type.LocationInput

/**
 * The search location as the back-end's location argument: the ZIP code of the current search
 * area, absent when none is set.
 */
class LocationInputRepositoryImpl(
    private val searchLocationRepository: SearchLocationRepository,
) : LocationInputRepository {
    override fun toLocationInput(): LocationInput =
        LocationInput(zipCode = Optional.presentIfNotNull(searchLocationRepository.cachedZip()))
}

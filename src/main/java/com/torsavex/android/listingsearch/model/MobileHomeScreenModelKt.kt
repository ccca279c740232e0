/*
 * Returns the first LocationCriterion in section order, or null if sections is null or holds none.
 */
package com.torsavex.android.listingsearch.model

import com.torsavex.android.listingsearch.filters.model.LocationCriterion

val MobileHomeScreenModel.firstLocationCriterion: LocationCriterion?
    get() = sections
        ?.flatMap { it.criteria }
        ?.filterIsInstance<LocationCriterion>()
        ?.firstOrNull()

/*
 * Converts GraphQL home screen data into the app model and returns the success or failure as a
 * Result.
 */
package com.torsavex.android.listingsearch.filters.api

import com.torsavex.android.apollo.MobileHomeScreenQuery
import com.torsavex.android.listingsearch.model.MobileHomeScreenModel

interface MobileHomeScreenModelParser {
    suspend fun parse(mobileHomeScreen: MobileHomeScreenQuery.MobileHomeScreen): Result<MobileHomeScreenModel>
}

/*
 * Adds app query parameters to a link only when CarsHostQualifier accepts it.
 * conditionallyAddCarsHostParams merges the caller's extras with getDefaultParams and then appends
 * each pair to a copy of the Uri.
 */
package com.torsavex.android.analytics

import android.net.Uri
import com.torsavex.android.environment.CarsHostQualifier
import com.torsavex.android.user.repository.UserRepository

class CarsHostUriManager(
        private val userRepository: UserRepository,
        private val carsHostQualifier: CarsHostQualifier
) {

    private fun adobeMcParam(adobeId: String): String {
        return "MCMID=$adobeId|MCORGID=YOUR_ADOBE_ORG_ID@AdobeOrg|TS=${System.currentTimeMillis()}"
    }

    fun conditionallyAddCarsHostParams(uri: Uri, extraParams: Map<String, String> = emptyMap()): Uri {
        // A Uri for any other host comes back unchanged.
        if (!carsHostQualifier.isCarsHosted(uri)) { return uri }

        val params = extraParams.toMutableMap()

        // The defaults are put in after the extras, so a default value replaces an extra that has
        // the same key.
        params.putAll(getDefaultParams())

        return uri.buildUpon().also {
            // appendQueryParameter adds a pair without removing one already in the Uri, so a name
            // the link already carries can appear twice.
            params.forEach { (key, value) ->
                it.appendQueryParameter(key, value)
            }
        }.build()
    }

    fun getDefaultParams(): Map<String, String> {
        // An empty trip id counts as absent, so the parameter is left out instead of being sent
        // blank.
        val tripId: String? = userRepository.tripId?.takeIf(String::isNotEmpty)

        val params = mutableMapOf<String, String>().apply {
            put(AnalyticsConst.CARS_PLATFORM_PARAM, AnalyticsConst.CARS_PLATFORM_ANDROID_APP)
            if (tripId != null) this[AnalyticsConst.TRIP_ID_PARAM] = tripId
        }

        return params
    }
}

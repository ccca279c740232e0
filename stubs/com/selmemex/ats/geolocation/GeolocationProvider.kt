// Stand-in for the vendor ATS SDK's geolocation lookup (the SDK is only partly in the tree): no lookup is made, the country is unknown.
package com.selmemex.ats.geolocation

import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Geolocation

open class GeolocationProvider(private val retrofitClient: RetrofitClient) {
    private var cached: Geolocation? = null

    open suspend fun fetchGeolocation(): Geolocation? = cached

    open fun getCachedGeolocation(): Geolocation? = cached
}

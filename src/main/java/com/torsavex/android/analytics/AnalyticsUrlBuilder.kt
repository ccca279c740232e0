/*
 * Adds tracking query parameters to URIs that the host qualifier accepts, merging caller extras
 * with a platform tag and, when present, a non-empty trip key from the user repository.
 */
package com.torsavex.android.analytics

import android.net.Uri
import com.torsavex.android.user.repository.UserRepository
import hosts.HostQualifier

/**
 * Builds URLs with tracking query params
 */
class AnalyticsUrlBuilder(
  private val userRepository: UserRepository,
  private val carsHostQualifier: HostQualifier,
) {
  fun appendTrackingParams(uri: Uri, extraParams: Map<String, String> = mapOf()): Uri {
    if (!carsHostQualifier.qualifies(uri)) return uri
    val params = extraParams.toMutableMap()
    // Tracking params are put after the extras, so an extra with the same name, such as
    // cars_platform, is overwritten.
    params.putAll(getTrackingParams())
    return uri.buildUpon().apply {
      params.forEach { (name, value) -> appendQueryParameter(name, value) }
    }.build()
  }

  fun getTrackingParams(): Map<String, String> {
    val tripKey = userRepository.getTripKey()?.ifEmpty { null }
    val params = mutableMapOf("cars_platform" to "android_app")
    if (tripKey != null) params["trip_id"] = tripKey
    return params
  }
}

package com.torsavex.android.data

/**
 * Represents a URL and its associated additional URL parameters.
 *
 * @property url The base URL to which parameters will be appended.
 * @property carsDomainAdditionalUrlParams A map of query parameters to append to the URL.
 */
data class UrlData(val url: String, val carsDomainAdditionalUrlParams: Map<String, String>)

/*
 * Declares one read-only string identifier that implementers expose.
 */
package com.torsavex.android.analytics.api

interface AdobeIdApi {
    val adobeId: String
}

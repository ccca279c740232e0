/*
 * Exposes one read-only, nullable external identifier string.
 */
package com.torsavex.android.analytics.api

interface AppsFlyerExternalId {
    val appsFlyerExternalId: String?
}

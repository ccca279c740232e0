/*
 * Returns the identifier given at construction unchanged, including null.
 */
package com.torsavex.android.analytics.api

class AppsFlyerExternalIdImpl(
    private val appsflyerId: String?
) : AppsFlyerExternalId {

    override val appsFlyerExternalId: String?
        get() = appsflyerId
}

/*
 * Builds each result as a new MPEventMap, so attributes reflect app state at call time.
 */
package com.torsavex.android.analytics.mparticle.domain

class MParticleEventAttributeProviderImpl : MParticleEventAttributeProvider {
    override fun eventAttributes(
        pageName: String,
        localParams: Map<String, String>?
    ): Map<String, String> = MPEventMap(pageName, localParams)
}

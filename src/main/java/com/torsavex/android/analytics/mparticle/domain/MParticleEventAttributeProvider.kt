/*
 * Contract for building event attributes from a page name and optional extra entries.
 */
package com.torsavex.android.analytics.mparticle.domain

interface MParticleEventAttributeProvider {
    fun eventAttributes(pageName: String, localParams: Map<String, String>? = null): Map<String, String>
}

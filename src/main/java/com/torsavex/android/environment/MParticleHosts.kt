package com.torsavex.android.environment

import com.mparticle.MParticleOptions
import com.mparticle.networking.DomainMapping
import com.mparticle.networking.NetworkOptions
import java.io.File

/** System property naming the "host:port" that takes mParticle's config, identity, events and audience requests. */
const val MPARTICLE_HOST_PROPERTY = "torsavex.mparticle.host"
/** System property naming the PEM file of the certificate mParticle pins for that host (it reaches every host over https). */
const val MPARTICLE_CERT_PROPERTY = "torsavex.mparticle.cert"

/**
 * The mParticle hosts, like [Environment.fromSettings]: mParticle's own, unless the setting
 * [MPARTICLE_HOST_PROPERTY] names another one.
 */
fun MParticleOptions.Builder.hostsFromSettings(): MParticleOptions.Builder {
    val host = System.getProperty(MPARTICLE_HOST_PROPERTY) ?: return this
    val certificate = File(System.getProperty(MPARTICLE_CERT_PROPERTY)).readText()
    val mappings = listOf(DomainMapping.configMapping(host), DomainMapping.identityMapping(host),
        DomainMapping.eventsMapping(host), DomainMapping.audienceMapping(host))
    return networkOptions(NetworkOptions.builder()
        .setDomainMappings(mappings.map { it.addCertificate("host", certificate).build() })
        .build())
}

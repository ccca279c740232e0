/*
 * Builds the mParticle options from the Android context: credentials come from string resources,
 * logging is off, the upload interval is 10, and hosts are set from settings.
 */
package com.torsavex.android.koin

import com.torsavex.android.R
import com.torsavex.android.environment.hostsFromSettings
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DI definition for building an MParticleOptions instance
 */
object MParticleOptionsDefinition : (Scope, ParametersHolder) -> MParticleOptions {
    override fun invoke(scope: Scope, params: ParametersHolder): MParticleOptions {
        val appContext = scope.androidContext()
        // hostsFromSettings runs on the builder, so it has to stay before build() in the chain.
        return MParticleOptions
                .builder(appContext)
                .credentials(appContext.getString(R.string.mp_key),
                        appContext.getString(R.string.mp_secret))
                .logLevel(MParticle.LogLevel.NONE)
                .uploadInterval(10)
                .hostsFromSettings()
                .build()
    }
}

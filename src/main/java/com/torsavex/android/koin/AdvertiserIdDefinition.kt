package com.torsavex.android.koin

import com.torsavex.android.tracking.AdvertiserId
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin dependency injection definition for AdvertiserId
 */
object AdvertiserIdDefinition : (Scope, DefinitionParameters) -> AdvertiserId {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdvertiserId {
        // Requires androidContext() to be registered at Koin start; otherwise resolution fails at
        // this call.
        return AdvertiserId(scope.androidContext())
    }
}

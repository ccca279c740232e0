/*
 * Builds an AdvertiserId for Koin from the Android context of the resolving scope; the object is
 * itself the function that a module definition calls.
 */
package com.torsavex.android.koin

import com.torsavex.android.tracking.AdvertiserId
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin dependency injection definition for AdvertiserId
 */
object AdvertiserIdDefinition : (Scope, ParametersHolder) -> AdvertiserId {
    override fun invoke(scope: Scope, params: ParametersHolder): AdvertiserId {
        return AdvertiserId(scope.androidContext())
    }
}

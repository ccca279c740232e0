/*
 * Koin factory that returns a new CustomTabsHandlerImpl on each call, needing nothing from the
 * scope or params.
 */
package com.torsavex.android.koin

import com.torsavex.android.url.CustomTabsHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomTabsHandlerFactory : Function2<Scope, ParametersHolder, CustomTabsHandlerImpl> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CustomTabsHandlerImpl = CustomTabsHandlerImpl()
}

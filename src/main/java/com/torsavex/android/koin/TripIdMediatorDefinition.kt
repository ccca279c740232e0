/*
 * Acts as a Koin factory that returns a new TripIdMediator on each call, reading nothing from the
 * scope or the parameters.
 */
package com.torsavex.android.koin

import com.torsavex.android.api.interceptors.TripIdMediator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TripIdMediatorDefinition : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any {
    return TripIdMediator()
  }
}

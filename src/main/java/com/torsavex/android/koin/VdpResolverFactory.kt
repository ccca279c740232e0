/*
 * Gives Koin a new VDPResolverImpl, which needs nothing from the scope or parameters.
 */
package com.torsavex.android.koin

import com.torsavex.android.navigation.VDPResolverImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VdpResolverFactory() : Function2<Scope, ParametersHolder, VDPResolverImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): VDPResolverImpl {
    return VDPResolverImpl()
  }
}

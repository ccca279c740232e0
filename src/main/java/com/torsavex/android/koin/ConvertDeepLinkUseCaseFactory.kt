/*
 * Builds a ConvertDeepLinkUseCaseImpl for Koin: the scope passed in supplies its four
 * collaborators, and Koin calls invoke whenever this definition is created.
 */
package com.torsavex.android.koin

import com.torsavex.android.api.CarsApi
import com.torsavex.android.navigation.ConvertDeepLinkUseCaseImpl
import com.torsavex.android.navigation.SRPResolver
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.user.repository.EmailVerificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConvertDeepLinkUseCaseFactory() : Function2<Scope, ParametersHolder, ConvertDeepLinkUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ConvertDeepLinkUseCaseImpl {
    // Each get resolves a dependency by its type from p1. A type with no definition makes get
    // throw, so creation fails.
    return ConvertDeepLinkUseCaseImpl(p1.get<CarsApi>(), p1.get<EmailVerificationRepository>(), p1.get<VDPResolver>(),
                p1.get<SRPResolver>())
  }
}

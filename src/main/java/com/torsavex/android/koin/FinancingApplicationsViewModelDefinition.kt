/*
 * Acts as a Koin factory for the financing applications screen. invoke resolves four dependencies
 * from the scope, one after another, and passes them by position to a new
 * FinancingApplicationsViewModel. The ParametersHolder argument is never read.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.api.CarsApi
import com.torsavex.android.financing.view.FinancingApplicationsViewModel
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FinancingApplicationsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    // A null qualifier and null parameters ask Koin for the unnamed default definition of each
    // type.
    val api: CarsApi = scope.get(CarsApi::class, null, null)
    val navigator: Navigator = scope.get(Navigator::class, null, null)
    val vdpResolver: VDPResolver = scope.get(VDPResolver::class, null, null)
    val analyticsApi: AnalyticsApi = scope.get(AnalyticsApi::class, null, null)
    return FinancingApplicationsViewModel(api, navigator, vdpResolver, analyticsApi)
  }
}

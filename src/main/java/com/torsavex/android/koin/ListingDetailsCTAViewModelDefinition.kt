/*
 * Acts as a Koin factory for ListingDetailsCTAViewModel: invoke resolves six dependencies from the
 * scope and hands them to a new view model. Lookups run in the written order, so the first type
 * without a Koin definition throws and stops the build before the view model exists.
 */
package com.torsavex.android.koin

import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.split.usecase.GetP2POffersNegotiationsTreatmentUseCase
import com.torsavex.android.ui.listingdetails.ListingDetailsCTAViewModel
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.FeatureFlagManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListingDetailsCTAViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    // The ListingDetailsStore is held as repository and goes in as the first constructor argument.
    val repository: ListingDetailsStore = scope.get(ListingDetailsStore::class, null, null)
    val featureFlags: FeatureFlagManager = scope.get(FeatureFlagManager::class, null, null)
    val analytics: AnalyticsApi = scope.get(AnalyticsApi::class, null, null)
    val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
    val p2POffersNegotiationsTreatmentUseCase: GetP2POffersNegotiationsTreatmentUseCase = scope.get(GetP2POffersNegotiationsTreatmentUseCase::class, null, null)
    val navigator: Navigator = scope.get(Navigator::class, null, null)

    // Arguments are matched by position, so this order must follow the constructor's parameter
    // list exactly.
    return ListingDetailsCTAViewModel(
      repository,
      featureFlags,
      analytics,
      userRepository,
      p2POffersNegotiationsTreatmentUseCase,
      navigator,
    )
  }
}

/*
 * Acts as a Koin factory for the vehicle details page. invoke resolves fourteen dependencies from
 * the scope, one lookup per line in the written order, and passes them by position to a new
 * VehicleDetailsPageViewModel. Each lookup asks Koin for the default definition with no qualifier.
 * The first lookup that cannot be resolved throws before the view model is built.
 */
package com.torsavex.android.koin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.firebase.FirebaseAnalyticsInterface
import com.torsavex.android.dni.DniHandler
import com.torsavex.android.environment.Environment
import com.torsavex.android.listingsearch.repository.LocationInputRepository
import com.torsavex.android.model.interaction.InteractionHandler
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageViewModel
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.vehicledetails.VehicleDetailsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VehicleDetailsPageViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModel {
    // The SavedStateHandle comes from the scope like every other dependency; the ParametersHolder
    // is not consulted.
    val savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class, null, null)
    // The variable is named carsApi but holds a VehicleDetailsApi; it is passed as the second
    // constructor argument.
    val carsApi: VehicleDetailsApi = scope.get(VehicleDetailsApi::class, null, null)
    val userAuthenticator: UserAuthenticator = scope.get(UserAuthenticator::class, null, null)
    val navigator: Navigator = scope.get(Navigator::class, null, null)
    val vdpResolver: VDPResolver = scope.get(VDPResolver::class, null, null)
    val interactionHandler: InteractionHandler = scope.get(InteractionHandler::class, null, null)
    val dniHandler: DniHandler = scope.get(DniHandler::class, null, null)
    // Two analytics objects are resolved: AnalyticsApi and FirebaseAnalyticsInterface are separate
    // types and reach the view model as the eighth and ninth arguments.
    val analyticsApi: AnalyticsApi = scope.get(AnalyticsApi::class, null, null)
    val firebaseAnalyticsInterface: FirebaseAnalyticsInterface = scope.get(FirebaseAnalyticsInterface::class, null, null)
    val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
    // SavedRepository and SaveVehicleHelper are looked up separately and go in as arguments eleven
    // and thirteen, with LocationInputRepository between them.
    val savedRepository: SavedRepository = scope.get(SavedRepository::class, null, null)
    val locationInputRepository: LocationInputRepository = scope.get(LocationInputRepository::class, null, null)
    val saveVehicleHelper: SaveVehicleHelper = scope.get(SaveVehicleHelper::class, null, null)
    val environment: Environment = scope.get(Environment::class, null, null)

    // With fourteen positional arguments, adding or reordering a constructor parameter means
    // updating this list and the lookups above together.
    return VehicleDetailsPageViewModel(
      savedStateHandle,
      carsApi,
      userAuthenticator,
      navigator,
      vdpResolver,
      interactionHandler,
      dniHandler,
      analyticsApi,
      firebaseAnalyticsInterface,
      userRepository,
      savedRepository,
      locationInputRepository,
      saveVehicleHelper,
      environment,
    )
  }
}

/*
 * Creates a CriteriaScreenViewModel for Koin. invoke resolves seven dependencies from the scope,
 * each by class with no qualifier and no parameters, and passes them to the constructor by
 * position. Every lookup runs before construction, so if any lookup fails, Koin throws and no view
 * model is created.
 */
package com.torsavex.android.koin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.listingsearch.filters.view.CriteriaScreenViewModel
import com.torsavex.android.listingsearch.filters.api.CriteriaApi
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.navigation.NavigationTask
import com.torsavex.android.telemetry.Telemetry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CriteriaScreenViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // SavedStateHandle is fetched with the same kind of get call as the services, so the scope
        // must be able to supply one for this view model.
        val savedStateHandle = scope.get<SavedStateHandle>(SavedStateHandle::class, null, null)
        val criteriaApi =
            scope.get<CriteriaApi>(CriteriaApi::class, null, null)
        val locationRepository =
            scope.get<LocationRepository>(LocationRepository::class, null, null)
        val searchLocationRepository =
            scope.get<SearchLocationRepository>(SearchLocationRepository::class, null, null)
        val analyticsListener =
            scope.get<AnalyticsListener>(AnalyticsListener::class, null, null)
        val telemetry = scope.get<Telemetry>(Telemetry::class, null, null)
        val navigationTask = scope.get<NavigationTask>(NavigationTask::class, null, null)
        // Arguments are matched by position. Here every argument has a distinct type, so the
        // compiler only catches a swap because of that; keep the order aligned with
        // CriteriaScreenViewModel's constructor.
        return CriteriaScreenViewModel(
            savedStateHandle,
            criteriaApi,
            locationRepository,
            searchLocationRepository,
            analyticsListener,
            telemetry,
            navigationTask,
        )
    }
}

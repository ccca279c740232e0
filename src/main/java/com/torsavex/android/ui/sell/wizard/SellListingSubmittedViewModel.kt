/*
 * Reports the sell wizard's submitted-listing screen to analytics, taking the VIN and vehicle from
 * the shared wizard view model each time trackScreen runs.
 */
package com.torsavex.android.ui.sell.wizard

import androidx.lifecycle.ViewModel
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.ScreenAction
import com.torsavex.android.analytics.model.analyticscontext.UserVehicleContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.apollo.fragment.UserVehicleFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no vehicle state of its own; every value it reports comes from the wizard instance passed
 * in.
 */
class SellListingSubmittedViewModel(
    val wizardViewModel: SellCarDetailsWizardViewModel
) : ViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily on first access rather than through the constructor.
     */
    private val analyticsApi: AnalyticsApi by inject()

    /**
     * Reads the wizard's vehicle at call time. A null value is tracked as no vehicle.
     */
    fun trackScreen() {
        // Both the screen id and the vehicle context go out in one ScreenAction event.
        analyticsApi.track(
            ScreenAction(
                Screen.p2pSubmittedListingScreen(),
                UserVehicleContext(
                    vin = wizardViewModel.vin,
                    userVehicleModel = wizardViewModel.userVehicleLiveData.value
                )
            )
        )
    }
}

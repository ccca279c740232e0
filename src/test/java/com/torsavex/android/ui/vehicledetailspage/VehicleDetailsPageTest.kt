package com.torsavex.android.ui.vehicledetailspage

import androidx.lifecycle.SavedStateHandle
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageState
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragmentArgs
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageViewModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.vehicledetails.model.VehicleTitleModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The vehicle details page's view model, from Koin with the page's arguments, against stubs/backend/server.py. */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsPageTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun loadsTheListing() {
        val args = VehicleDetailsPageFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a", attributionType = "SY")
        val viewModel: VehicleDetailsPageViewModel = GlobalContext.get().get {
            parametersOf(SavedStateHandle(args.toBundle().keySet().associateWith { args.toBundle().get(it) }))
        }
        viewModel.handleEvent(VehicleDetailsPageEvent.Refresh)
        val page = backend.await { (viewModel.uiStateFlow.value as? VehicleDetailsPageState.Success)?.model as? VehicleDetailsViewModel }
        println("Vehicle details page: ${page.modules}")
        assertEquals("2018 Toyota Camry LE", page.modules.filterIsInstance<VehicleTitleModule>().single().header)
        assertTrue(page.modules.any { it.toString().startsWith("BasicModule(header=Basics") })
        // The lead form of the page is the view model's form.
        assertTrue(viewModel.formStateFlow.value.model != null)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

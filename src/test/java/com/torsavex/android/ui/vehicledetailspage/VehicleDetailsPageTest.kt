package com.torsavex.android.ui.vehicledetailspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.leads.ThankYouPageFragment
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageState
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragmentArgs
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageViewModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.vehicledetails.model.VehicleTitleModule
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The vehicle details page's view model, from Koin with the page's arguments, against stubs/backend/server.py. */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsPageTest {
    @After
    fun stop() = stopKoin()

    /**
     * The SavedStateHandle is built from the Bundle that the generated args class produces,
     * mapping each key to its Bundle value. The default ID is the listing that loadsTheListing
     * expects to load as the Camry.
     */
    private fun openPage(listingId: String = "11e20b8f-6b0d-449b-af03-675a1600a35a"): VehicleDetailsPageViewModel {
        val args = VehicleDetailsPageFragmentArgs(listingId = listingId, attributionType = "SY").toBundle()
        // parametersOf hands the handle to Koin's definition of the view model, and the type to
        // resolve is inferred from the return type.
        return GlobalContext.get().get { parametersOf(SavedStateHandle(args.keySet().associateWith { args.get(it) })) }
    }

    /**
     * Sends Refresh, then keeps waiting while the block gives null. Any state other than a Success
     * holding a VehicleDetailsViewModel (loading, error, another model) therefore keeps the wait
     * going.
     */
    private fun VehicleDetailsPageViewModel.loaded(): VehicleDetailsViewModel {
        handleEvent(VehicleDetailsPageEvent.Refresh)
        return backend.await { (uiStateFlow.value as? VehicleDetailsPageState.Success)?.model as? VehicleDetailsViewModel }
    }

    @Test
    fun loadsTheListing() {
        val viewModel = openPage()
        val page = viewModel.loaded()
        println("Vehicle details page: ${page.modules}")
        // single() fails the test if the page has no title module or has more than one.
        assertEquals("2018 Toyota Camry LE", page.modules.filterIsInstance<VehicleTitleModule>().single().header)
        // Matches on the module's toString prefix, so this check depends on BasicModule printing
        // its header as its first property.
        assertTrue(page.modules.any { it.toString().startsWith("BasicModule(header=Basics") })
        // The lead form of the page is the view model's form.
        assertTrue(viewModel.formStateFlow.value.model != null)
    }

    @Test
    fun unknownListingShowsTheErrorDialogWithRetry() {
        val viewModel = openPage("no-such-listing")
        viewModel.handleEvent(VehicleDetailsPageEvent.Refresh)
        val error = backend.await { viewModel.uiStateFlow.value as? VehicleDetailsPageState.Error }
        // Nothing had loaded before the failure, so the error carries no last model to keep on
        // screen.
        assertEquals(null, error.lastModel)
        // The dialog's confirm action re-sends Refresh; that is the retry.
        assertEquals(VehicleDetailsPageEvent.Refresh, error.alertDialogData?.onConfirmEvent)
    }

    @Test
    fun retryAfterAFailedRefreshKeepsTheListingShown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }
        val viewModel = openPage()
        val page = viewModel.loaded()
        // A stand-in without the listing: the refresh fails, and the error keeps the loaded page.
        backend.feeding(StandInServer.SEATTLE_LISTINGS) {
            viewModel.handleEvent(VehicleDetailsPageEvent.Refresh)
            // The error keeps the exact page that was loaded before the failed refresh.
            assertEquals(page, backend.await { viewModel.uiStateFlow.value as? VehicleDetailsPageState.Error }.lastModel)
        }
        // The dialog's retry, with the listing back: the page is not blanked by the loading state meanwhile.
        val states = mutableListOf<VehicleDetailsPageState>()
        // Collects every state from now on in the view model's scope, so the states between the
        // retry and the Success can be inspected.
        val watch = viewModel.uiStateFlow.onEach { states += it }.launchIn(viewModel.viewModelScope)
        viewModel.handleEvent(VehicleDetailsPageEvent.Refresh)
        backend.await { viewModel.uiStateFlow.value as? VehicleDetailsPageState.Success }
        // Cancelled before asserting, so no later emission can change the recorded list.
        watch.cancel()
        // The failure message lists the class names of all the states seen.
        assertFalse("${states.map { it::class.simpleName }}", states.any { it is VehicleDetailsPageState.Loading })
    }

    @Test
    fun pageStaysUpAfterThePauseAndResumeOfItsActivity() {
        // The controller is kept so the activity's lifecycle can be driven later with pause and
        // resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        backend.await { runCatching { activity.navController }.getOrNull() }
        val args = VehicleDetailsPageFragmentArgs(listingId = VdpPage.LISTING, attributionType = "SY")
        activity.navController.navigate(R.id.action_global_vehicle_details_page, args.toBundle())
        VdpPage.shown(backend, activity, "2018 Toyota Camry LE")

        // The shopper leaves the app and comes back: the page is still there, and the app has not crashed.
        controller.pause().resume()
        // After the resume, both the title and the price have to show again.
        VdpPage.shown(backend, activity, "2018 Toyota Camry LE", "\$7,500")
    }

    @Test
    fun sentLeadFormOpensTheThankYouPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }
        val viewModel = openPage()
        viewModel.loaded()
        // checkNotNull fails the test if loading the page didn't build the form.
        val form = checkNotNull(viewModel.formStateFlow.value.model)
        // Arguments are key, label, value and a final true flag, in the same order
        // VehicleDetailsLeadFormTest uses.
        form.updateField("first_name", "First name", "Pat", true)
        form.updateField("last_name", "Last name", "Lee", true)
        form.updateField("email", "Email", "pat.lee@example.com", true)
        // The await below looks for ThankYouPageFragment as the primary navigation fragment of the
        // fragment hosted in fragment_container.
        viewModel.handleEvent(VehicleDetailsPageEvent.SubmitLeadForm)
        backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager
                ?.primaryNavigationFragment as? ThankYouPageFragment
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

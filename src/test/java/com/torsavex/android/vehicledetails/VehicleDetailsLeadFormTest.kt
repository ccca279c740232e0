package com.torsavex.android.vehicledetails

import com.apollographql.apollo.api.Optional
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.LocationInput
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.vehicledetails.model.LeadFormModule
import com.torsavex.android.vehicledetails.model.SubmitLeadFormSuccessModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The lead form on the vehicle details page: checked on the device, sent through VehicleDetailsApi, recorded by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsLeadFormTest {
    private val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"

    @After
    fun stop() = stopKoin()

    /**
     * runBlocking is needed because getVehicleDetailsView suspends, and single() fails unless the
     * page has exactly one lead form.
     */
    private fun leadForm(api: VehicleDetailsApi): ScreenUiModel = runBlocking {
        val page = api.getVehicleDetailsView(listingId, AttributionType.SY, LocationInput(zipCode = Optional.present("60654")))
            .getOrThrow() as VehicleDetailsViewModel
        page.modules.filterIsInstance<LeadFormModule>().single().screenUiModel
    }

    @Test
    fun sendsALeadTheBackEndRecords() = runBlocking {
        val api = GlobalContext.get().get<VehicleDetailsApi>()
        val form = leadForm(api)
        // The untouched form fails validation, and afterwards errorsFlow holds the email message
        // under the key email.
        assertFalse(form.validateAll())
        assertEquals("Enter valid email address", form.errorsFlow.value["email"])
        form.updateField("first_name", "First name", "Pat", true)
        form.updateField("last_name", "Last name", "Lee", true)
        form.updateField("email", "Email", "pat.lee@example.com", true)
        assertTrue(form.validateAll())

        // The cast fails unless the submit succeeded; the success model carries the user and a
        // token used below.
        val sent = api.submitLeadForm(form.getInputElements()).getOrThrow() as SubmitLeadFormSuccessModel
        assertEquals("pat.lee@example.com", sent.user.email)
        val leads = URL("http://127.0.0.1:${backend.port}/graphql/api").openConnection().let { it as HttpURLConnection }.run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer ${sent.userToken}")
            outputStream.write("""{"query":"{ getUserLeads { listingId } }"}""".toByteArray())
            inputStream.bufferedReader().readText()
        }
        // A substring match on the listing ID; on failure the whole response body is the message.
        assertTrue(leads, leads.contains(listingId))
    }

    @Test
    fun aRefusedLeadComesBackAsTheFormWithTheBackEndsError() = runBlocking {
        val api = GlobalContext.get().get<VehicleDetailsApi>()
        // Copies every input and changes only the email's value, so the other fields stay as the
        // form built them.
        val inputs = leadForm(api).getInputElements().map { if (it.key == "email") it.copy(value = "not-an-email") else it }
        // A refused lead comes back as a ScreenUiModel instead of a success model; the cast fails
        // the test otherwise.
        val form = api.submitLeadForm(inputs).getOrThrow() as ScreenUiModel
        assertEquals("Enter valid email address", form.errorsFlow.value["email"])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

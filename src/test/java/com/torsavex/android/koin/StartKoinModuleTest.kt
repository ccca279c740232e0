/*
 * There are three checks on the built app. Request headers carry the carrier name from
 * TelephonyManager. A server-driven form's DeviceInsights element becomes a single input holding
 * device data as JSON. The manifest routes Firebase messaging intents to CarsMessagingService.
 * Each test stops Koin afterward, and the class rule's backend runs for the whole class.
 */
package com.torsavex.android.koin

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.fragment.ElementPropertiesImpl_ResponseAdapter
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.notifications.CarsMessagingService
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.volley.RequestConfig
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What startKoinModule gives the built code, and the manifest's messaging services. */
@RunWith(RobolectricTestRunner::class)
class StartKoinModuleTest {
    /**
     * The Robolectric application; JUnit makes a new test instance, and so reads this again, for
     * each test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun g2RequestsCarryTheCarrier() {
        // The operator name is set on the shadow before the headers are built, and the metadata
        // header's JSON must hold it as a quoted string.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Carrier One")
        assertTrue(RequestConfig.getDeafultHeaders()["x-cars-request-metadata"]!!.contains("\"Carrier One\""))
    }

    @Test
    fun serverFormSendsTheDeviceData() = runBlocking {
        // The __typename picks which element type the adapter parses; here that is one
        // DeviceInsights element keyed device.
        val json = """{"elements":[{"__typename":"DeviceInsights","key":"device"}],"title":"Contact the seller"}"""
        val form = ElementPropertiesImpl_ResponseAdapter.ElementProperties.obj()
            .fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
        // single fails unless the one element yields exactly one input.
        val sent = ScreenUiModel(form).getInputElements().single()
        assertEquals("device", sent.key)
        // The value must parse as a JSON object with at least one field, so an empty object fails.
        assertTrue(JSONObject(sent.value).length() > 0)
    }

    @Test
    fun pushMessagesGoToCarsMessagingService() {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        // Three services in the package answer the messaging action, and resolveService must still
        // settle on CarsMessagingService.
        assertEquals(3, context.packageManager.queryIntentServices(intent, 0).size)
        assertEquals(CarsMessagingService::class.java.name, context.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
    }

    companion object {
        /**
         * One backend serves the whole class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

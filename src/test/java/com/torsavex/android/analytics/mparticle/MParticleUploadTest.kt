package com.torsavex.android.analytics.mparticle

import com.mparticle.MParticle
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.location.repository.LocationRepository
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Under the app's own start, an action event tracked through the tracking repository as Koin joins it (the sign-in
 * button's) reaches the stand-in's HTTPS listener in an mParticle upload, with the attributes MPEventMap puts in it. */
@RunWith(RobolectricTestRunner::class)
class MParticleUploadTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun actionEventReachesTheStandIn() {
        // The start screens make the location repository on the main thread (LocationHandler observes the process
        // lifecycle); the event's attributes read it on the tracking repository's IO dispatcher.
        GlobalContext.get().get<LocationRepository>()
        GlobalContext.get().get<AnalyticsTrackingRepository>().trackEvent(EventKey.LOGIN_CREATE_ACCOUNT)

        val (batch, event) = backend.await {
            MParticle.getInstance()?.upload()
            val batches = JSONArray(URL("http://127.0.0.1:${backend.port}/mparticle/uploads").readText())
            (0 until batches.length()).map { batches.getJSONObject(it) }.flatMap { b ->
                val messages = b.optJSONArray("msgs") ?: JSONArray()
                (0 until messages.length()).map { b to messages.getJSONObject(it) }
            }.firstOrNull { (_, m) -> m.optString("n") == "login-create-account" }
        }
        assertEquals("7001", batch.getString("mpid"))
        val attributes: JSONObject = event.getJSONObject("attrs")
        assertEquals("android-app", attributes.getString("platform"))
        assertEquals("not-logged-in", attributes.getString("profileLoginType"))
        assertEquals("disabled", attributes.getString("pushNotification"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

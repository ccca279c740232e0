package com.torsavex.android.analytics.mparticle

import com.mparticle.MParticle
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.backend.StandInServer
import java.net.URL
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Under the app's own start, the tracking repository's mParticle repository starts mParticle against the stand-in's
 * HTTPS listener (hosts and pinned certificate from the settings): it identifies the user, and the consent its identity
 * listener sets reaches the stand-in in an upload for that user. */
@RunWith(RobolectricTestRunner::class)
class MParticleUploadTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startupConsentReachesTheStandIn() {
        GlobalContext.get().get<AnalyticsTrackingRepository>()

        val batch = backend.await {
            MParticle.getInstance()?.upload()
            val batches = JSONArray(URL("http://127.0.0.1:${backend.port}/mparticle/uploads").readText())
            (0 until batches.length()).map { batches.getJSONObject(it) }
                .firstOrNull { it.optJSONObject("con")?.optJSONObject("gdpr")?.has("analytics") == true }
        }
        assertEquals("7001", batch.getString("mpid"))
        assertTrue(batch.getJSONObject("con").getJSONObject("gdpr").getJSONObject("analytics").getBoolean("c"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

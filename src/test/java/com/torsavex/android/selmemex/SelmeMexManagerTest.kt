package com.torsavex.android.selmemex

import com.selmemex.ats.LRAtsManager
import com.selmemex.ats.LRAtsInitializer
import com.selmemex.ats.LRAtsManagerHelper
import androidx.preference.PreferenceManager
import androidx.startup.AppInitializer
import org.robolectric.RuntimeEnvironment
import com.selmemex.ats.model.LREmailIdentifier
import com.selmemex.ats.model.SdkStatus
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The vendor ATS SDK as the app starts it: SelmeMexManager from Koin initializes the SDK engine, which
 * comes ready on the stand-in SDK pieces (no network); an envelope request is then answered, with no envelope,
 * and a changed consent string makes the SDK load again and come ready with its providers.
 */
@RunWith(RobolectricTestRunner::class)
class SelmeMexManagerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsSdkAndAnswersEnvelopeRequest() {
        ShadowLog.stream = System.out
        // Robolectric starts no content providers: run the SDK's start-up hook as androidx.startup's provider does.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(LRAtsInitializer::class.java)
        GlobalContext.get().get<SelmeMexManager>().start()
        backend.await { LRAtsManagerHelper.sdkStatus.takeIf { it == SdkStatus.READY } }
        assertTrue(LRAtsManager.isSdkReady())
        var answered = false
        LRAtsManager.requestEnvelope(LREmailIdentifier("buyer@example.com")) { envelope, _ ->
            assertNull(envelope)
            answered = true
        }
        backend.await { answered.takeIf { it } }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("IABUSPrivacy_String", "1YNN").commit()
        assertNotEquals(SdkStatus.READY, LRAtsManagerHelper.sdkStatus)
        backend.await { LRAtsManagerHelper.sdkStatus.takeIf { it == SdkStatus.READY } }
        assertNotNull(LRAtsManagerHelper.configurationProvider)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

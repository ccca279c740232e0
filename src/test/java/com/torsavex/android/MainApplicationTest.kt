package com.torsavex.android

import android.os.Looper
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.user.repository.UserRepository
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import connectivity.ConnectivityChecker

/** The real MainApplication starts, and its user repository gets a trip id from stubs/backend/server.py; the APIs see the
 * device online (a failed request is not reported as a missing connection). */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsAndGetsTripId() {
        val users = GlobalContext.get().get<UserRepository>()
        val end = System.currentTimeMillis() + 5000
        while (users.getUser().tripId == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertNotNull(users.getUser().tripId)
        // The host's network has internet from the start (TestMainApplication), and the APIs' check reads it.
        assertTrue(ConnectivityChecker.instance.isConnected())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

package com.torsavex.android.auth.domain

import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.authorizeInBrowser
import com.torsavex.android.testing.signUp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The browser sign-in's return leg against stubs/backend/server.py: the sign-in page's redirect,
 * with its code, is exchanged (PKCE) for tokens by the app's AppAuth processor. */
@RunWith(RobolectricTestRunner::class)
class AppAuthUserSignInResultContractIntentProcessorImplTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun exchangesRedirectForTokens() {
        signUp("kim@example.com", "Kim", "Buyer")
        val state = authorizeInBrowser("kim@example.com")
        assertTrue(state.isAuthorized)
        assertNotNull(state.accessToken)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

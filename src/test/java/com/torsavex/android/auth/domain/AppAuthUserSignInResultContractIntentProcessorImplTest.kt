package com.torsavex.android.auth.domain

import android.net.Uri
import android.os.Looper
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.koin.AppAuthConnectionBuilder
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The browser sign-in's return leg against stubs/backend/server.py: the sign-in page's redirect,
 * with its code, is exchanged (PKCE) for tokens by the app's AppAuth processor. */
@RunWith(RobolectricTestRunner::class)
class AppAuthUserSignInResultContractIntentProcessorImplTest {
    @After
    fun stop() = stopKoin()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun exchangesRedirectForTokens() {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount("kim@example.com", "password1", "password1", "Kim", "Buyer")) }
        val request = koin.get<AuthorizationRequest>()
        val page = URL("${request.toUri()}&email=kim%40example.com&password=password1").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build().toIntent()
        val service = AuthorizationService(RuntimeEnvironment.getApplication(),
            AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder()).build())

        val exchange = GlobalScope.async(Dispatchers.IO) { AppAuthUserSignInResultContractIntentProcessorImpl().performTokenExchange(redirect, service) }
        while (!exchange.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        val state = exchange.getCompleted()
        assertTrue(state.isAuthorized)
        assertNotNull(state.accessToken)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

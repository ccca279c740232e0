/*
 * Signs in against the StandInServer, then uses its /oauth/expire and /oauth/revoke endpoints to
 * make the stored tokens stale and checks what the next profile query does. signIn() creates the
 * account through AuthApi, starts UserDomainLoader.loadUser and answers the activity it launches
 * with the tokens; profile() runs the profile query on the main scope; post() sends a token to one
 * of the endpoints. Work started on the main scope is driven by backend.await, which runs the main
 * looper until the deferred completes, and only then does runBlocking await it.
 */
package com.torsavex.android.auth

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.user.api.UserApiService
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The stored sign-in against stubs/backend/server.py once the access token expires: the next call
 * refreshes it with the refresh token (AuthorizationInterceptor, AuthStateManagerImpl) and succeeds;
 * a refused refresh clears the stored sign-in and the user becomes a guest.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun expiredTokenIsRefreshed() {
        signIn("renew@example.com")
        val tokens = GlobalContext.get().get<AuthRepository>()
        // Kept so the test can show that the refresh replaced it.
        val expired = tokens.getAccessToken()!!
        post("/oauth/expire", expired)

        assertEquals("renew@example.com", profile().getOrThrow().email)
        // A different token proves the query went through a refresh.
        assertNotEquals(expired, tokens.getAccessToken())
        assertTrue(GlobalContext.get().get<UserRepository>().getUser().isAuthenticated())
    }

    @Test
    fun refreshedTokenReachesTheUser() {
        signIn("renewed@example.com")
        val tokens = GlobalContext.get().get<AuthRepository>()
        val users = GlobalContext.get().get<UserRepository>()
        // The count before the refresh; the wait below passes once the user's count goes above it.
        val seen = users.getUser().tokenRefreshCount
        post("/oauth/expire", tokens.getAccessToken()!!)

        profile().getOrThrow()
        // The user repository hears of the new access token through the auth state flow.
        backend.await { users.getUser().takeIf { it.tokenRefreshCount > seen } }
    }

    @Test
    fun refusedRefreshSignsOut() {
        signIn("refused@example.com")
        val tokens = GlobalContext.get().get<AuthRepository>()
        // Revoking comes before expiring, so the refresh the next call makes finds its refresh
        // token refused.
        post("/oauth/revoke", tokens.getAuthStateFlow().value.refreshToken!!)
        post("/oauth/expire", tokens.getAccessToken()!!)

        assertTrue(profile().isFailure)
        // The failed refresh has cleared the stored sign-in, so there is no token left.
        assertNull(tokens.getAccessToken())
        backend.await { GlobalContext.get().get<UserRepository>().getUser().takeIf { !it.isAuthenticated() } }
    }

    /** Signs up at the stand-in, then signs in as More's "Sign in" does, answering AuthActivity with the tokens. */
    private fun signIn(email: String) {
        // The activity from which loadUser's sign-in request is started and to which its result is
        // delivered.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        goOnline()
        val koin = GlobalContext.get()
        // The account is created directly through AuthApi; its tokens become the sign-in result
        // below.
        val tokens = runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, "password1", "password1", "Ren", "Ewer")).getOrThrow() }
        // Started on the main scope, not in runBlocking, because the main looper has to run for
        // the request and its result to go through.
        val signIn = MainScope().async { koin.get<UserDomainLoader>().loadUser() }
        val request = backend.await { shadowOf(host).nextStartedActivityForResult }
        // RESULT_OK with the tokens under authState completes the sign-in that loadUser is waiting
        // on.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("authState", tokens))
        // Waits by running the looper until loadUser completes, then getOrThrow fails the test if
        // the sign-in failed.
        runBlocking { backend.await { signIn.takeIf { it.isCompleted } }.await() }.getOrThrow()
    }

    /** The signed-in user's profile query, through the Apollo client and its AuthorizationInterceptor. */
    private fun profile() = GlobalContext.get().let { koin ->
        val call = MainScope().async { koin.get<UserApiService>().getProfileUser(koin.get<UserRepository>().getUser()) }
        runBlocking { backend.await { call.takeIf { it.isCompleted } }.await() }
    }

    private fun post(path: String, token: String) {
        // A plain HttpURLConnection outside the app's clients, so the token goes only in the JSON
        // body.
        val connection = URL("http://127.0.0.1:${backend.port}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"token": "$token"}""".toByteArray()) }
        // Any answer other than 200 fails the test here, before the app's behaviour is checked.
        assertEquals(200, connection.responseCode)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

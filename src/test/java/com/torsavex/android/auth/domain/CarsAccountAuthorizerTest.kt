/*
 * Resolves the app's CarsAccountAuthorizer from Koin and, in one coroutine, runs sign-up, sign-in
 * and a wrong-password sign-in against the StandInServer. The wrong attempt's Result goes through
 * AuthErrorHandler.resultToMessage, and the test checks the message it returns.
 */
package com.torsavex.android.auth.domain

import com.torsavex.android.auth.utils.AuthErrorHandler
import com.torsavex.android.backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Sign-up and sign-in through the app's account API against stubs/backend/server.py; a wrong
 * password ends in the server's message. */
@RunWith(RobolectricTestRunner::class)
class CarsAccountAuthorizerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun signUpThenSignIn() = runBlocking {
        val authorizer = GlobalContext.get().get<CarsAccountAuthorizer>()
        val email = "pat@example.com"
        // Sign-up must come first: the sign-in on the next line needs the account it creates.
        assertNotNull(authorizer.signUp(email, "password1", "password1", "Pat", "Buyer").getOrThrow().accessToken)
        assertNotNull(authorizer.signIn(email, "password1").getOrThrow().accessToken)
        // Same email with another password; the failure is kept as a Result rather than thrown.
        val wrong = authorizer.signIn(email, "password2")
        assertEquals("The email or password is not correct.", AuthErrorHandler.resultToMessage(wrong, "sign in"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

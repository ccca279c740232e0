/*
 * Drives AuthActivity's Compose email step through semantics actions, setting text with SetText
 * and pressing buttons with OnClick, and finds nodes with the node() and text() helpers from
 * AuthSignInTest.kt. Each wait goes through backend.await, which runs the main looper and fails if
 * the app crashed.
 */
package com.torsavex.android.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.torsavex.android.auth.view.AuthActivity
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The email step's rules: a malformed address cannot be submitted, and an address the stand-in
 * does not know goes on to sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class AuthEmailRouteTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun malformedEmailWaitsAndUnknownEmailGoesToSignUp() {
        // Goes first because the email step waits for internet access.
        goOnline()
        val intent = AuthActivity.createAuthenticationIntent(RuntimeEnvironment.getApplication())
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        // Lambdas rather than nodes, so each use searches again and finds the current node.
        val email = { auth.node { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        val submit = { auth.node { it.text() == "Submit" } }

        backend.await(email).config[SemanticsActions.SetText].action!!(AnnotatedString("new@"))
        // new@ has no domain, so Submit still carries Disabled.
        assertTrue(SemanticsProperties.Disabled in backend.await(submit).config)

        email()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("new@example.com"))
        // Waits until Submit loses Disabled before clicking it.
        backend.await { submit()?.takeIf { SemanticsProperties.Disabled !in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        // Sign up shows up for an email the server does not know.
        backend.await { auth.node { it.text() == "Sign up" } }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

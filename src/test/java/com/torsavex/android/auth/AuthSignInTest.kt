package com.torsavex.android.auth

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.R
import com.torsavex.android.auth.domain.CarsAccountAuthorizer
import com.torsavex.android.auth.view.AuthActivity
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.startOnHome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in from the More tab of the started app against stubs/backend/server.py: "Sign in" opens
 * AuthActivity, the email of an account goes on to the password step, the password signs in, More
 * then offers "Sign out", and the saved tab opens.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSignInTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun emailThenPasswordSignsIn() {
        val activity = backend.startOnHome()
        goOnline()
        runBlocking { GlobalContext.get().get<CarsAccountAuthorizer>().signUp(EMAIL, "password1", "password1", "Pat", "Buyer") }
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.more
        val signIn = backend.await { activity.findViewById<TextView>(R.id.action_sign_in)?.takeIf { it.isShown && it.text == "Sign in" } }
        signIn.performClick()

        val request = backend.await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(AuthActivity::class.java.name, request.intent.component?.className)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, request.intent).setup().get()
        backend.await { auth.node { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(EMAIL))
        backend.await { auth.node { it.text() == "Submit" && SemanticsProperties.Disabled !in it.config } }
            .config[SemanticsActions.OnClick].action!!()

        // The stand-in knows the email, so the password step shows it.
        backend.await { auth.node { it.text() == EMAIL } }
        auth.node { it.config.getOrNull(SemanticsProperties.Password) != null }!!
            .config[SemanticsActions.SetText].action!!(AnnotatedString("password1"))
        backend.await { auth.node { it.text() == "Sign in" && SemanticsProperties.Disabled !in it.config } }
            .config[SemanticsActions.OnClick].action!!()

        backend.await { auth.takeIf { it.isFinishing } }
        shadowOf(activity).receiveResult(request.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        backend.await { signIn.takeIf { it.text == "Sign out" } }

        // The new user's Split client reads its key from the native library (stubs/native); signed in, the saved tab shows its tabs.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        backend.await { activity.findViewById<View>(R.id.view_pager)?.takeIf { it.isShown } }
    }

    companion object {
        private const val EMAIL = "pat@example.com"

        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

/** The device reports internet access, which the email and password steps wait for. */
internal fun goOnline() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

internal fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

/** The first node of the activity's merged Compose semantics that matches. */
internal fun AuthActivity.node(match: (SemanticsNode) -> Boolean): SemanticsNode? {
    val root = findRoot(window.decorView)?.semanticsOwner?.rootSemanticsNode ?: return null
    return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }
        .flatten().firstOrNull(match)
}

private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

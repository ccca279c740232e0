package com.torsavex.android.messagethread

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.auth.domain.AppAuthUserSignInResultContractIntentProcessorImpl
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.koin.AppAuthConnectionBuilder
import com.torsavex.android.messagethread.offers.view.OfferMessageFormFragment
import com.torsavex.android.messagethread.offers.view.OfferMessageFormFragmentArgs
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
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The message thread's offer form against stubs/backend/server.py: opened with its Args on a buyer's thread, an empty
 * offer is refused on the device; a typed one is sent, the thread holds it and the form goes back. */
@RunWith(RobolectricTestRunner::class)
class OfferMessageFormTest {
    private val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"

    @After
    fun stop() = stopKoin()

    @Test
    fun sendsAnOfferIntoTheThread() {
        val email = "thread.buyer@example.com"
        val token = signIn(email)
        graphql(token, "mutation { createLead(lead: { listingId: \\\"$listingId\\\", email: \\\"$email\\\" }) { id } }")
        val threads = graphql(token, "{ messagesCenterView { ... on ConversationContent { threads { threadId } } } }")
        val threadId = Regex("\"threadId\":\\s*\"([^\"]+)\"").find(threads)!!.groupValues[1]

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }
            .navigate(R.id.offerMessageForm, OfferMessageFormFragmentArgs(null, threadId).toBundle())
        backend.await { primary(activity) as? OfferMessageFormFragment }
        backend.await { activity.supportActionBar?.title?.takeIf { it == "Make an offer" } }

        click(activity, "Send offer")
        backend.await { field(activity)?.takeIf { "Enter your offer" in texts(it) } }
        type(activity, "12000")
        click(activity, "Send offer")
        backend.await { primary(activity).takeIf { it !is OfferMessageFormFragment } }

        val details = graphql(token, "{ messageDetailsView(threadId: \\\"$threadId\\\") { ... on MessageDetailsContent { messages { messages { ... on ThreadMessage { body } } } } } }")
        assertTrue(details, details.contains("I would like to offer \$12,000 for this vehicle."))
    }

    /** The browser sign-in's return leg, as the app stores it. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun signIn(email: String): String? {
        val koin = GlobalContext.get()
        val token = runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, "password1", "password1", "Pat", "Buyer")) }.getOrThrow().accessToken
        val request = koin.get<AuthorizationRequest>()
        val page = URL("${request.toUri()}&email=${Uri.encode(email)}&password=password1").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build().toIntent()
        val service = AuthorizationService(RuntimeEnvironment.getApplication(),
            AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder()).build())
        val exchange = GlobalScope.async(Dispatchers.IO) { AppAuthUserSignInResultContractIntentProcessorImpl().performTokenExchange(redirect, service) }
        while (!exchange.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        koin.get<AuthRepository>().saveAuthState(exchange.getCompleted())
        return token
    }

    private fun field(activity: AppCompatActivity) = nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && "Your offer" in texts(it) }

    private fun type(activity: AppCompatActivity, text: String) =
        backend.await { field(activity) }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    private fun click(activity: AppCompatActivity, label: String) =
        backend.await { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && label in texts(it) } }
            .config[SemanticsActions.OnClick].action!!()

    private fun graphql(token: String?, query: String): String =
        (URL("http://127.0.0.1:${backend.port}/graphql/api").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer $token")
            outputStream.write("""{"query":"$query"}""".toByteArray())
            inputStream.bufferedReader().readText()
        }

    private fun primary(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> = roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { root -> generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList() }

    private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList()

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

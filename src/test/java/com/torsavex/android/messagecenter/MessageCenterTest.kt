package com.torsavex.android.messagecenter

import android.app.Activity
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.apollo.LeadMutation
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.auth.domain.AppAuthUserSignInResultContractIntentProcessorImpl
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.koin.AppAuthConnectionBuilder
import com.torsavex.android.messagecenter.view.MessageCenterFragment
import com.torsavex.android.messagethread.view.MessageThreadDetailFragment
import com.torsavex.android.ui.more.MoreFragment
import io.split.android.client.SplitResult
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
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The message center from the More tab against stubs/backend/server.py: a signed-in buyer who
 * contacted a seller sees the thread listed, opens it and replies. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun signedInBuyerSeesThreads() {
        val koin = GlobalContext.get()
        val token = signIn("lee@example.com")
        runBlocking {
            ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").addHttpHeader("Authorization", "Bearer $token").build()
                .mutation(LeadMutation(LeadInput(email = Optional.present("lee@example.com"), comments = Optional.present("Is it available?"),
                    listingId = Optional.present("11e20b8f-6b0d-449b-af03-675a1600a35a")))).execute().data!!
        }
        // Direct messaging is on, as the remote flag sync stores it.
        koin.get<SharedPreferences>().edit().putString("p2p_direct_messaging_feature_flag_remote_split", Gson().toJson(SplitResult("on"))).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { runCatching { activity.navController }.getOrNull() }.navigate(R.id.action_more)
        val more = await { (primary(activity) as? MoreFragment)?.takeIf { it.view != null } }
        more.binding.messageCenter.performClick()
        await { primary(activity) as? MessageCenterFragment }
        await { nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && "2018 Toyota Camry" in texts(it) } }
            .config[SemanticsActions.OnClick].action!!()
        // The thread opens with the buyer's first message; a reply is sent and shown.
        await { primary(activity) as? MessageThreadDetailFragment }
        await { nodes(activity).firstOrNull { "Is it available?" in texts(it) } }
        val reply = { text: String ->
            await { nodes(activity).firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            await { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() && SemanticsProperties.Disabled !in it.config } }
                .config[SemanticsActions.OnClick].action!!()
        }
        reply("Still for sale?")
        await { nodes(activity).firstOrNull { "Still for sale?" in texts(it) } }
        // A blank reply is refused: the back-end's error shows under the field.
        reply(" ")
        await { nodes(activity).firstOrNull { "Your message could not be sent." in texts(it) } }
        // Reporting from the menu opens the back-end's form in a sheet; the reason is sent with the report.
        val tap = { label: String -> await { nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && texts(it) == listOf(label) } }.config[SemanticsActions.OnClick].action!!() }
        shadowOf(activity).clickMenuItem(R.id.report_user)
        await { nodes(activity).lastOrNull { SemanticsActions.SetText in it.config && "What happened?" in texts(it) } }.config[SemanticsActions.SetText].action!!(AnnotatedString("Spam"))
        tap("Send report")
        tap("Done")
        // Blocking from the menu asks first (asked until the refresh that closing the form starts has landed, as it
        // replaces the state); confirming blocks the seller and goes back to the center.
        await { shadowOf(activity).clickMenuItem(R.id.block_user); nodes(activity).lastOrNull { texts(it) == listOf("Block") && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        await { primary(activity) as? MessageCenterFragment }
    }

    /** The browser sign-in's return leg, as the app stores it. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun signIn(email: String): String? {
        val koin = GlobalContext.get()
        val token = runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, "password1", "password1", "Lee", "Buyer")) }.getOrThrow().accessToken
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

    /** Idles the main looper until [get] answers, for up to ten seconds. */
    private fun <T : Any> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        return checkNotNull(get())
    }

    private fun primary(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /** The semantics nodes of the window's and the shown dialogs' Compose views, measured and laid out first (Robolectric does not draw, and Compose
     * measures on draw). */
    private fun nodes(activity: Activity): List<SemanticsNode> = (listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList()

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

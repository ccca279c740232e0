package com.torsavex.android.messagecenter

import android.content.SharedPreferences
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.apollo.LeadMutation
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.messagecenter.view.MessageCenterFragment
import com.torsavex.android.messagethread.view.MessageThreadDetailFragment
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.signIn
import com.torsavex.android.testing.texts
import com.torsavex.android.ui.more.MoreFragment
import io.split.android.client.SplitResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message center from the More tab against stubs/backend/server.py: a signed-in buyer who
 * contacted a seller sees the thread listed, opens it and replies. Polled with backend.until, which does not fail on
 * the app's crashes. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun signedInBuyerSeesThreads() {
        val koin = GlobalContext.get()
        val token = signIn("lee@example.com", "Lee", "Buyer")
        runBlocking {
            ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").addHttpHeader("Authorization", "Bearer $token").build()
                .mutation(LeadMutation(LeadInput(email = Optional.present("lee@example.com"), comments = Optional.present("Is it available?"),
                    listingId = Optional.present("11e20b8f-6b0d-449b-af03-675a1600a35a")))).execute().data!!
        }
        // Direct messaging is on, as the remote flag sync stores it.
        koin.get<SharedPreferences>().edit().putString("p2p_direct_messaging_feature_flag_remote_split", Gson().toJson(SplitResult("on"))).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.until { runCatching { activity.navController }.getOrNull() }.navigate(R.id.action_more)
        val more = backend.until { (primary(activity) as? MoreFragment)?.takeIf { it.view != null } }
        more.binding.messageCenter.performClick()
        backend.until { primary(activity) as? MessageCenterFragment }
        backend.until { nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && "2018 Toyota Camry" in texts(it) } }
            .config[SemanticsActions.OnClick].action!!()
        // The thread opens with the buyer's first message; a reply is sent and shown.
        backend.until { primary(activity) as? MessageThreadDetailFragment }
        backend.until { nodes(activity).firstOrNull { "Is it available?" in texts(it) } }
        val reply = { text: String ->
            backend.until { nodes(activity).firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            backend.until { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() && SemanticsProperties.Disabled !in it.config } }
                .config[SemanticsActions.OnClick].action!!()
        }
        reply("Still for sale?")
        backend.until { nodes(activity).firstOrNull { "Still for sale?" in texts(it) } }
        // A blank reply is refused: the back-end's error shows under the field.
        reply(" ")
        backend.until { nodes(activity).firstOrNull { "Your message could not be sent." in texts(it) } }
        // Reporting from the menu opens the back-end's form in a sheet; the reason is sent with the report.
        val tap = { label: String -> backend.until { nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && texts(it) == listOf(label) } }.config[SemanticsActions.OnClick].action!!() }
        shadowOf(activity).clickMenuItem(R.id.report_user)
        backend.until { nodes(activity).lastOrNull { SemanticsActions.SetText in it.config && "What happened?" in texts(it) } }.config[SemanticsActions.SetText].action!!(AnnotatedString("Spam"))
        tap("Send report")
        tap("Done")
        // Blocking from the menu asks first (asked until the refresh that closing the form starts has landed, as it
        // replaces the state); confirming blocks the seller and goes back to the center.
        backend.until { shadowOf(activity).clickMenuItem(R.id.block_user); nodes(activity).lastOrNull { texts(it) == listOf("Block") && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()
        backend.until { primary(activity) as? MessageCenterFragment }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

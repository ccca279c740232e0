package com.torsavex.android.offers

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
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.listingdetails.offers.view.ListingDetailsOfferLeadFormFragment
import com.torsavex.android.ui.listingdetails.offers.view.ListingDetailsOfferLeadFormFragmentArgs
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The listing's make-an-offer form (the CTA's offer destination) against stubs/backend/server.py: an empty offer is
 * refused on the device, an offer of 0 by the back-end (the error under the field); one typed into the form's fields is
 * sent, the confirmation shown, and the seller's thread holds the offer. */
@RunWith(RobolectricTestRunner::class)
class OfferFormTest {
    private val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"

    @After
    fun stop() = stopKoin()

    @Test
    fun sendsAnOfferTheSellersThreadHolds() {
        val email = "offer.buyer@example.com"
        val token = runBlocking {
            GlobalContext.get().get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, "password1", "password1", "Pat", "Buyer"))
        }.getOrThrow().accessToken
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }
            .navigate(R.id.action_to_listingDetailsOfferLeadForm, ListingDetailsOfferLeadFormFragmentArgs(listingId).toBundle())
        backend.await { primary(activity) as? ListingDetailsOfferLeadFormFragment }
        backend.await { activity.supportActionBar?.title?.takeIf { it.startsWith("Make an offer on the") } }

        // Nothing filled in: the form stays, with the offer's error under its field.
        click(activity, "Send offer")
        offerField(activity) { "Enter your offer" in it }

        // An offer of 0 passes the device's check; the back-end refuses it and its form shows the error.
        type(activity, "Your offer", "0")
        type(activity, "Email", email)
        offerField(activity) { "Enter your offer" !in it }
        click(activity, "Send offer")
        offerField(activity) { "Enter your offer" in it }

        type(activity, "Your offer", "15000")
        click(activity, "Send offer")
        backend.await { nodes(activity).firstOrNull { "Offer sent" in texts(it) } }

        val threads = graphql(token, "{ messagesCenterView { ... on ConversationContent { threads { threadId summaryMessage } } } }")
        assertTrue(threads, threads.contains("Your offer was sent to"))
        val threadId = Regex("\"threadId\":\\s*\"([^\"]+)\"").find(threads)!!.groupValues[1]
        val details = graphql(token, "{ messageDetailsView(threadId: \\\"$threadId\\\") { ... on MessageDetailsContent { messages { messages { ... on ThreadMessage { body } } } } } }")
        assertTrue(details, details.contains("I would like to offer \$15,000 for this vehicle."))
    }

    private fun type(activity: AppCompatActivity, label: String, text: String) =
        backend.await { nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    private fun offerField(activity: AppCompatActivity, shown: (List<String>) -> Boolean) = backend.await {
        nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && "Your offer" in texts(it) }?.takeIf { shown(texts(it)) }
    }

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

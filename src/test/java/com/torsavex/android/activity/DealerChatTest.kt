package com.torsavex.android.activity

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.messaging.view.ConversationAdapter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The G2 details page's dealer chat: Chat on a car of the dealer with a chat location opens the conversation on that
 * car with the dealer's first messages; a typed message is delivered and kept, the dealer's answer (posted on the
 * stand-in as the dealer) reaches the open chat over the Pusher stand-in, and the chat reopened shows the transcript. */
@RunWith(RobolectricTestRunner::class)
class DealerChatTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun chatWithTheCarsDealer() {
        // The stand-in's 1005: a new 2025 Honda Accord Sport at North Shore Imports, the dealer with a chat location.
        val vdp = Robolectric.buildActivity(VDPActivity::class.java,
            VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1005", null, null)).setup().get()
        val chat = backend.await { vdp.findViewById<Button>(R.id.btn_text).takeIf { it.isShown && it.text == "Chat" } }
        chat.performClick()
        val intent = shadowOf(vdp).nextStartedActivity
        val opened = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup()
        val first = listOf("Hi, thanks for your interest in the 2025 Honda Accord Sport at North Shore Imports.",
            "Ask us anything about it here, and someone from North Shore Imports will answer.")
        assertEquals(first, backend.await { opened.get().messages().takeIf { it.size == 2 } })

        opened.get().findViewById<EditText>(R.id.message_input_edit_text).setText("Is it still available?")
        opened.get().findViewById<ImageView>(R.id.message_send_button).performClick()
        backend.await { opened.get().rows().lastOrNull()?.takeIf { it.second !in listOf("", "Sending", "Not Delivered") } }
        val conversation = backend.await {
            JSONObject(get("/dealer-chat?location=nsi-chat-4471")).getJSONArray("conversations").optJSONObject(0)?.takeIf { it.getBoolean("online") }
        }
        assertEquals("Is it still available?", conversation.getJSONArray("transcript").getJSONObject(2).getString("body"))

        post("/dealer-chat", JSONObject().put("channel", conversation.getString("channel")).put("text", "Yes, come by today."))
        val transcript = first + listOf("Is it still available?", "Yes, come by today.")
        assertEquals(transcript, backend.await { opened.get().messages().takeIf { it.size == 4 } })
        println("Chat: " + opened.get().rows())

        opened.pause().stop().destroy()
        val reopened = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        assertEquals(transcript, backend.await { reopened.messages().takeIf { it.size == 4 } })
    }

    /** The chat's rows as shown: each message and its time (or its sending state). */
    private fun MessagingActivity.rows(): List<Pair<String, String>> = findViewById<RecyclerView>(R.id.message_recyler_list_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map {
            it.findViewById<TextView>(R.id.message).text.toString() to it.findViewById<TextView>(R.id.message_timestamp).text.toString()
        }
    }

    /** The chat's messages, those scrolled away included. */
    private fun MessagingActivity.messages() =
        (findViewById<RecyclerView>(R.id.message_recyler_list_view).adapter as ConversationAdapter).messageList.map { it.message }

    private fun get(path: String) = URL("http://127.0.0.1:${backend.port}$path").readText()

    private fun post(path: String, body: JSONObject) = (URL("http://127.0.0.1:${backend.port}$path").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.write(body.toString().toByteArray())
        inputStream.bufferedReader().readText()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

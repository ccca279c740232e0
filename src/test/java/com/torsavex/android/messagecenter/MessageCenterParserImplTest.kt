package com.torsavex.android.messagecenter

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.apollo.LeadMutation
import com.torsavex.android.apollo.MessageCenterViewQuery
import com.torsavex.android.apollo.MessageDetailsViewQuery
import com.torsavex.android.apollo.type.LeadInput
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.messagecenter.model.MessageDetailsModel
import com.torsavex.android.messagecenter.model.MessageThreadModel
import com.torsavex.android.screenmodel.FullScreenPromptModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The message center against stubs/backend/server.py: a guest gets the sign-in prompt; a signed-in
 * buyer who contacted a seller sees the thread listed, and the thread opens with its messages. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterParserImplTest {
    /**
     * Koin is read through GlobalContext below and stopped after each test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun listsAndOpensThread() = runBlocking {
        val url = "http://127.0.0.1:${backend.port}/graphql/api"
        val parser = MessageCenterParserImpl()
        // This client has no Authorization header, so the parser is handed a guest's response.
        val guest = ApolloClient.Builder().serverUrl(url).build()
        assertTrue(parser.parseMessageThreadList(guest.query(MessageCenterViewQuery()).execute()) is FullScreenPromptModel)

        val email = "sam@example.com"
        // getOrThrow makes a failed account creation fail the test here, before any token is used.
        val token = GlobalContext.get().get<AuthApi>()
            .authorize(AuthCredentials.CreateAccount(email, "password1", "password1", "Sam", "Buyer")).getOrThrow().accessToken
        val apollo = ApolloClient.Builder().serverUrl(url).addHttpHeader("Authorization", "Bearer $token").build()
        apollo.mutation(LeadMutation(LeadInput(email = Optional.present(email), comments = Optional.present("Is it available?"),
            listingId = Optional.present("11e20b8f-6b0d-449b-af03-675a1600a35a")))).execute().data!!

        val threads = parser.parseMessageThreadList(apollo.query(MessageCenterViewQuery()).execute()) as MessageThreadModel
        // The account is new, so the lead above is expected to be its only thread.
        assertEquals(1, threads.threads.size)
        val details = parser.parseMessageDetails(apollo.query(MessageDetailsViewQuery(threads.threads[0].threadId)).execute())
        // The first message of the first group should hold the lead's comment as sent.
        assertEquals("Is it available?", (details as MessageDetailsModel).messages[0].messages[0].body)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}

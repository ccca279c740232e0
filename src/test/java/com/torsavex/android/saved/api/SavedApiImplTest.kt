/*
 * Signs in by posting a raw GraphQL mutation over HttpURLConnection and reads the identification
 * token from the JSON reply. It then builds two Apollo clients, one from apollo3 and one from
 * com.apollographql.apollo, that both send the token as a bearer header. SavedApiImpl saves a
 * listing, sees exactly that id listed, unsaves it and sees an empty list, so each step relies on
 * the one before. No Android runner is used.
 */
package com.torsavex.android.saved.api

import com.apollographql.apollo3.ApolloClient
import com.google.gson.JsonParser
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Saves a listing, lists the saved ones and unsaves it through stubs/backend/server.py. */
class SavedApiImplTest {
    @get:Rule
    val backend = StandInServer()
    /**
     * A getter, so the port is read from the rule each time, once the rule has started.
     */
    private val url get() = "http://127.0.0.1:${backend.port}/graphql/api"

    @Test
    fun saveListThenUnsave() = runBlocking {
        val signIn = URL(url).openConnection() as HttpURLConnection
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/json")
        signIn.outputStream.use {
            it.write("""{"query":"mutation { findOrCreateIdentifiedUser(email: \"saver@example.com\") { identification } }"}""".toByteArray())
        }
        // The reply is read as data.findOrCreateIdentifiedUser.identification, and a missing key
        // throws and fails the test.
        val token = JsonParser.parseString(signIn.inputStream.bufferedReader().readText()).asJsonObject["data"]
            .asJsonObject["findOrCreateIdentifiedUser"].asJsonObject["identification"].asString
        val apollo = ApolloClient.Builder().serverUrl(url).addHttpHeader("Authorization", "Bearer $token").build()
        val listings = com.apollographql.apollo.ApolloClient.Builder().serverUrl(url).addHttpHeader("Authorization", "Bearer $token").build()
        // The search config provider always gives null.
        val api = SavedApiImpl(apollo, SearchConfigProvider { null }, listings)
        val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"

        api.saveListing(listingId).getOrThrow()
        assertEquals(listOf(listingId), api.getSavedListings().getOrThrow().savedListings!!.map { it!!.listingId })
        api.unsaveListing(listingId).getOrThrow()
        assertEquals(emptyList<String>(), api.getSavedListings().getOrThrow().savedListings!!.map { it!!.listingId })
    }
}

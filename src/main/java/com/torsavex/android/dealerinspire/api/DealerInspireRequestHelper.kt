/*
 * Builds Volley request builders for the dealer-inspire chat service under the apigee base URL.
 * They cover starting a bot conversation for a vehicle, fetching a conversation and posting a
 * visitor message. The fetch and message calls identify the chat with the channel and visitor
 * token held in ChatData. The start call instead sends the helper's senderId and a referrer that
 * points at the vehicle's detail page. Each method only builds the request, and sending it is left
 * to the caller.
 */
package com.torsavex.android.dealerinspire.api

import android.net.Uri
import com.torsavex.android.apigee.apigeeUriBuilder
import com.torsavex.android.apigee.responsiveUriBuilder
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.dealerinspire.model.ChatData
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.volley.StringResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DealerInspireRequestHelper(
    private val environmentManager: EnvironmentManager,
    private val senderId: String
) {
    /**
     * appendEncodedPath does not escape its input, so each segment here and below is inserted
     * verbatim, and a value that contains slashes adds several path levels.
     */
    private fun dealerInspireBuilder(): Uri.Builder = environmentManager.apigeeUriBuilder()
        .appendEncodedPath("dealer-inspire-service")

    /**
     * org.json drops a key whose value is put as null, so OriginationUrl and any missing vehicle
     * fields are left out of the JSON rather than sent as null.
     */
    private fun extraContext(vehicle: Vehicle): JSONObject = JSONObject()
        .put("MerchantId", vehicle.seller?.customerId)
        .put("OriginationUrl", null)
        .put("Year", vehicle.year?.yearText)
        .put("Make", vehicle.make?.name)
        .put("Model", vehicle.model?.name)
        .put("VIN", vehicle.vin)
        .put("Price", vehicle.price)
        .put("StockNumber", vehicle.stockNumber)
        .put("StockType", if (vehicle.isNew) "New" else "Used")
        .put("caId", vehicle.paID)
        .put("affId", "carsandr")

    fun getCarsConversation(chatData: ChatData): VolleyRequestBuilder<String> {
        val url = dealerInspireBuilder()
            .appendEncodedPath("cars/conversation")
            .appendEncodedPath(chatData.channel)
            .toString()
        val headers = mapOf("x-visitor-token" to chatData.token)
        return StringResponseRequestBuilder(url).get().headers(headers)
    }

    fun newConversation(locationId: String, vehicle: Vehicle): VolleyRequestBuilder<String> {
        val url = dealerInspireBuilder()
            .appendEncodedPath("n/bot/start")
            .toString()
        // The Z pattern renders the zone offset without a colon, such as +0100, and Locale.US
        // keeps the digits ASCII whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val now = dateFormat.format(Date(System.currentTimeMillis()))
        val payload = JSONObject()
            .put("botId", 4)
            .put("senderId", senderId)
            .put("locationId", locationId)
            .put("dateOnSite", now)
            .put("extraContext", extraContext(vehicle))
        SimpleLogger.log("Volley", "payload: ${payload.toString()}")
        // The referrer resolves to the responsive site's vehicledetail/detail/{paID}/overview page
        // for the same vehicle.
        val headers: Map<String, String> = mapOf("referrer" to environmentManager
                .responsiveUriBuilder()
                .appendEncodedPath("vehicledetail")
                .appendEncodedPath("detail")
                .appendEncodedPath(vehicle.paID)
                .appendEncodedPath("overview")
                .toString())

        return StringResponseRequestBuilder(url).post(payload).headers(headers)
    }

    fun sendMessage(chatData: ChatData, message: String?): VolleyRequestBuilder<String> {
        val url = dealerInspireBuilder()
            .appendEncodedPath("n/bot/visitor/message")
            .toString()
        val payload = JSONObject()
                .put("channel", chatData.channel)
                .put("messageText", message)
        SimpleLogger.log("Volley DealerInspire: ", "ADDING message to payload: $message")
        // Unlike the conversation fetch, this call also sends a fixed API version header.
        val headers = mapOf("x-visitor-token" to chatData.token, "X-Api-Version" to "2.0.0")
        return StringResponseRequestBuilder(url).post(payload).headers(headers)
    }
}

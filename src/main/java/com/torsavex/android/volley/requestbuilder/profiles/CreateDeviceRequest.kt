/*
 * Registers the current device with the profile service. It builds a device type string from the
 * platform, make and model, and OS version, wraps it in ConsumerDeviceJSONPayload and converts it
 * to a JSONObject. The request posts that object with a longer timeout and retries. If JSON
 * conversion fails, the payload passed to post is null.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.android.volley.DefaultRetryPolicy
import com.google.gson.Gson
import com.torsavex.android.profiles.api.ConsumerDeviceJSONPayload
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.util.DeviceUtils
import com.torsavex.android.volley.JSONObjectResponseRequestBuilder
import com.torsavex.android.volley.VolleyRequestBuilder
import com.torsavex.ss.cp.client.api.ConsumerDevice
import org.json.JSONException
import org.json.JSONObject

class CreateDeviceRequest : AbstractProfileRequest<JSONObject>() {
    private val TIMEOUT_RETRY_COUNT = 3

    private val cPSDeviceType : String
        get() {
            // Produces "android:<make and model>:<version>", joined by colons in that order.
            val deviceTypeBuilder = StringBuilder()
            deviceTypeBuilder.append("android")
                .append(":")
                .append(DeviceUtils.deviceMakeAndModel)
                .append(":")
                .append(DeviceUtils.androidVersion)
            return deviceTypeBuilder.toString()
        }

    private fun getCreateDevicePayload() : JSONObject? {
        val device = ConsumerDevice()
        device.deviceType = cPSDeviceType
        val cpsOutgoingDevice = ConsumerDeviceJSONPayload(device)
        // Gson produces a string, and JSONObject parses it back so that post receives an object. A
        // JSONException here is logged and turns into a null result.
        try {
            return JSONObject(Gson().toJson(cpsOutgoingDevice))
        } catch (e: JSONException) {
            e.printStackTrace()
            SimpleLogger.log(this, "Could not build ConsumerDeviceJSONPayload")
            return null
        }

    }

    override fun getRequestBuilder(): VolleyRequestBuilder<JSONObject>
    {
        val builder = cpsBuilder().appendEncodedPath("device/create")

        // Volley's DefaultRetryPolicy adds the current timeout times the multiplier after each
        // failure. With 10000 ms and a multiplier of 1.0, the attempts wait 10, 20, 40 and 80
        // seconds: one try plus three retries.
        return JSONObjectResponseRequestBuilder(builder.toString())
            .post(getCreateDevicePayload())
            .retryPolicy(DefaultRetryPolicy(10000, TIMEOUT_RETRY_COUNT, 1.0.toFloat()))
    }
}

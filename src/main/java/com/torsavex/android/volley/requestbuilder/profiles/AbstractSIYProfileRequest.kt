/*
 * Turns a validated email and password into the JSON body for profile calls with the SIY access
 * type. It fills a consumer account with the party type, attaches one stripped device from
 * DeviceManager, wraps the profile in ConsumerProfileJSONPayload and serializes it with Gson. The
 * create and login requests both send this body.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.google.gson.Gson
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.api.ConsumerProfileJSONPayload
import com.torsavex.ss.cp.client.api.ConsumerAccount
import com.torsavex.ss.cp.client.api.ConsumerDevices
import com.torsavex.ss.cp.client.api.ConsumerProfile
import java.util.Locale

abstract class AbstractSIYProfileRequest<T> : AbstractProfileRequest<T>() {

    private fun getSIYAccount(email: String, password: CharArray) : ConsumerAccount {
        val account = ConsumerAccount()
        // Locale.US keeps lowercasing the same on every device locale.
        account.email = email.lowercase(Locale.US)
        // The char array becomes a String so that Gson writes the password as JSON text rather
        // than as an array.
        account.password = String(password)
        account.accessType = ACCESS_TYPE_SIY
        account.partyTypeCode = PARTY_TYPE_CODE_PERSON
        return account
    }

    fun getSIYProfilePayload(validatedEmail: String,
                                     validatedPassword: CharArray) : String {
        val profile = ConsumerProfile()
        profile.consumerAccount = getSIYAccount(validatedEmail, validatedPassword)
        val devices = ConsumerDevices()
        devices.consumerDevice.add(DeviceManager.getStrippedDevice())
        profile.consumerDevices = devices
        return Gson().toJson(ConsumerProfileJSONPayload(profile))
    }
}

/*
 * Turns a validated email into the JSON body for profile calls with the FB access type. It fills a
 * consumer account, attaches a single stripped device from DeviceManager, wraps the profile in
 * ConsumerProfileJSONPayload and serializes it with Gson.
 */
package com.torsavex.android.volley.requestbuilder.profiles

import com.google.gson.Gson
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.api.ConsumerProfileJSONPayload
import com.torsavex.ss.cp.client.api.ConsumerAccount
import com.torsavex.ss.cp.client.api.ConsumerDevices
import com.torsavex.ss.cp.client.api.ConsumerProfile
import java.util.Locale

abstract class AbstractFBProfileRequest<T> : AbstractProfileRequest<T>() {

    private fun getFBAccount(email: String) : ConsumerAccount {
        val account = ConsumerAccount()
        account.email = email.lowercase(Locale.US)
        account.accessType = ACCESS_TYPE_FACEBOOK
        account.partyTypeCode = PARTY_TYPE_CODE_PERSON
        return account
    }

    fun getFBProfilePayload(validatedEmail: String) : String {
        val profile = ConsumerProfile()
        profile.consumerAccount = getFBAccount(validatedEmail)
        val devices = ConsumerDevices()
        // The device list holds exactly one entry, the current stripped device.
        devices.consumerDevice.add(DeviceManager.getStrippedDevice())
        profile.consumerDevices = devices
        return Gson().toJson(ConsumerProfileJSONPayload(profile))
    }
}

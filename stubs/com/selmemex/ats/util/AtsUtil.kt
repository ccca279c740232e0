// Stand-in for the vendor ATS SDK's utilities: constants, logging, consent reading, network and date helpers
// (the SDK is only partly in the tree; no registry serves it).
package com.selmemex.ats.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.persistance.SharedPreferencesStorage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Constants {
    enum class ResponseCode(val value: Int) { OK(200), NO_CONTENT(204), FORBIDDEN(403), NOT_FOUND(404) }

    enum class ATSKeys(val value: String) {
        CONFIG_LAST_MODIFIED_KEY("ats_config_last_modified"),
        APP_ID_DATE_CHECKED_KEY("ats_app_id_date_checked"),
    }

    enum class IABKeys(val value: String) {
        IABTCF_TC_STRING_KEY("IABTCF_TCString"),
        IABTCF_VENDOR_CONSENTS_KEY("IABTCF_VendorConsents"),
        IABTCF_PURPOSE_CONSENTS_KEY("IABTCF_PurposeConsents"),
        IABGPP_STRING_KEY("IABGPP_HDR_GppString"),
        IAB_CCPA_KEY("IABUSPrivacy_String"),
    }

    // Application type sent with envelope requests.
    const val APPLICATION_TYPE_ANDROID = 1

    fun getIabKeys(): List<String> = IABKeys.values().map { it.value }

    // One hour and thirty days, in milliseconds.
    fun defaultMinimumRefreshTime(): Int = 60 * 60 * 1000

    fun defaultExpirationTime(): Int = 30 * 24 * 60 * 60 * 1000
}

object SelmeMexLoggingHandler {
    @Volatile var loggingEnabled = false
        private set
    private var logToFileEnabled = false
    private var logDirectory: File? = null

    fun initialize() {}

    fun setLoggingEnabled(enabled: Boolean) { loggingEnabled = enabled }

    fun setLogToFileEnabled(enabled: Boolean?) { logToFileEnabled = enabled == true }

    fun setLogDirectory(directory: File) { logDirectory = directory }
}

private fun tag(source: Any) = "ATS/" + source.javaClass.simpleName

fun logDebug(source: Any, message: String?) { if (SelmeMexLoggingHandler.loggingEnabled) Log.d(tag(source), message.orEmpty()) }

fun logInfo(source: Any, message: String?) { if (SelmeMexLoggingHandler.loggingEnabled) Log.i(tag(source), message.orEmpty()) }

fun logMessage(source: Any, message: String?) { Log.i(tag(source), message.orEmpty()) }

fun logWarning(source: Any, message: String?) { Log.w(tag(source), message.orEmpty()) }

fun logError(source: Any, message: String?, throwable: Throwable? = null) { Log.e(tag(source), message.orEmpty(), throwable) }

class NetworkHandler(private val connectivityManager: ConnectivityManager?) {
    fun isNetworkAvailable(): Boolean {
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

object DateTimeHandler {
    private fun format() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

    fun formatCalendar(calendar: Calendar): String = format().format(calendar.time)

    // A missing date on either side counts as newer.
    fun isNewerConfiguration(client: String?, server: String?): Boolean {
        if (client == null || server == null) return true
        return try {
            format().parse(server)!!.after(format().parse(client))
        } catch (e: Exception) {
            true
        }
    }
}

/** Reads consent from the stored IAB strings; a change is reported when a value differs from the last one seen. */
class ConsentHandler(
    private var ccpaString: String?,
    private var purposeConsents: String?,
    private var vendorConsents: String?,
    private var gppString: String?,
    private val sharedPreferencesStorage: SharedPreferencesStorage?,
) {
    fun isTcfConsentUpdated(vendor: String?, purpose: String?): Boolean {
        val changed = vendor != vendorConsents || purpose != purposeConsents
        vendorConsents = vendor
        purposeConsents = purpose
        return changed
    }

    fun isGppConsentUpdated(gpp: String?): Boolean = (gpp != gppString).also { gppString = gpp }

    fun isCcpaConsentUpdated(ccpa: String?): Boolean = (ccpa != ccpaString).also { ccpaString = ccpa }

    // Purpose 1 (store and access information) must be granted.
    fun hasTcfConsent(vendor: String?, purpose: String?): Boolean = !vendor.isNullOrEmpty() && purpose?.firstOrNull() == '1'

    // US Privacy string: the third character is the opt-out of sale.
    fun hasCcpaConsent(ccpa: String?): Boolean = ccpa != null && ccpa.length >= 3 && ccpa[2] != 'Y'

    // GPP sections are not read by this stand-in; null falls back to the US Privacy check.
    fun getGppConsent(geolocation: Geolocation?): Boolean? = null
}

class ConsentTypeProvider(private val sharedPreferencesStorage: SharedPreferencesStorage?) {
    private var legalRule: LegalRule? = null

    fun setLegalRule(legalRule: LegalRule?) { this.legalRule = legalRule }

    fun setGeolocation(legalRule: LegalRule?, geolocation: Geolocation?) {}

    fun gdprApplies(): Boolean? = legalRule?.let { it == LegalRule.GDPR }

    fun consentString(): String? = if (legalRule == LegalRule.GDPR) sharedPreferencesStorage?.getTcfTcString() else null

    fun usPrivacyApplies(): Boolean? = legalRule?.let { it == LegalRule.USP1 }

    fun usPrivacyString(): String? = if (legalRule == LegalRule.USP1) sharedPreferencesStorage?.getCcpaString() else null
}

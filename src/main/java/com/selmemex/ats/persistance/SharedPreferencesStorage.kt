/*
 * Reads consent and privacy signals stored under IAB keys in a default SharedPreferences, and
 * keeps the SDK's own bookkeeping strings in a second, optional SharedPreferences. Every IAB read
 * (TCF strings, CCPA, GPP and the per-section GPP data) goes to defaultSharedPreferences. The
 * config-last-modified and app-id-date-checked values are read from and written to
 * sdkSharedPreferences. Private extensions on a nullable SharedPreferences carry all reads and
 * writes, so a missing store or a missing key gives null instead of an exception. No other state
 * is held, so each getter reads the currently stored values on every call.
 */
package com.selmemex.ats.persistance

import android.content.SharedPreferences
import com.selmemex.ats.model.UsCaData
import com.selmemex.ats.model.UsCoData
import com.selmemex.ats.model.UsCtData
import com.selmemex.ats.model.UsNationalData
import com.selmemex.ats.model.UsUtData
import com.selmemex.ats.model.UsVaData
import com.selmemex.ats.util.Constants

/**
 * A helper class to read from and write to the shared preferences
 */
class SharedPreferencesStorage constructor(
    private val defaultSharedPreferences: SharedPreferences,
    private val sdkSharedPreferences: SharedPreferences?
) {

    /**
     * Looks only in defaultSharedPreferences, so a key that exists solely in sdkSharedPreferences
     * reports false here.
     */
    internal fun hasKey(key: String): Boolean = defaultSharedPreferences.contains(key)

    /**
     * Removes from sdkSharedPreferences only, never from the default store, and does nothing when
     * sdkSharedPreferences is null.
     */
    internal fun removeKey(key: String) {
        // apply() updates the in-memory map at once and writes to disk asynchronously, so a later
        // read in this process already sees the key gone even before the disk write finishes.
        sdkSharedPreferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Returns null both when sdkSharedPreferences is null and when nothing was stored yet through
     * setConfigLastModified; the string comes back exactly as written, with no date parsing.
     */
    internal fun getConfigLastModified() =
        sdkSharedPreferences.getStringValue(Constants.ATSKeys.CONFIG_LAST_MODIFIED_KEY.value)

    /**
     * Read as a String from the default store; if that key holds a value of another type,
     * SharedPreferences.getString throws ClassCastException rather than returning null.
     */
    internal fun getCcpaString() = defaultSharedPreferences.getStringValue(Constants.IABKeys.IAB_CCPA_KEY.value)


    /**
     * Returns the raw GPP string without decoding it; the per-section getters below read
     * already-split fields from their own keys and do not use this string.
     */
    internal fun getGppString() = defaultSharedPreferences.getStringValue(Constants.IABKeys.IABGPP_STRING_KEY.value)

    /**
     * Return an Int or null if the key is not present
     */
    private fun SharedPreferences?.getIntOrNull(key: String) = if (this?.contains(key)  == true) this.getInt(key,-1) else null

    /**
     * Returns whatever setAppIdDateChecked last stored, unchanged, or null if it was never set or
     * the sdk store is null.
     */
    internal fun getAppIdDateChecked() =
        sdkSharedPreferences.getStringValue(Constants.ATSKeys.APP_ID_DATE_CHECKED_KEY.value)

    /**
     * Internal function used to read the IABTCF_PurposeConsents String from the defaultSharedPreferences
     *
     * @return String? null if not found or the purposeConsents String
     */
    internal fun getTcfPurposeConsents() =
        defaultSharedPreferences.getStringValue(Constants.IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value)

    /**
     * Internal function used to read any String from a SharedPreferences Object
     *
     * @return String? null if not found or the String
     */
    private fun SharedPreferences?.getStringValue(key: String) =
        this?.getString(key, null)


    /**
     * Internal function used to read the IABTCF_TCString from the defaultSharedPreferences
     *
     * @return String? null if not found or the TCString
     */
    internal fun getTcfTcString() =
        defaultSharedPreferences.getStringValue(Constants.IABKeys.IABTCF_TC_STRING_KEY.value)

    /**
     * Builds the UsCa data from individual keys. Each Int field is null when its key is absent,
     * because getIntOrNull checks contains() first, so its -1 default is never returned. A stored
     * value of another type, such as a String, makes getInt throw ClassCastException.
     */
    internal fun getUsCaData(): UsCaData {
        // The two list fields come from underscore-joined strings: "1_0_2" splits into
        // ["1","0","2"] and maps to [1, 0, 2]. An empty string splits into [""] and toInt() throws
        // NumberFormatException, as does any non-numeric part, so the method throws instead of
        // returning partial data.
        return UsCaData(
            version = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_VERSION_KEY.keyName),
            saleOptOutNotice = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_SALE_OPT_OUT_NOTICE_KEY.keyName),
            sharingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_SHARING_OPT_OUT_NOTICE_KEY.keyName),
            sensitiveDataLimitUseNotice = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_SENSITIVE_DATA_LIMITED_USE_NOTICE_KEY.keyName),
            saleOptOut = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_SALE_OPT_OUT_KEY.keyName),
            sharingOptOut = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_SHARING_OPT_OUT_KEY.keyName),
            sensitiveDataProcessing = defaultSharedPreferences.getStringValue(UsCaData.IabKeys.IABGPP_USCA_SENSITIVE_DATA_PROCESSING_KEY.keyName)?.split("_")?.map { it.toInt() },
            knownChildSensitiveDataConsents = defaultSharedPreferences.getStringValue(UsCaData.IabKeys.IABGPP_USCA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)?.split("_")?.map { it.toInt() },
            personalDataConsents = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_PERSONAL_DATA_CONSENTS_KEY.keyName),
            mspaCoveredTransaction = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_MSPA_COVERED_TRANSACTION_KEY.keyName),
            mspaOptOutOptionMode = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName),
            mspaServiceProviderMode = defaultSharedPreferences.getIntOrNull(UsCaData.IabKeys.IABGPP_USCA_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        )
    }

    /**
     * Same pattern as getUsCaData, but here knownChildSensitiveDataConsents is read as a single
     * Int, so only sensitiveDataProcessing is parsed from an underscore-separated string.
     */
    internal fun getUsCoData(): UsCoData {
        // Each field is a separate read from the default store, so if another writer updates the
        // keys between reads, the result can mix old and new values.
        return UsCoData(
            version = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_VERSION_KEY.keyName),
            sharingNotice = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_SHARING_NOTICE_KEY.keyName),
            saleOptOutNotice = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_SALE_OPT_OUT_NOTICE_KEY.keyName),
            targetedAdvertisingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName),
            saleOptOut = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_SALE_OPT_OUT_KEY.keyName),
            targetedAdvertisingOptOut = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName),
            sensitiveDataProcessing = defaultSharedPreferences.getStringValue(UsCoData.IabKeys.IABGPP_USCO_SENSITIVE_DATA_PROCESSING_KEY.keyName)?.split("_")?.map { it.toInt() },
            knownChildSensitiveDataConsents = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName),
            mspaCoveredTransaction = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_MSPA_COVERED_TRANSACTION_KEY.keyName),
            mspaOptOutOptionMode = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName),
            mspaServiceProviderMode = defaultSharedPreferences.getIntOrNull(UsCoData.IabKeys.IABGPP_USCO_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        )
    }

    /**
     * Like getUsCaData, both sensitiveDataProcessing and knownChildSensitiveDataConsents are
     * parsed as underscore-separated integer lists here, with the same NumberFormatException on
     * empty or non-numeric parts.
     */
    internal fun getUsCtData(): UsCtData {
        // A missing key gives a null field rather than a default, so callers have to treat null as
        // not set for every field, version included.
        return UsCtData(
            version = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_VERSION_KEY.keyName),
            sharingNotice = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_SHARING_NOTICE_KEY.keyName),
            saleOptOutNotice = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_SALE_OPT_OUT_NOTICE_KEY.keyName),
            targetedAdvertisingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName),
            saleOptOut = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_SALE_OPT_OUT_KEY.keyName),
            targetedAdvertisingOptOut = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName),
            sensitiveDataProcessing = defaultSharedPreferences.getStringValue(UsCtData.IabKeys.IABGPP_USCT_SENSITIVE_DATA_PROCESSING_KEY.keyName)?.split("_")?.map { it.toInt() },
            knownChildSensitiveDataConsents = defaultSharedPreferences.getStringValue(UsCtData.IabKeys.IABGPP_USCT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)?.split("_")?.map { it.toInt() },
            mspaCoveredTransaction = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_MSPA_COVERED_TRANSACTION_KEY.keyName),
            mspaOptOutOptionMode = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName),
            mspaServiceProviderMode = defaultSharedPreferences.getIntOrNull(UsCtData.IabKeys.IABGPP_USCT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        )
    }

    /**
     * Reads the most fields of the section getters, including separate notice values for
     * sensitive-data-processing opt-out and limited use. Both list fields use the same "a_b_c" to
     * [a, b, c] parsing.
     */
    internal fun getUsNationalData(): UsNationalData {
        // All values come from defaultSharedPreferences; nothing in this reader consults
        // sdkSharedPreferences.
        return UsNationalData(
            version = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_VERSION_KEY.keyName),
            sharingNotice = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SHARING_NOTICE_KEY.keyName),
            saleOptOutNotice = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SALE_OPT_OUT_NOTICE_KEY.keyName),
            sharingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SHARING_OPT_OUT_NOTICE_KEY.keyName),
            targetedAdvertisingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName),
            sensitiveDataProcessingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY.keyName),
            sensitiveDataLimitUseNotice = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_LIMIT_USE_NOTICE.keyName),
            saleOptOut = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SALE_OPT_OUT_KEY.keyName),
            sharingOptOut = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_SHARING_OPT_OUT_KEY.keyName),
            targetedAdvertisingOptOut = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName),
            sensitiveDataProcessing = defaultSharedPreferences.getStringValue(UsNationalData.IabKeys.IABGPP_USNAT_SENSITIVE_DATA_PROCESSING_KEY.keyName)?.split("_")?.map { it.toInt() },
            knownChildSensitiveDataConsents = defaultSharedPreferences.getStringValue(UsNationalData.IabKeys.IABGPP_USNAT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName)?.split("_")?.map { it.toInt() },
            personalDataConsents = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_PERSONAL_DATA_CONSENTS_KEY.keyName),
            mspaCoveredTransaction = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_MSPA_COVERED_TRANSACTION_KEY.keyName),
            mspaOptOutOptionMode = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName),
            mspaServiceProviderMode = defaultSharedPreferences.getIntOrNull(UsNationalData.IabKeys.IABGPP_USNAT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        )
    }

    /**
     * As in getUsCoData and getUsVaData, knownChildSensitiveDataConsents is a single Int here,
     * while sensitiveDataProcessing is a list parsed from an underscore-separated string.
     */
    internal fun getUsUtData(): UsUtData {
        // For example, with the sale opt-out key stored as 2 and the version key absent,
        // saleOptOut is 2 and version is null.
        return UsUtData(
            version = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_VERSION_KEY.keyName),
            sharingNotice = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_SHARING_NOTICE_KEY.keyName),
            saleOptOutNotice = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_SALE_OPT_OUT_NOTICE_KEY.keyName),
            targetedAdvertisingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName),
            sensitiveDataProcessingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_SENSITIVE_DATA_PROCESSING_OPT_OUT_NOTICE_KEY.keyName),
            saleOptOut = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_SALE_OPT_OUT_KEY.keyName),
            targetedAdvertisingOptOut = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName),
            sensitiveDataProcessing = defaultSharedPreferences.getStringValue(UsUtData.IabKeys.IABGPP_USUT_SENSITIVE_DATA_PROCESSING_KEY.keyName)?.split("_")?.map { it.toInt() },
            knownChildSensitiveDataConsents = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName),
            mspaCoveredTransaction = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_MSPA_COVERED_TRANSACTION_KEY.keyName),
            mspaOptOutOptionMode = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName),
            mspaServiceProviderMode = defaultSharedPreferences.getIntOrNull(UsUtData.IabKeys.IABGPP_USUT_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        )
    }

    /**
     * Has the same field layout and read types as getUsCoData, differing only in the UsVaData key
     * names it reads.
     */
    internal fun getUsVaData(): UsVaData {
        // Works even when sdkSharedPreferences is null, since every key here is read from the
        // non-null defaultSharedPreferences.
        return UsVaData(
            version = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_VERSION_KEY.keyName),
            sharingNotice = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_SHARING_NOTICE_KEY.keyName),
            saleOptOutNotice = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_SALE_OPT_OUT_NOTICE_KEY.keyName),
            targetedAdvertisingOptOutNotice = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_NOTICE_KEY.keyName),
            saleOptOut = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_SALE_OPT_OUT_KEY.keyName),
            targetedAdvertisingOptOut = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_TARGETED_ADVERTISING_OPT_OUT_KEY.keyName),
            sensitiveDataProcessing = defaultSharedPreferences.getStringValue(UsVaData.IabKeys.IABGPP_USVA_SENSITIVE_DATA_PROCESSING_KEY.keyName)?.split("_")?.map { it.toInt() },
            knownChildSensitiveDataConsents = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_KNOWN_CHILD_SENSITIVE_DATA_CONSENTS_KEY.keyName),
            mspaCoveredTransaction = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_MSPA_COVERED_TRANSACTION_KEY.keyName),
            mspaOptOutOptionMode = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_MSPA_OPT_OUT_OPTION_MODE_KEY.keyName),
            mspaServiceProviderMode = defaultSharedPreferences.getIntOrNull(UsVaData.IabKeys.IABGPP_USVA_MSPA_SERVICE_PROVIDER_MODE_KEY.keyName)
        )
    }

    /**
     * Internal function used to read the VendorConsents String from the defaultSharedPreferences
     *
     * @return String? null if not found or the vendorConsents String
     */
    internal fun getVendorConsents() =
        defaultSharedPreferences.getStringValue(Constants.IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value)

    /**
     * Internal function used to store a String in a SharedPreferences Object
     */
    private fun SharedPreferences?.putStringValue(key: String, value: String?) {
        // Does nothing when the receiver is null. Otherwise the value is written with apply(), so
        // it is visible to reads at once but reaches disk later.
        this?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Stores the string as given, without format checks, and overwrites any earlier value;
     * getConfigLastModified returns it unchanged.
     */
    internal fun setConfigLastModified(
        date: String
    ) = sdkSharedPreferences.putStringValue(Constants.ATSKeys.CONFIG_LAST_MODIFIED_KEY.value, date)

    /**
     * Writes only to sdkSharedPreferences, so when that store is null the value is silently
     * dropped and getAppIdDateChecked keeps returning null.
     */
    internal fun setAppIdDateChecked(
        appIdTime: String
    ) = sdkSharedPreferences.putStringValue(Constants.ATSKeys.APP_ID_DATE_CHECKED_KEY.value, appIdTime)

}

/*
 * Runs the SDK's lifecycle from one process-wide object whose fields all calls share. initialize
 * marks the SDK LOADING and queues its callback. It then waits for any pending reset, builds the
 * providers (test-mode variants when isTestMode is set), sets up file logging and watches IAB
 * consent keys in the default preferences. loadSdk then fetches the configuration, picks a legal
 * rule, and creates the bloom filter, deal ID and envelope network providers according to
 * placement approval before marking the SDK READY. Envelope, deal ID, ECST and bloom filter
 * requests are parked in hold collections so that repeated requests share one operation. A consent
 * change resets and re-initializes everything, and sdkStatus gates most public calls.
 */
package com.selmemex.ats

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.selmemex.ats.bloomfilters.BloomFilterCache
import com.selmemex.ats.bloomfilters.BloomFilterNetworkProvider
import com.selmemex.ats.bloomfilters.BloomFilterProvider
import com.selmemex.ats.callbacks.LRAtsManagerCallback
import com.selmemex.ats.callbacks.LRBloomFilterSyncCallback
import com.selmemex.ats.callbacks.LRCompletionHandlerCallback
import com.selmemex.ats.callbacks.LRDealIDCallback
import com.selmemex.ats.callbacks.LRECSTCallback
import com.selmemex.ats.callbacks.LREnvelopeCallback
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.deal.DealIDProvider
import com.selmemex.ats.ecst.ECSTProvider
import com.selmemex.ats.envelopes.EnvelopeNetworkProvider
import com.selmemex.ats.envelopes.EnvelopeProvider
import com.selmemex.ats.geolocation.GeolocationProvider
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDResult
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.LReCSTData
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.model.SdkStatus
import com.selmemex.ats.persistance.SharedPreferencesStorage
import com.selmemex.ats.storage.ConfigurationStorage
import com.selmemex.ats.testmode.TestModeBloomFilterProvider
import com.selmemex.ats.testmode.TestModeConfigurationProvider
import com.selmemex.ats.testmode.TestModeConfigurationStorage
import com.selmemex.ats.testmode.TestModeDealIDProvider
import com.selmemex.ats.testmode.TestModeEnvelopeNetworkProvider
import com.selmemex.ats.testmode.TestModeGeolocationProvider
import com.selmemex.ats.util.ConsentHandler
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.Constants
import com.selmemex.ats.util.SelmeMexLoggingHandler
import com.selmemex.ats.util.NetworkHandler
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logInfo
import com.selmemex.ats.util.logMessage
import com.selmemex.ats.util.logWarning
import java.io.File
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lint suppression covers the Context held in the context field of this process-wide object.
 */
@SuppressLint("StaticFieldLeak")
internal object LRAtsManagerHelper {
    val VERSION: String
        get() = "2.10.0"

    // Manager Jobs
    private var loadSdkJob: Job? = null
    private var syncFiltersJob: Job? = null
    private var getEnvelopeForIdentifierJob: Job? = null
    private var lifecycleJob: Job? = null
    private var consentJob: Job? = null
    private var getEnvelopeJob: Job? = null
    /**
     * Unlike the other jobs, this one is left out of cancelJobs, because resetSdk calls cancelJobs
     * from inside it; initialize joins it so setup never overlaps a reset.
     */
    private var resetSdkJob: Job? = null

    // Manager Configuration
    var context: Context? = null
    /**
     * Compared by equals in initialize to decide whether a repeated call matches the configuration
     * already loading or loaded; resetSdk leaves it set, which lets a consent change re-initialize
     * with it.
     */
    var lrConfiguration: LRAtsConfiguration? = null

    // LR Manager providers
    var envelopeProvider: EnvelopeProvider? = null
        private set
    var sharedPreferencesStorage: SharedPreferencesStorage? = null
        private set
    var geolocationProvider: GeolocationProvider? = null
        private set
    var bloomFilterProvider: BloomFilterProvider? = null
        private set
    /**
     * Most decisions below read isPlacementApproved and geoTargeting from its getConfiguration
     * result; while this or the configuration is null, every `== false` and `== true` check on
     * them fails.
     */
    var configurationProvider: ConfigurationProvider? = null
        private set
    var ecstProvider: ECSTProvider? = null
        private set
    var configurationStorage: ConfigurationStorage? = null
        private set
    private var consentHandler: ConsentHandler? = null
    private var consentTypeProvider: ConsentTypeProvider? = null
    private var databaseManager: DatabaseManager? = null
    private var dealIdProvider: DealIDProvider? = null
    private var networkHandler: NetworkHandler? = null

    /**
     * Kept in a field because SharedPreferences holds registered change listeners only weakly, so
     * an unreferenced lambda could be collected and stop firing.
     */
    private var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    // Manager's consent properties
    var legalRule: LegalRule? = null
    /**
     * Makes LegalRule.NONE count as consented in isConsentGiven, and makes
     * determineLegalRuleInstance return NONE before the GPP and CCPA checks.
     */
    var isConsentNotRequired: Boolean = false
    var dataSyncPending: Boolean = false

    // System states variables
    private var atsCallback: LRAtsManagerCallback? = null
    /**
     * Null until a sync check runs and again after resetSdk; syncFilters hands the value it holds
     * to every waiting sync callback.
     */
    private var bloomFilterSyncStatus: BloomFilterSyncStatus? = null
    private var dealIdStatus: DealIDStatus? = null
    /**
     * Moves NOT_INITIALIZED → LOADING → READY, or to ERROR when loading fails; DISABLED is set
     * only through isDisabled, and resetSdk returns it to NOT_INITIALIZED.
     */
    var sdkStatus: SdkStatus = SdkStatus.NOT_INITIALIZED
        private set

    // Queueing operations #1 bloom filters
    private val bloomFilterCallbacks = mutableListOf<LRBloomFilterSyncCallback?>()

    // Queueing operations #2 envelope
    private val envelopeRequestsOnHold = ConcurrentHashMap<LRIdentifierData, ArrayList<LREnvelopeCallback>>()

    // Queueing operations #3 ecst
    private val ecstRequestsOnHold = ConcurrentHashMap<String, ArrayList<LRECSTCallback>>()

    // Queueing operations #4 deal ids
    private val dealIdRequestsOnHold = hashMapOf<String, ArrayList<LRDealIDCallback>>()

    // Completion handler of sdk initialization
    private val initCallbacks = mutableListOf<LRCompletionHandlerCallback>()

    // Lifecycle observer
    private val backgroundObserver = LRBackgroundObserver()

    /**
     * The observer acts only when the value really changes, so setting true twice dispatches
     * DISABLED once; switching back to false only reopens initialize by restoring NOT_INITIALIZED,
     * without reloading anything.
     */
    internal var isDisabled: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            if (new) {
                sdkStatus = SdkStatus.DISABLED
                dispatchEvent(LREvent.DISABLED)
                cancelJobs()
                logMessage(this, "SDK has been disabled")
            } else {
                sdkStatus = SdkStatus.NOT_INITIALIZED
                logMessage(this, "SDK has been enabled. Please initialize it in order to start using it again.")
            }
        }
    }

    /**
     * Used as the completion handler for automatic re-initialization after a consent change, where
     * no caller is waiting for the result.
     */
    private fun noOpCallback(result: Boolean, error: LRError?) {
        // No-operation callback
    }

    /**
     * Skips when a network provider already exists, as in test mode where setupProvidersInstance
     * created one; only an explicit isPlacementApproved of false selects the test provider, while
     * a null configuration gets the real one.
     */
    private fun initializeEnvelopeProvider() {
        if (envelopeProvider?.networkProvider == null) {
            envelopeProvider?.let {
                if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                    logMessage(this, "Placement is still not approved. All output generated by the SDK will be based on mocked data and should be used only for testing purposes.")
                    it.networkProvider = TestModeEnvelopeNetworkProvider(RetrofitClient("https://api.ats.example/api/"), configurationProvider, consentTypeProvider)
                } else {
                    it.networkProvider = EnvelopeNetworkProvider(RetrofitClient("https://api.ats.example/api/"), configurationProvider, consentTypeProvider)
                }
            }
        }
    }

    /**
     * Test mode fills bloomFilterProvider and dealIdProvider in setupProvidersInstance, so this
     * only creates them in normal mode, after the configuration is fetched, when placement
     * approval is known.
     */
    private fun initializeBloomFilterProviders() {
        if (bloomFilterProvider == null) {
            try {
                // Null when context is null; the provider is then built with a null network
                // provider rather than failing here.
                val bloomFilterNetworkProvider = context?.let { ctx ->
                    BloomFilterNetworkProvider(
                        configurationProvider,
                        lrConfiguration,
                        RetrofitClient("https://filters.ats.example/bloom-filters-mobile/"),
                        ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?,
                        ctx.contentResolver,
                        File("${ctx.filesDir?.absolutePath}/bloom_filters/")
                    )
                }

                bloomFilterProvider = if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                    TestModeBloomFilterProvider(
                        bloomFilterNetworkProvider,
                        BloomFilterCache(databaseManager),
                        configurationStorage
                    )
                } else {
                    val provider = BloomFilterProvider(
                        bloomFilterNetworkProvider,
                        BloomFilterCache(databaseManager),
                        configurationStorage
                    )

                    // The provider is still built without an API key; only the log differs, and
                    // syncFilters later refuses to sync.
                    if (!hasApiKeySet()) {
                        logMessage(this, "Api key is missing, deal services will not be available.")
                    }

                    provider
                }
            } catch (exception: NullPointerException) {
                // Only a NullPointerException is turned into an error event here; any other
                // exception reaches the catch in loadSdk and sets the status to ERROR.
                exception.localizedMessage?.let { dispatchError(LRError(it)) }
            }
        }

        // Chosen independently of the bloom filter block, so a failure there still leaves a deal
        // ID provider.
        if (dealIdProvider == null) {
            dealIdProvider =
                if (configurationProvider?.getConfiguration()?.isPlacementApproved == false)
                    TestModeDealIDProvider(databaseManager)
                else DealIDProvider(databaseManager)
        }
    }

    /**
     * Both a null configuration and a null or empty apiKey count as missing.
     */
    private fun hasApiKeySet() = !lrConfiguration?.apiKey.isNullOrEmpty()

    /**
     * Gets its directory from filesDir, so it must run after context is set; it is called from
     * initialize after the providers are built.
     */
    private fun setupLoggingToFile() {
        SelmeMexLoggingHandler.setLogToFileEnabled(lrConfiguration?.logToFileEnabled)

        try {
            SelmeMexLoggingHandler.setLogDirectory(
                File("${context?.filesDir?.absolutePath}/logs/")
            )
        } catch (exception: NullPointerException) {
            exception.localizedMessage?.let { dispatchError(LRError(it)) }
        }

        if (lrConfiguration?.logToFileEnabled == true) {
            logMessage(
                this,
                "Logging is enabled. Location of the log files is ${context?.filesDir?.absolutePath}/logs/"
            )
        } else CoroutineScope(Dispatchers.IO).launch {
            // Logging to file is off, so previously written log files are removed
            context?.let { ctx ->
                ConfigurationStorage(ctx).deleteDirectory("${ctx.filesDir?.absolutePath}/logs/")
            }
        }
    }

    /**
     * The status is set before the event and the completion callbacks run, so code they trigger
     * already sees READY; for example, a callback that calls syncFilters passes its status check.
     */
    private fun markReady() {
        sdkStatus = SdkStatus.READY
        logDebug(this, "SDK status: $sdkStatus")
        dispatchEvent(LREvent.READY)
        notifyCompletionCallbacks(true, null)
    }

    /**
     * Cancelling only stops coroutines; queued callbacks in the hold collections are not notified
     * here.
     */
    private fun cancelJobs() {
        loadSdkJob?.cancel()
        syncFiltersJob?.cancel()
        getEnvelopeForIdentifierJob?.cancel()
        lifecycleJob?.cancel()
        consentJob?.cancel()
        getEnvelopeJob?.cancel()
    }

    /**
     * In normal mode the envelope network provider, bloom filter provider and deal ID provider are
     * left null, because their variant depends on isPlacementApproved, which is only known after
     * fetchConfiguration; loadSdk creates them later.
     */
    private fun setupProvidersInstance(lrConfiguration: LRAtsConfiguration) {
        context?.let { ctx ->
            val testMode = lrConfiguration.isTestMode
            val configurationRetrofitClient =
                RetrofitClient("https://config.ats.example/" + "${lrConfiguration.configID}/")
            // Two stores: the default preferences, which registerPreferenceListener also watches
            // for consent keys, and a private named file, both wrapped by one
            // SharedPreferencesStorage.
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(ctx)
            val dataStorePref =
                ctx.applicationContext?.getSharedPreferences(
                    "com.selmemex.ats.preferences",
                    Context.MODE_PRIVATE
                )

            sharedPreferencesStorage = SharedPreferencesStorage(sharedPref, dataStorePref)
            configurationStorage =
                if (testMode) {
                    TestModeConfigurationStorage(
                        ctx
                    )
                } else ConfigurationStorage(ctx)

            configurationProvider = if (testMode) {
                TestModeConfigurationProvider(
                    configurationRetrofitClient,
                    configurationStorage,
                    sharedPreferencesStorage
                )
            } else ConfigurationProvider(
                configurationRetrofitClient,
                configurationStorage,
                sharedPreferencesStorage
            )

            val geolocationRetrofitClient = RetrofitClient("https://geo.ats.example")
            geolocationProvider = if (testMode) {
                TestModeGeolocationProvider(geolocationRetrofitClient)
            } else GeolocationProvider(geolocationRetrofitClient)

            // Seeded with the consent values stored now; hasConsentForKey later passes fresh
            // values to its isUpdated checks.
            consentHandler = ConsentHandler(
                sharedPreferencesStorage?.getCcpaString(),
                sharedPreferencesStorage?.getTcfPurposeConsents(),
                sharedPreferencesStorage?.getVendorConsents(),
                sharedPreferencesStorage?.getGppString(),
                sharedPreferencesStorage
            )

            consentTypeProvider =
                ConsentTypeProvider(
                    sharedPreferencesStorage
                )
            val envelopeNetworkProvider =
                if (testMode) TestModeEnvelopeNetworkProvider(
                    RetrofitClient("https://api.ats.example/api/"),
                    configurationProvider,
                    consentTypeProvider
                ) else null

            val bloomFilterNetworkProvider = BloomFilterNetworkProvider(
                configurationProvider,
                lrConfiguration,
                RetrofitClient("https://filters.ats.example/bloom-filters-mobile/"),
                ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?,
                ctx.contentResolver,
                File("${ctx.filesDir?.absolutePath}/bloom_filters/")
            )

            databaseManager = DatabaseManager(ctx, testMode)

            bloomFilterProvider = if (testMode) {
                TestModeBloomFilterProvider(
                    bloomFilterNetworkProvider,
                    BloomFilterCache(databaseManager),
                    configurationStorage
                )
            } else null

            dealIdProvider = if (testMode)
                TestModeDealIDProvider(databaseManager)
            else null

            networkHandler = NetworkHandler(
                ctx.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
            )

            // Outside test mode this starts with a null network provider until
            // initializeEnvelopeProvider sets one.
            envelopeProvider = EnvelopeProvider(
                envelopeNetworkProvider,
                databaseManager,
                configurationProvider
            )

            val ecstRetrofitClient = RetrofitClient("https://di.ats.example/api/")

            ecstProvider = ECSTProvider(
                ecstRetrofitClient,
                configurationProvider,
                envelopeProvider
            )
        } ?: run {
            // Without a context every provider stays null; loadSdk then finds no stored check
            // date, treats the configuration as expired and throws, so initialization ends in
            // ERROR.
            dispatchError(LRError("Application context is not available"))
            clearProvidersInstance()
        }
    }

    /**
     * Leaves lrConfiguration, legalRule and the registered preference listener as they are.
     */
    private fun clearProvidersInstance() {
        bloomFilterProvider = null
        dealIdProvider = null
        ecstProvider = null
        envelopeProvider = null
        configurationProvider = null
        geolocationProvider = null
        consentHandler = null
        consentTypeProvider = null
        databaseManager = null
        networkHandler = null
        configurationStorage = null
        sharedPreferencesStorage = null
    }

    /**
     * Runs in its own scope on Main, and initialize does not wait for it before calling loadSdk.
     */
    private fun deleteAllIdentifiers() {
        CoroutineScope(Dispatchers.Main).launch() {
            databaseManager?.deleteIdentifiers()
        }
    }

    /**
     * A missing storage or a blank GPP string both give false.
     */
    private fun isEmailConsentPresent(): Boolean =
        sharedPreferencesStorage?.getGppString()?.isNotBlank() == true

    // Stored configuration is considered expired after 14 days
    private fun isConfigExpired(): Boolean {
        val lastCheckedDate: String? = sharedPreferencesStorage?.getAppIdDateChecked()

        // The stored value is parsed as epoch milliseconds; a date checked fifteen days ago is
        // expired, one checked yesterday is not, and no stored date counts as expired; a
        // non-numeric value makes toLong throw.
        return if (!lastCheckedDate.isNullOrEmpty()) Calendar.getInstance().time.time - lastCheckedDate.toLong() > 1209600000L
        else true
    }

    // Methods returning status of consent
    private fun isGppApplicable(): Boolean {
        // The cached country is compared to "US" ignoring case; a null country gives false without
        // throwing.
        val gppApplicableCountries = geolocationProvider?.getCachedGeolocation()?.country
        return gppApplicableCountries.equals(
            "US",
            true
        ) && isEmailConsentPresent()
    }

    /**
     * The flag picks the gdpr or ccpa geoTargeting entry; a missing configuration, entry or
     * country list gives false.
     */
    private fun isRegionConsentMatched(isGdpr: Boolean): Boolean {
        logDebug(this, "Your country and region is: ${geolocationProvider?.getCachedGeolocation()}")
        val regionObj =
            if (isGdpr) configurationProvider?.getConfiguration()?.geoTargeting?.gdpr else configurationProvider?.getConfiguration()?.geoTargeting?.ccpa

        return regionObj?.countries?.contains(
            geolocationProvider?.getCachedGeolocation()?.country
        ) == true
    }

    /**
     * Either TCF key runs the same combined vendor and purpose check; keys that are not listed
     * return false, so they never trigger a re-initialization.
     */
    private fun hasConsentForKey(key: String?): Boolean = when (key) {
        Constants.IABKeys.IABTCF_VENDOR_CONSENTS_KEY.value, Constants.IABKeys.IABTCF_PURPOSE_CONSENTS_KEY.value -> consentHandler?.isTcfConsentUpdated(
            sharedPreferencesStorage?.getVendorConsents(),
            sharedPreferencesStorage?.getTcfPurposeConsents()
        ) == true

        Constants.IABKeys.IABGPP_STRING_KEY.value -> consentHandler?.isGppConsentUpdated(sharedPreferencesStorage?.getGppString()) == true
        Constants.IABKeys.IAB_CCPA_KEY.value -> consentHandler?.isCcpaConsentUpdated(sharedPreferencesStorage?.getCcpaString()) == true
        else -> false
    }

    /**
     * A new listener is built and registered on each initialize, on the same default preferences
     * that setupProvidersInstance reads consent from.
     */
    private fun registerPreferenceListener() {
        preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            onPreferenceChanged(sharedPreferences, key)
        }

        context?.let { ctx ->
            PreferenceManager.getDefaultSharedPreferences(ctx)?.registerOnSharedPreferenceChangeListener(preferenceListener)
        }
    }

    /**
     * A null provider or a null status both map to ERROR. For OFFLINE and ERROR, the waiting
     * callbacks get the error and the list is emptied, so the notify that follows in syncFilters
     * reaches nobody; for FULL and PARTIAL they stay queued for it.
     */
    private suspend fun checkIfDealIdStatusChanged(): DealIDStatus {
        val status = bloomFilterProvider?.let {
            it.getDealIDStatus(networkHandler?.let { handle -> !handle.isNetworkAvailable() } == true) ?: DealIDStatus.ERROR
        } ?: DealIDStatus.ERROR

        when (status) {
            DealIDStatus.FULL -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.FULL
                dispatchEvent(LREvent.SYNC_FULL)
            }

            DealIDStatus.PARTIAL -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.PARTIAL
                dispatchEvent(LREvent.SYNC_PARTIAL)
            }

            DealIDStatus.OFFLINE -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
                notifyBloomFilterCallbacks(null, LRError("Failed to sync bloom filters. No internet connection."))
                dispatchEvent(LREvent.SYNC_ERROR)
            }

            else -> {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
                notifyBloomFilterCallbacks(null, LRError("Unable to sync bloom filters. Error occurred."))
                dispatchEvent(LREvent.SYNC_ERROR)
            }
        }

        return status
    }


    // Main methods of the manager
    fun isConsentGiven(legalRule: LegalRule): Boolean {
        logDebug(
            this,
            "Checking consent for ${legalRule.logMessage}..."
        )
        // Test mode always counts as consented. GPP falls back to the USP1 check when the handler
        // gives no answer, and that fallback also sets legalRule to USP1.
        return lrConfiguration?.isTestMode == true || when (legalRule) {
            LegalRule.NONE -> isConsentNotRequired
            LegalRule.GDPR -> hasGdprConsent()
            LegalRule.USP1 -> hasUsp1Consent()
            LegalRule.GPP -> getGppConsentStatus() ?: hasUsp1Consent()
        }
    }

    fun hasGdprConsent(): Boolean {
        return consentHandler?.hasTcfConsent(
            sharedPreferencesStorage?.getVendorConsents(),
            sharedPreferencesStorage?.getTcfPurposeConsents()
        ) == true
    }

    fun hasUsp1Consent(): Boolean {
        // This assignment happens on every call, including the GPP fallback in isConsentGiven, so
        // the legalRule later passed to envelope requests can change here.
        legalRule = LegalRule.USP1
        return consentHandler?.hasCcpaConsent(sharedPreferencesStorage?.getCcpaString()) == true
    }

    /**
     * Null when there is no consent handler or it returns no GPP answer; isConsentGiven then uses
     * the USP1 check.
     */
    private fun getGppConsentStatus(): Boolean? {
        return consentHandler?.getGppConsent(geolocationProvider?.getCachedGeolocation()?.let {
            it
        })
    }

    private fun onPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Both parts must hold: the key is one of the IAB keys and the handler reports its value
        // as updated; other preference writes are ignored.
        if (Constants.getIabKeys().contains(key) && hasConsentForKey(key)) {
            reinitializeAfterConsentChange()
        }
    }

    /**
     * resetSdk sets NOT_INITIALIZED synchronously, so the initialize call below takes its first
     * branch, and the setup it launches joins resetSdkJob before building providers.
     */
    private fun reinitializeAfterConsentChange() {
        resetSdk()
        lrConfiguration?.let {
            initialize(
                it
            ) { success, error ->
                noOpCallback(success, error)
            }
        }

        logDebug(this, "User consent has been changed. SDK is automatically reinitialized.")
    }

    /**
     * The status change happens on the caller's thread before the launch; the cleanup, including
     * deleteSDKData, runs later on IO.
     */
    private fun resetSdk() {
        sdkStatus = SdkStatus.NOT_INITIALIZED
        resetSdkJob = CoroutineScope(Dispatchers.IO).launch {
            cancelJobs()
            deleteSDKData()
            clearProvidersInstance()
            bloomFilterSyncStatus = null
            dealIdStatus = null
        }
    }

    /**
     * The warning is logged at once, but delivery is posted to Main, so the callback runs after
     * the current main-thread work.
     */
    fun dispatchError(error: LRError) {
        logWarning(this, error.message)
        CoroutineScope(Dispatchers.Main).launch {
            atsCallback?.onError(error)
        }
    }

    /**
     * Delivery is posted to Main; if no callback is set, the event is dropped.
     */
    fun dispatchEvent(event: LREvent) {
        CoroutineScope(Dispatchers.Main).launch {
            atsCallback?.onEvent(event)
        }
    }

    /**
     * Posted to Main because Lifecycle observers must be added on the main thread, while
     * initialize calls this from an IO coroutine.
     */
    private fun addLifecycleListener() {
        CoroutineScope(Dispatchers.Main).launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundObserver)
        }
    }

    /**
     * Precedence is GDPR, then NONE when consent is not required, then GPP, then USP1, then NONE.
     * For example, gdpr.allCountries false with countries [DE] and a cached country of DE gives
     * GDPR; a null allCountries makes both flags false and skips that rule.
     */
    private fun determineLegalRuleInstance(): LegalRule {
        val isGdprUniversallyEnabled = configurationProvider?.getConfiguration()?.geoTargeting?.gdpr?.allCountries == true

        val isGdprSelectivelyEnabled = configurationProvider?.getConfiguration()?.geoTargeting?.gdpr?.allCountries == false

        if (isGdprUniversallyEnabled) {
            return LegalRule.GDPR
        } else if (isGdprSelectivelyEnabled && isRegionConsentMatched(true)) {
            return LegalRule.GDPR
        }

        if (isConsentNotRequired) return LegalRule.NONE

        if (isGppApplicable()) return LegalRule.GPP

        val isCcpaUniversallyEnabled =
            configurationProvider?.getConfiguration()?.geoTargeting?.ccpa?.allCountries == true

        val isCcpaSelectivelyEnabled =
            configurationProvider?.getConfiguration()?.geoTargeting?.ccpa?.allCountries == false

        if (isCcpaUniversallyEnabled) {
            return LegalRule.USP1
        } else if (isCcpaSelectivelyEnabled && isRegionConsentMatched(false)) {
            return LegalRule.USP1
        }

        return LegalRule.NONE
    }

    /**
     * Queues a deal ID request for the given identifier.
     *
     * @param dealId The identifier for which deal IDs are being generated.
     * @param callback The callback to be notified with the result.
     * @return true if a request for the same identifier is already in progress.
     */
    fun queueDealIdRequest(
        dealId: String,
        callback: LRDealIDCallback
    ): Boolean {
        // Check for identifier if there is already an ongoing operation
        val hasActiveCallback = dealIdRequestsOnHold.keys.firstOrNull { it == dealId }
        // Keys match by equals; the first caller gets false and must start the work, and every
        // caller is answered when notifyDealIdCallbacks removes the entry.
        if (hasActiveCallback != null) {
            dealIdRequestsOnHold[hasActiveCallback]?.add(callback)
            logMessage(this, "Generating deal IDs already in progress.")
            return true
        } else {
            dealIdRequestsOnHold[dealId] =
                arrayListOf(callback)
        }

        return false
    }

    fun queueEnvelopeRequest(
        identifier: LRIdentifierData,
        callback: LREnvelopeCallback
    ): Boolean {
        // The lock makes the check and insert one step relative to the removal in
        // notifyEnvelopeCallbacks, so a request is never added to a list that is being emptied.
        synchronized(envelopeRequestsOnHold) {

            val hasActiveCallback = envelopeRequestsOnHold.keys.firstOrNull { it == identifier }

            if (hasActiveCallback != null) {
                envelopeRequestsOnHold[hasActiveCallback]?.add(callback)
                logMessage(this, "Fetching envelope already in progress.")
                return true
            } else envelopeRequestsOnHold[identifier] = arrayListOf(callback)
        }

        return false
    }

    /**
     * True in test mode, and also when isTestMode is null. Outside test mode it is true unless the
     * configuration says the placement is approved, so a missing configuration also counts as
     * needing approval.
     */
    fun needsPlacementApproval() =
        if (lrConfiguration?.isTestMode == false) configurationProvider?.getConfiguration()?.isPlacementApproved != true else true

    // Core methods for initialization of the manager
    fun initialize(
        lrAtsConfig: LRAtsConfiguration,
        errorCallback: LRCompletionHandlerCallback
    ) {
        // NOT_INITIALIZED and ERROR start loading; LOADING with an equal configuration joins the
        // queued callbacks; READY with an equal one answers success at once; any different
        // configuration or DISABLED fails immediately.
        when (sdkStatus) {
            SdkStatus.NOT_INITIALIZED,
            SdkStatus.ERROR -> {
                sdkStatus = SdkStatus.LOADING
                // Queued before the launch, so a second initialize arriving while loading is
                // answered by notifyCompletionCallbacks together with this one.
                initCallbacks.add(errorCallback)

                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Waits for a pending reset first. That reset ends by nulling every
                        // provider, and if it ran after setup it would wipe the providers created
                        // below.
                        resetSdkJob?.join()

//                      Set config data
                        lrConfiguration = lrAtsConfig

//                      Set all providers
                        setupProvidersInstance(lrAtsConfig)

//                      Set logging
                        SelmeMexLoggingHandler.initialize()
                        setupLoggingToFile()

//                      Register listeners
                        registerPreferenceListener()

//                      Delete all identifiers
                        deleteAllIdentifiers()

//                      Load SDK
                        loadSdk()

//                      Register lifecycle listener
                        addLifecycleListener()
                    } catch (e: Exception) {
                        // Only this call's callback is completed here, and the status is set to
                        // ERROR on Main so a later initialize can retry.
                        logError(
                            this,
                            "Unable to initialize ats library. Unknown error occurred.",
                            e.fillInStackTrace()
                        )

                        withContext(Dispatchers.Main) {
                            sdkStatus = SdkStatus.ERROR
                            errorCallback.onComplete(
                                false,
                                LRError("Unable to initialize ats library. Unknown error occurred.")
                            )
                        }
                    }
                }
            }

            SdkStatus.LOADING -> {
                // A repeated call while loading is accepted only with a configuration equal to the
                // one in use; its callback is then answered with the first call's result.
                if (lrAtsConfig == this.lrConfiguration) {
                    logMessage(this, "SDK is already loading...")
                    initCallbacks.add(errorCallback)
                } else {
                    logWarning(
                        this,
                        "Initialization is not possible because SDK is already loading with a different configuration."
                    )

                    errorCallback.onComplete(
                        false,
                        LRError("Initialization is not possible because SDK is already loading with a different configuration.")
                    )
                }
            }

            SdkStatus.READY -> {
                if (lrAtsConfig == this.lrConfiguration) {
                    logInfo(this, "SDK is already initialized.")
                    errorCallback.onComplete(true, null)
                } else {
                    dispatchError(LRError("Initialization is not possible because SDK is already initialized with a different configuration. Please reset SDK and initialize it again."))
                    errorCallback.onComplete(
                        false,
                        LRError("Initialization is not possible because SDK is already initialized with a different configuration. Please reset SDK and initialize it again.")
                    )
                }
            }

            SdkStatus.DISABLED -> {
                errorCallback.onComplete(false, LRError("Initialization is not possible, because SDK is disabled."))
                logWarning(this, "Initialization is not possible, because SDK is disabled.")
                // Jobs are cancelled again in case anything was started after the SDK was
                // disabled.
                cancelJobs()
            }
        }
    }

    /**
     * Order matters: the legal rule and the provider variants read the fetched configuration. Any
     * exception sets ERROR and fails every queued completion callback with its message, or a
     * generic one if there is none.
     */
    fun loadSdk() {
        loadSdkJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                fetchConfiguration()
                legalRule = determineLegalRuleInstance()
                initializeBloomFilterProviders()
                initializeEnvelopeProvider()
                markReady()
            } catch (e: Exception) {
                sdkStatus = SdkStatus.ERROR
                notifyCompletionCallbacks(false, LRError(e.localizedMessage ?: "Unable to load SDK."))
            }
        }
    }

    // Core methods for bloom filters
    fun syncFilters(callback: LRBloomFilterSyncCallback?) {
        // Failures here are reported to this callback only; the shared callback list is not
        // touched.
        if (sdkStatus != SdkStatus.READY) {
            reportBloomFilterSyncError(
                "Unable to sync bloom filters. SDK is not initialized.",
                callback
            )
            return
        }

        // A missing API key blocks only an approved non-test placement; test and unapproved setups
        // sync without one.
        if (!hasApiKeySet() && !needsPlacementApproval()) {
            reportBloomFilterSyncError(
                "Unable to sync bloom filters. Api key is missing.",
                callback
            )
            return
        }

        // A non-empty list means a sync is running, so this callback is only queued and gets the
        // running sync's result.
        if (bloomFilterCallbacks.size > 0) {
            bloomFilterCallbacks.add(callback)
            logMessage(
                this,
                "Unable to sync bloom filters, because syncing is still in progress."
            )
            return
        }

        bloomFilterCallbacks.add(callback)

        // When no refresh is needed, the status that needToRefreshBloomFilters just read is passed
        // to all waiting callbacks.
        syncFiltersJob = CoroutineScope(Dispatchers.Main).launch {
            if (needToRefreshBloomFilters()) {
                checkIfDealIdStatusChanged()
            }
            notifyBloomFilterCallbacks(bloomFilterSyncStatus, null)
        }
    }

    private fun reportBloomFilterSyncError(
        errorMessage: String,
        callback: LRBloomFilterSyncCallback?
    ) {
        bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
        logWarning(this, errorMessage)
        callback?.onResult(null, LRError(errorMessage))
    }

    /**
     * Returns false when syncing is not allowed, mirroring syncFilters. Otherwise any status other
     * than FULL means a refresh; a null provider leaves the status null, which returns true and
     * later becomes ERROR.
     */
    suspend fun needToRefreshBloomFilters(): Boolean {
        if (!hasApiKeySet() && !needsPlacementApproval()) {
            return false
        }

        // Its result is not used here; it is called before the status is read.
        bloomFilterProvider?.getActiveDealIds()
        bloomFilterSyncStatus = bloomFilterProvider?.getBloomFilterSyncStatus(
            networkHandler?.let { !it.isNetworkAvailable() } == true
        )

        return bloomFilterSyncStatus != BloomFilterSyncStatus.FULL
    }

    private fun notifyBloomFilterCallbacks(status: BloomFilterSyncStatus?, error: LRError?) {
        // Create a defensive copy of the callbacks list
        val callbacksCopy = ArrayList(bloomFilterCallbacks)
        bloomFilterCallbacks.clear()

        callbacksCopy.forEach { callback ->
            callback?.onResult(status, error)
        }
    }

    /**
     * Loops over the live list and clears it afterwards, so each queued initialize callback gets
     * exactly one result per load attempt.
     */
    private fun notifyCompletionCallbacks(result: Boolean, error: LRError?) {
        for (callback in initCallbacks) {
            callback.onComplete(result, error)
        }
        initCallbacks.clear()
    }

    // Core methods for envelopes
    fun getEnvelope(
        id: LRIdentifierData,
        callback: LREnvelopeCallback
    ) {
        // Queuing comes first, so duplicate calls return here and get the same result; every error
        // below also goes through notifyEnvelopeCallbacks, which removes the entry.
        if (queueEnvelopeRequest(id, callback)) {
            return
        }

        if (sdkStatus != SdkStatus.READY) {
            logWarning(
                this,
                "Unable to get the envelope for identifier. SDK is not initialized."
            )
            notifyEnvelopeCallbacks(
                null,
                LRError("Unable to get the envelope for identifier. SDK is not initialized."),
                id
            )
            return
        }

        val identifierValidation = id.isValid()

        if (!identifierValidation.isValid) {
            logWarning(this, identifierValidation.error?.message)
            notifyEnvelopeCallbacks(null, identifierValidation.error, id)
            return
        }

        getEnvelopeJob = CoroutineScope(Dispatchers.Main).launch {
            // The legal rule is recomputed for the consent check, while the request itself uses
            // the legalRule field, which the USP1 check can change.
            if (!isConsentGiven(determineLegalRuleInstance())) {
                notifyEnvelopeCallbacks(null, LRError("Unable to get the envelope. User consent is missing."), id)
                return@launch
            }
            getEnvelopeForIdentifier(id.toIdentifierMap(), id.identifierType, id)
        }
    }

    /**
     * Removal under the lock empties the entry, so the next getEnvelope for the same identifier
     * starts a new request; the placement log repeats once per callback.
     */
    private fun notifyEnvelopeCallbacks(
        envelope: Envelope?,
        error: LRError?,
        identifierData: LRIdentifierData
    ) {
        synchronized(envelopeRequestsOnHold) {
            val callbacks = envelopeRequestsOnHold.remove(identifierData)
            callbacks?.forEach { callback ->
                callback.onResult(envelope, error)
                if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                    logMessage(
                        this,
                        "Placement is not approved yet. Returned envelope is not functional and it's for test purposes only."
                    )
                }
            }
        }
    }

    /**
     * Test mode skips the check. Outside it, an offline device throws instead of answering, and a
     * missing country list gives false.
     */
    suspend fun checkIfCountryIsAtsEnabled(): Boolean {
        if (lrConfiguration?.isTestMode == true) {
            return true
        }

        val enabledCountries =
            configurationProvider?.getConfiguration()?.atsEnabledCountries
        logDebug(this, "ATS enabled countries are: $enabledCountries")

        // A fresh NetworkHandler is built from the context here, so this works even when the
        // stored networkHandler is null.
        if (lrConfiguration?.isTestMode == false &&
            !NetworkHandler(
                context?.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
            ).isNetworkAvailable()
        ) {
            throw IllegalArgumentException(
                "Device is in offline mode. Unable to determine if device " +
                        "country is enabled in ATS placement."
            )
        }

        val userCountry = geolocationProvider?.fetchGeolocation()
        logDebug(this, "User country is: $userCountry")
        val userCountryString = userCountry?.country

        return enabledCountries != null &&
                enabledCountries.contains(userCountryString)
    }

    fun getEnvelopeForIdentifier(
        identifier: HashMap<String, String>,
        identifierType: Int,
        identifierData: LRIdentifierData
    ) {
        // An empty map answers all waiting callbacks with an error without reaching the provider.
        if (identifier.isEmpty()) {
            logWarning(
                this,
                "All identifiers provided are null or empty"
            )
            notifyEnvelopeCallbacks(
                null,
                LRError("All identifiers provided are null or empty"),
                identifierData
            )
            return
        }

        // Missing map keys pass null for that hash. When envelopeProvider is null, the callbacks
        // receive a null envelope with a null error.
        getEnvelopeForIdentifierJob = CoroutineScope(Dispatchers.Main).launch {
            val envelope = envelopeProvider?.getEnvelope(identifier["sha1"], identifier["sha256"], identifier["md5"], identifier["customId"], identifierType, legalRule, geolocationProvider?.getCachedGeolocation(), Constants.APPLICATION_TYPE_ANDROID, context?.packageName)
            notifyEnvelopeCallbacks(envelope, null, identifierData)
        }
    }

    // Core methods for deal ids
    fun notifyDealIdCallbacks(
        dealIDResult: DealIDResult?,
        error: LRError?,
        identifier: String
    ) {
        // Removing the entry ends the shared request, so a later queueDealIdRequest for the same
        // key starts a new one.
        val callbacks: ArrayList<LRDealIDCallback>? =
            dealIdRequestsOnHold.remove(identifier)
        callbacks?.forEach { callback ->
            callback.onResult(dealIDResult, error)

            if (configurationProvider?.getConfiguration()?.isPlacementApproved == false) {
                logMessage(
                    this,
                    "Placement is not approved yet. Returned dealIDs are not functional and are for test purposes only."
                )
            }
        }
    }

    fun notifyEcstCallbacks(
        error: LRError?,
        data: LReCSTData
    ) {
        // The error is logged here; the callbacks still receive it through onResult.
        if (error != null) {
            logMessage(this, error.message)
        }

        // Callbacks are keyed by the hashed value of the data, and all callbacks under that key
        // get the same error, or null for success.
        synchronized(ecstRequestsOnHold) {
            ecstRequestsOnHold.remove(data.hashedValue)?.forEach { callback ->
                callback.onResult(error)
            }
        }
    }

    /**
     * Builds its own storage and a non-test DatabaseManager from the context, so it works after
     * clearProvidersInstance has nulled the shared ones; with a null context nothing is deleted.
     */
    suspend fun deleteSDKData() {
        context?.let {
            val configurationStorage = ConfigurationStorage(it)
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(it)
            val dataStorePref =
                it.applicationContext?.getSharedPreferences(
                    "com.selmemex.ats.preferences",
                    Context.MODE_PRIVATE
                )
            val sharedPreferencesStorage =
                SharedPreferencesStorage(sharedPref, dataStorePref)
            val databaseManager = DatabaseManager(it, false)

            // delete stored SDK keys
            Constants.ATSKeys.values().forEach {
                sharedPreferencesStorage.removeKey(it.value)
            }

            // delete configuration
            val configPath = it.filesDir?.absolutePath?.let {
                "$it/ats_on_device_selmemex.json/"
            }
            // A null filesDir makes the path null, which is passed to deleteFile unchanged.
            configurationStorage.deleteFile(configPath)

            // delete bloom filters files
            configurationStorage.deleteDirectory("${it.filesDir?.absolutePath}/bloom_filters/")

            // delete logs
            configurationStorage.deleteDirectory("${it.filesDir?.absolutePath}/logs/")

            // delete from database
            databaseManager.deleteIdentifiers()
            databaseManager.deleteEnvelopes()
            databaseManager.deleteBloomFilters()
            databaseManager.deleteDealIds()
        }
    }

    private suspend fun fetchConfiguration() {
        val appId: String? = lrConfiguration?.configID

        // Both a null and an empty configID stop loading before any request is made.
        if (appId.isNullOrEmpty()) {
            dispatchError(LRError("No configID provided!"))
            throw IllegalArgumentException("No configID provided!")
        }

        // A null provider counts as a failed fetch.
        val fetched: Boolean  = configurationProvider?.fetchConfiguration() ?: false

        // A failed fetch is tolerated while the stored check date is recent enough, so a device
        // offline within that window can still load with its stored configuration.
        if (!fetched && isConfigExpired()) {
            dispatchError(LRError("Failed to validate. Provide valid configID!"))
            throw IllegalArgumentException("Failed to validate. Provide valid configID!")
        }

        logDebug(this, "Configuration loaded.")

        // Logging is enabled only when the loaded configuration says true; a missing configuration
        // turns it off.
        SelmeMexLoggingHandler.setLoggingEnabled(
            configurationProvider?.getConfiguration()?.isLoggingEnabled == true
        )
    }
}

/*
 * Bridges the app to the mParticle SDK. The constructor launches startup on the main dispatcher:
 * it identifies the current user, waits up to five seconds for a stored or kit-supplied Adobe id,
 * attaches the identity listener, starts push handling and replays buffered events. Events and
 * screens logged before the SDK instance exists are held in two lists and replayed with the Adobe
 * id attached. Once the identify task succeeds, two flow jobs follow the user repository and send
 * login or logout requests on later user changes. Push toggles flow through a state flow that
 * enables or disables mParticle messaging and, when turned off, Iterable push.
 */
package com.torsavex.android.analytics.mparticle.repository

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.torsavex.android.R
import com.torsavex.android.environment.hostsFromSettings
import com.torsavex.android.user.model.User
import com.torsavex.android.user.repository.UserRepository
import com.iterable.iterableapi.IterableApi
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.consent.CCPAConsent
import com.mparticle.consent.ConsentState
import com.mparticle.consent.GDPRConsent
import com.mparticle.consent.setCCPAConsentState
import com.mparticle.identity.BaseIdentityTask
import com.mparticle.identity.IdentityApiRequest
import com.mparticle.identity.IdentityStateListener
import com.mparticle.identity.MParticleUser
import com.mparticle.identity.TaskSuccessListener
import com.mparticle.kits.AdobeApi
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Needs an Application context and delegates to the given scope, so every launch and launchIn
 * below runs in that scope.
 */
@SuppressLint("MParticleInitialization")
class MParticleRepositoryImpl(
    context: Context,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences,
    coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
) : MParticleRepository, CoroutineScope by coroutineScope {

    companion object {
        private const val ADOBE_ID = "adobe.cloud.id"
        internal const val MPARTICLE_SENDER_ID = "YOUR_FCM_SENDER_ID"
    }

    /**
     * Null until startup on the main dispatcher assigns it. logEvent and logScreen use it to
     * choose between sending and buffering.
     */
    private var mParticle: MParticle? = null
    /**
     * These lists hold events and screens logged while mParticle is null. Startup replays and then
     * clears them, events first.
     */
    private val mParticleEventBuffer = mutableListOf<MPEvent>()
    private val mParticleScreenBuffer = mutableListOf<MPEvent>()

    /**
     * Null means no choice has been made yet. As a StateFlow it skips a value equal to the current
     * one, so setting the same state twice triggers one update.
     */
    private val pushNotificationState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Holds the result of the last retrieveOrObtainAdobeId call, which may be null.
     */
    private var _adobeId: String? = null

    /**
     * Runs when the identify task succeeds. Both jobs require mParticle to be non-null, or
     * requireNotNull throws.
     */
    private val startIdentityJobs =
        TaskSuccessListener {
            startLoginJob()
            startLogoutJob()
        }

    /**
     * Handles continual updating of user info from [userRepository] while updating [mParticle] user.
     * Used on mParticle startup and after identity state changes.
     */
    private val mParticleStartupAndIdentityChangeListener =
        IdentityStateListener { _, _ ->
            val cmpUser: User = userRepository.currentUser
            // Reads from the global instance rather than the field. When it has no current user,
            // the whole update is skipped.
            val mParticleUser: MParticleUser? = MParticle.getInstance()?.Identity()?.currentUser
            if (mParticleUser != null) {
                mParticleUser.setUserAttribute("timeZone", TimeZone.getDefault().id)
                // Consent is checked as text. For example, a string holding CCPA and GDPR but
                // lacking "data collection" fails the check, and the defaults below replace the
                // whole state.
                val currentConsent = mParticleUser.consentState.toString()

                // Set CCPA and GDPR consent agreements for user if none is set yet.
                if (!consentStateCheck(currentConsent)) {
                    // One granted GDPR consent is reused for all six purposes, and CCPA is granted
                    // under the named document.
                    val gdprConsent = GDPRConsent.builder(true).build()
                    val ccpaConsent = CCPAConsent.builder(true).document("ccpa_consent_agreement_v3").build()
                    val consentState = ConsentState.builder()
                        .addGDPRConsentState("analytics", gdprConsent)
                        .addGDPRConsentState("cross device", gdprConsent)
                        .addGDPRConsentState("reidentification", gdprConsent)
                        .addGDPRConsentState("data collection", gdprConsent)
                        .addGDPRConsentState("targeting", gdprConsent)
                        .addGDPRConsentState("sharing data", gdprConsent)
                        .setCCPAConsentState(ccpaConsent)
                        .build()
                    mParticleUser.setConsentState(consentState)
                }

                // Names are synced only for authenticated users. A null name removes the attribute
                // instead of leaving a stale value.
                if (cmpUser.isAuthenticated()) {
                    val firstName = cmpUser.firstName
                    if (firstName == null) mParticleUser.removeUserAttribute("\$FirstName")
                    else mParticleUser.setUserAttribute("\$FirstName", firstName)

                    val lastName = cmpUser.lastName
                    if (lastName == null) mParticleUser.removeUserAttribute("\$LastName")
                    else mParticleUser.setUserAttribute("\$LastName", lastName)
                }
            }
        }

    init {
        // Any other context type fails at once with IllegalArgumentException. Startup itself runs
        // later on the main dispatcher, so the constructor returns before the SDK starts.
        if (context is Application) {
            launch(Dispatchers.Main) {
                // The startup identify begins from an empty user, filled with the identities of
                // the repository's current user.
                val identityRequestBuilder = IdentityApiRequest.withEmptyUser()
                val request =
                    identityRequest(identityRequestBuilder, userRepository.currentUser)
                // The task's success listeners start the login and logout jobs and run the
                // identity listener once for the identified user, because the state listener is
                // only attached further down.
                val task = BaseIdentityTask()
                task.addSuccessListener(startIdentityJobs)
                    .addSuccessListener { identityApiResult ->
                        mParticleStartupAndIdentityChangeListener.onUserIdentified(
                            identityApiResult.user,
                            identityApiResult.previousUser,
                        )
                    }
                // Credentials come from string resources and hosts from settings. SDK logging is
                // turned off.
                val options = MParticleOptions.builder(context)
                    .credentials(context.getString(R.string.mp_key), context.getString(R.string.mp_secret))
                    .identify(request)
                    .identifyTask(task)
                    .logLevel(MParticle.LogLevel.NONE)
                    .uploadInterval(5)
                    .hostsFromSettings()
                    .build()
                MParticle.start(options)
                // From here on, logEvent and logScreen send directly, so the buffers only hold
                // what arrived before this assignment.
                mParticle = MParticle.getInstance()
                    ?: throw IllegalStateException("MParticle initialization failed: null instance")

                // Polls the stored id every 500 ms, so about ten tries fit in 5 seconds. If none
                // appears in time, startup goes on without it (the replay below adds a null id).
                withTimeoutOrNull(TimeUnit.SECONDS.toMillis(5)) {
                    var adobeId = sharedPreferences.getString(ADOBE_ID, null)
                    while (adobeId == null) {
                        adobeId = retrieveOrObtainAdobeId()
                        delay(500)
                    }
                    adobeId
                }

                // Registered only after the Adobe wait. Later identity changes then re-run the
                // attribute and consent sync.
                mParticle!!.Identity().addIdentityStateListener(mParticleStartupAndIdentityChangeListener)

                startPushNotificationStateJob()

                // Events are replayed before screens, each through the same method that would log
                // it live. That method now sends, because mParticle is set.
                processEventBuffer(mParticleEventBuffer, ::logEvent)
                mParticleEventBuffer.clear()

                processEventBuffer(mParticleScreenBuffer, ::logScreen)
                mParticleScreenBuffer.clear()
            }
        } else {
            throw IllegalArgumentException("${MParticleRepositoryImpl::class.java.simpleName} requires application context")
        }
    }

    /**
     * A cached id is returned as is. Otherwise the getter reads storage or the kit, and that call
     * also updates the cache.
     */
    override val adobeId: String?
        get() = _adobeId ?: retrieveOrObtainAdobeId()

    override fun isApptentiveActive(): Boolean {
        // Returns false while mParticle is null. Otherwise it asks the SDK whether the kit with
        // this id is active.
        return mParticle?.isKitActive(97) ?: false
    }

    override fun logEvent(mpEvent: MPEvent) {
        if (mParticle != null) {
            mParticle!!.logEvent(mpEvent)
        } else {
            mParticleEventBuffer.add(mpEvent)
        }
    }

    override fun logScreen(mpEvent: MPEvent) {
        if (mParticle != null) {
            mParticle!!.logScreen(mpEvent)
        } else {
            mParticleScreenBuffer.add(mpEvent)
        }
    }

    override fun setPushNotificationState(enabled: Boolean) {
        pushNotificationState.value = enabled
    }

    private fun startPushNotificationStateJob() {
        requireNotNull(mParticle) { "mParticle must be initialized before starting push notification state job" }

        // The initial null state is skipped until a value is set.
        pushNotificationState.filterNotNull().onEach { enabled ->
            launch(coroutineDispatcher) {
                // Each value runs on the injected dispatcher. Disabling also turns off Iterable
                // push, while enabling only touches mParticle.
                val mPMessaging = mParticle!!.Messaging()
                if (enabled) mPMessaging.enablePushNotifications(MPARTICLE_SENDER_ID) else mPMessaging.disablePushNotifications()
                if (!enabled) disableIterablePush()
            }
        }.launchIn(this)
    }

    /**
     * Disables iterable push, retrying with a growing delay until it succeeds or the delay limit is exceeded.
     */
    private fun disableIterablePush() = launch(coroutineDispatcher) {
        // One try: it waits first, then reports whether disablePush returned without throwing.
        suspend fun disableSucceeded(delayTime: Long) = try {
            delay(delayTime)
            IterableApi.getInstance().disablePush()
            true
        } catch (e: Exception) {
            false
        }

        /** For exponential backoff of retry delay. */
        var delayTime = 0L

        if (delayTime > 1600) return@launch
        // Delays go 0, 100, 200, 400, 800 and 1600 ms. After the sixth failure, the next delay of
        // 3200 passes the limit and the loop stops, so there are at most six tries over about 3.1
        // seconds.
        while (!disableSucceeded(delayTime)) {
            delayTime = if (delayTime == 0L) 100L else delayTime * 2
            if (delayTime > 1600) break
        }
    }

    /**
     * Handle starting up the profile login call for MParticle, or starting it back up after an app
     * logout call
     */
    private fun startLoginJob() {
        requireNotNull(mParticle) { "mParticle must be initialized before starting login job" }

        // drop(1) skips the first value the flow gives, so only later changes to an authenticated
        // user send a login.
        userRepository.userFlow.drop(1).filter { it.isAuthenticated() }.map { user ->
            val mPIdentity = mParticle!!.Identity()
            // Login builds on the SDK's current user, adding the new user's identities to it.
            val identityRequestBuilder =
                IdentityApiRequest.withUser(mPIdentity.currentUser)
            identityRequest(identityRequestBuilder, user)
        }.onEach {
            mParticle!!.Identity().login(it)
        }.launchIn(this)
    }

    /**
     * Handle clearing out MParticle profile identities onLogout
     */
    private fun startLogoutJob() {
        requireNotNull(mParticle) { "mParticle must be initialized before starting logout job" }

        // Unlike login, logout starts from an empty user builder filled with the signed-out user's
        // values.
        userRepository.userFlow.drop(1).filter { !it.isAuthenticated() }.map { user ->
            val identityRequestBuilder: IdentityApiRequest.Builder = IdentityApiRequest.withEmptyUser()
            identityRequest(identityRequestBuilder, user)
        }.onEach {
            mParticle!!.Identity().logout(it)
        }.launchIn(this)
    }

    /**
     * builds identity request for mparticle, which contains:
     * email
     * profile id
     * trip id
     * pcid
     * pdid
     */
    @VisibleForTesting
    internal fun identityRequest(identityRequestBuilder: IdentityApiRequest.Builder, user: User) =
        identityRequestBuilder.userIdentity(
            MParticle.IdentityType.Email,
            user.email,
        )
            .userIdentity(
                MParticle.IdentityType.CustomerId,
                user.profileId,
            )
            .userIdentity(
                MParticle.IdentityType.Other,
                user.tripId,
            )
            .userIdentity(
                MParticle.IdentityType.Other2,
                user.alphaPcid,
            )
            .userIdentity(
                MParticle.IdentityType.Other3,
                user.alphaPdid,
            )
            .build()

    /**
     * check to see if we have available consent states set user prefs array
     */
    private fun consentStateCheck(consentAgreement: String): Boolean {
        // True only when the text contains all four words. A state naming GDPR and CCPA with
        // analytics and data collection passes, and missing any one of them fails.
        return consentAgreement.contains("CCPA") &&
            consentAgreement.contains("GDPR") &&
            consentAgreement.contains("analytics") &&
            consentAgreement.contains("data collection")
    }

    /**
     * Replays buffered startup events, adding the adobe id to each event's custom attributes.
     */
    private fun processEventBuffer(buffer: List<MPEvent>, action: (MPEvent) -> Unit) {
        // An existing attribute map gets adobeId added in place, and a null map is replaced by one
        // holding only adobeId. Each read of adobeId goes through the getter, which reads storage
        // again while the cache is null.
        buffer.forEach { event ->
            event.customAttributes = event.customAttributes?.also { attrs ->
                attrs["adobeId"] = adobeId
            } ?: mapOf("adobeId" to adobeId)
            action(event)
        }
    }

    /**
     * Retrieves adobe cloud id from shared prefs if possible.  If not, checks to see if the
     * adobe kit is available - if it is, it retrieves the marketing cloud id and saves it to device storage.
     */
    private fun retrieveOrObtainAdobeId(): String? {
        // Storage wins. The kit is only queried when nothing is stored and mParticle is set.
        var adobeId = sharedPreferences.getString(ADOBE_ID, null)
        if (adobeId == null && mParticle != null) {
            adobeId =
                (mParticle!!.getKitInstance(124)).let { it as? AdobeApi }?.marketingCloudID
                    // if adobeId is non-null after following assignment, we have retrieved it from mParticle
                    // and will want to save it to storage
                    ?.also {
                        // apply makes the value visible in memory at once, while the disk write
                        // happens asynchronously.
                        val editor = sharedPreferences.edit()
                        editor.putString(ADOBE_ID, it)
                        editor.apply()
                    }
        }
        // The cache is overwritten even with null, so a later adobeId read tries again.
        _adobeId = adobeId
        return adobeId
    }
}

/*
 * Starts the Koin container with the module list, then resolves and sets up SDKs and app services
 * from it, records install or update analytics, and appends startup tasks to a shared list. The
 * order in onCreate matters: startKoin must run first, because every later get, and the
 * companion's carrier and connection lookups, resolve from Koin's global context. The companion
 * holds process-wide mutable values (search ids, radius, calculator session, on-the-lot data,
 * launch type, new-user flag, experiment name) behind static accessors for Java callers. These
 * values live only as long as the process.
 */
package com.torsavex.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.StrictMode
import android.telephony.TelephonyManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.context.VersionedAnalyticsContext
import analytics.event.LifecycleTrackEvent
import appsetup.AppSetup
import com.apptimize.Apptimize
import com.appsflyer.AppsFlyerLib
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.LifecycleEvent
import com.torsavex.android.common.util.CalculatorSessionStorage
import com.torsavex.android.data.otl.model.OtlData
import com.torsavex.android.fcm.LaunchType
import com.torsavex.android.ext.isUpdate
import com.torsavex.android.location.LocationController
import com.torsavex.android.koin.Modules
import com.torsavex.android.notifications.NotificationChannelSetup
import com.torsavex.android.notifications.repository.NotificationsSource
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.split.SplitClientManagerImpl
import com.torsavex.android.split.SplitFeatureFlagManager
import com.torsavex.android.startup.MobileAdsStartupItem
import com.torsavex.android.startup.StartupTask
import com.torsavex.android.startup.SupportedVersionsStartupItem
import com.torsavex.android.user.domain.IdentityObserver
import com.torsavex.android.user.repository.UserRepository
import com.qualtrics.digital.Qualtrics
import com.iterable.iterableapi.IterableApi
import kotlinx.coroutines.MainScope
import net.openid.appauth.AuthorizationService
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import preload.PreloadedDependency
import sdk.SdkInitializer

open class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Every get below resolves from this container. getModules is open, so a subclass can
        // start Koin with other modules.
        startKoin {
            androidContext(this@MainApplication)
            modules(getModules())
        }
        SdkInitializer.initialize(this)
        // Only the latest experiment run is kept, as "name|variant"; null until a run is reported.
        Apptimize.setOnExperimentRunListener { name, variant, _ -> apptimizeExperimentName = "$name|$variant" }
        // The instance is discarded. Resolving it only makes Koin build the definition now, so any
        // setup inside it runs at launch; the same holds for the bare gets below.
        get<Qualtrics>()

        initNotifications()
        get<AuthorizationService>()
        get<IterableApi>()
        get<AppsFlyerLib>()

        // The observer is built from instances Koin has already created above, and no reference to
        // it is kept here.
        startIdentityObserver()

        get<PreloadedDependency>()

        // This sets newUser and overwrites the stored version, so isNewUser is only meaningful
        // after this call.
        trackLifecycleEvents()

        AppSetup.configure(this)
        ProfileManager.initialize()

        if (BuildConfig.DEBUG) {
            // StrictMode is enabled only in debug builds, and only when the Koin Boolean named
            // "isTest" is false.
            if (!get<Boolean>(named("isTest"))) {
                enableStrictMode()
            }
        }

        // The list is shared through Koin under "startupJobList". These five tasks are appended in
        // this order after any tasks already in it.
        get<MutableList<StartupTask>>(named("startupJobList")).addAll(
            listOf(
                get<UserRepository>(),
                get<MobileAdsStartupItem>(),
                get<SplitFeatureFlagManager>(),
                get<SplitClientManagerImpl>(),
                get<SupportedVersionsStartupItem>(),
            ),
        )
    }

    fun initNotifications(){
        NotificationChannelSetup()
    }
    /**
     * It runs from onCreate, so the policy covers the main thread. detectAll with penaltyLog only
     * logs violations and never crashes.
     */
    fun enableStrictMode() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().detectAll()
                .penaltyLog()
                .build(),
        )
    }

    open fun getModules(): List<Module> {
        return Modules().allModules()
    }

    /**
     * MainScope is never cancelled here, so the observer's coroutines can run for the life of the
     * process.
     */
    fun startIdentityObserver() {
        IdentityObserver(
            get<NotificationsSource>(),
            get<UserRepository>(),
            get<IterableApi>(),
            get<AppsFlyerLib>(),
            MainScope(),
        )
    }

    /**
     * Observes the application lifecycle and emits [LifecycleTrackEvent] events,
     * including install and update events based on the stored version name.
     */

    fun trackLifecycleEvents(
        prefs: SharedPreferences = get(),
        analyticsApi: AnalyticsListener = get(),
        lifecycle: Lifecycle = ProcessLifecycleOwner.get()
            .lifecycle,
    ) {
        // A null value means no version has been stored yet, which is taken as the first launch
        // after install.
        val lastVersionName = prefs.getString(key_version_name, null)
        newUser = lastVersionName == null
        // The context carries the current version and the previously stored one, which is null on
        // install.
        val context =
            VersionedAnalyticsContext("9.39.2", lastVersionName)
        // A newly added observer is brought up to the lifecycle's current state, so if the process
        // is already started it receives onStart at once.
        lifecycle.addObserver(AnalyticsLifecycleObserver(analyticsApi))
        // At most one of INSTALLED or UPDATED is sent per launch. A null stored name sends
        // INSTALLED, isUpdate returning true sends UPDATED, and otherwise nothing is sent.
        if (lastVersionName == null) {
            analyticsApi.trackEvent(
                LifecycleTrackEvent(
                    LifecycleEvent.INSTALLED,
                    context
                )
            )
        } else if ("9.39.2".isUpdate(lastVersionName)) {
            analyticsApi.trackEvent(
                LifecycleTrackEvent(
                    LifecycleEvent.UPDATED,
                    context,
                ),
            )
        }
        // The version is written after the checks, so the next launch compares against it. apply
        // stores it asynchronously.
        prefs.edit().putString(key_version_name, "9.39.2").apply()
    }

    companion object {
        private const val key_version_name = "version_name"

        /**
         * These plain static fields are reset only by a new process.
         */
        private var vehicleSearchId: String? = null
        private var dealerSearchId: String? = null
        private var lastRadius: String? = null
        private var sessionStorage: CalculatorSessionStorage? = null
        private var otlData: OtlData? = null
        private var launchType: LaunchType? = null
        /**
         * It stays false until trackLifecycleEvents has read the stored version.
         */
        private var newUser = false
        private var apptimizeExperimentName: String? = null

        @JvmStatic
        fun getAppVersion() = "9.39.2"

        @JvmStatic
        fun getApptimizeExperimentName() = apptimizeExperimentName

        /** "latitude,  longitude" of the last known position, or null without one. */
        @JvmStatic
        fun getServiceLatLongString(): String? {
            val latitude = LocationController.getLatitudeString() ?: return null
            return LocationController.getLongitudeString()?.let { "$latitude,  $it" }
        }

        @JvmStatic
        fun getCarrierName(): String? = runCatching {
            // runCatching turns any exception, such as Koin not being started or the service being
            // unavailable, into null.
            GlobalContext.get().get<Context>().getSystemService(TelephonyManager::class.java).networkOperatorName
        }.getOrNull()

        /** The type name of the active network; null without one. */
        @JvmStatic
        fun getConnectionType(): String? = runCatching {
            // When there is no active network, the !! throws, and runCatching turns that into the
            // documented null.
            GlobalContext.get().get<Context>().getSystemService(ConnectivityManager::class.java).activeNetworkInfo!!.typeName
        }.getOrNull()

        @JvmStatic
        fun getVehicleSearchId() = vehicleSearchId

        @JvmStatic
        fun setVehicleSearchId(searchId: String?) {
            vehicleSearchId = searchId
        }

        @JvmStatic
        fun getDealerSearchId() = dealerSearchId

        @JvmStatic
        fun setDealerSearchId(searchId: String?) {
            dealerSearchId = searchId
        }

        @JvmStatic
        fun getLastRadius() = lastRadius

        @JvmStatic
        fun setLastRadius(radius: String?) {
            lastRadius = radius
        }

        /**
         * The lease/loan inputs kept across screens, created with a 48-month loan term on first use.
         */
        @JvmStatic
        fun getSessionStorage(): CalculatorSessionStorage =
            sessionStorage ?: CalculatorSessionStorage().also {
                it.loanTerm = 48
                it.setUserEngaged(false, false)
                sessionStorage = it
            }

        @JvmStatic
        fun setSessionStorage(storage: CalculatorSessionStorage?) {
            sessionStorage = storage
        }

        /** The last on-the-lot answer; null when the user is not at a dealer's lot. */
        @JvmStatic
        fun getOtlData() = otlData

        @JvmStatic
        fun setOtlData(data: OtlData?) {
            otlData = data
        }

        @JvmStatic
        fun isOtl() = otlData?.onTheLot == true

        /** How the app was opened (a push, a price drop), for tracking. */
        @JvmStatic
        fun setLaunchType(type: LaunchType?) {
            launchType = type
        }

        /** True when this launch is the first of the installed app (no version was stored yet). */
        @JvmStatic
        fun isNewUser() = newUser

        /** True when some app on the device opens a geo: URI. */
        @JvmStatic
        fun deviceHasMapApplications(context: Context) =
            context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("geo:42,81")), 0)
                .isNotEmpty()
    }

    /**
     * Under ProcessLifecycleOwner, onStart fires when the app's first activity starts and onStop
     * after its last one stops. These events carry no version context, unlike the install and
     * update events.
     */
    class AnalyticsLifecycleObserver(
        val analyticsApi: AnalyticsListener,
    ) : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            analyticsApi.trackEvent(
                LifecycleTrackEvent(
                    LifecycleEvent.FOREGROUNDED,
                ),
            )
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            analyticsApi.trackEvent(
                LifecycleTrackEvent(
                    LifecycleEvent.BACKGROUNDED,
                ),
            )
        }
    }

}

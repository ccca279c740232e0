package com.torsavex.android.koin

import com.android.volley.RequestQueue
import com.torsavex.android.ad.suggestedsearch.SuggestedSearchManager
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.environment.Environment
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTrackerImpl
import com.torsavex.android.volley.ObservableRequestQueue
import com.crashlytics.android.answers.Answers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The module list MainApplication starts Koin with.
 */
class Modules {
    fun allModules(): List<Module> = moduleList
}

fun Module.appModuleDefinition() = AppModule(this)
fun Module.apiModuleDefinition() = ApiModule(this)
fun Module.viewModelModuleDefinition() = ViewModelModuleDefinition(this)
fun Module.volleyModuleDefinition() = VolleyModuleDefinition(this)
fun Module.pusherModuleDefinition() = PusherModuleDefinition(this)
fun Module.broadcastReceiverModuleDefinition() = BroadcastReceiverModule(this)
fun Module.fragmentModuleDefinition() = FragmentModuleDefinition(this)
fun Module.miscModuleDefinition() = MiscModuleDefinition(this)
fun Module.trackingModuleDefinition() = TrackingModuleDefinition(this)
fun Module.mParticleModuleDefinition() = MParticleModuleDefinition(this)
fun Module.mainAppStartUpModuleDefinition() = MainAppStartUpModuleDefinition(this)

/**
 * commonStartUpModule defines objects that only need to be instantiated once per
 * application lifetime --a common startup dependency, just like EnvironmentManager.
 * Singleton classes should check first if there is also a static "getInstance" option.
 */
fun Module.commonStartUpModuleDefinition() {
    // The request queue can also be resolved through its base type
    single { ObservableRequestQueue.newInstance() } bind RequestQueue::class
    single { SuggestedSearchManager() }
}

/**
 * dbModule defines objects that only need to be instantiated once per application
 * lifetime --a common DB open point. Singleton classes should check first if there is
 * also a static "getInstance" option.
 */
fun Module.dbModuleDefinition() {
    single { RecentSearchesHelper.getInstance(androidContext()) }
}

/**
 * dfpModule holds two Boolean definitions told apart only by the qualifiers "SHOULD_LOAD_ADS" and
 * "SHOULD_LOAD_TEST_ADS". A lookup of Boolean must name one of these qualifiers, because the type
 * alone matches both. Both are Factory definitions, so the lambda runs on every resolution. The
 * answers are fixed here: ads load (true) and test ads do not (false). To change this behaviour,
 * change the lambdas; the qualifiers are what callers look up.
 */
fun Module.dfpModuleDefinition() {
    factory(named(SHOULD_LOAD_ADS)) { true }
    factory(named(SHOULD_LOAD_TEST_ADS)) { false }
}

/**
 * environmentModule defines objects that only need to be instantiated once per
 * application lifetime --a common startup dependency, just like EnvironmentManager.
 * The Environment holds the back-end and web base URLs (see Environment.fromSettings).
 */
fun Module.environmentModuleDefinition() {
    single { EnvironmentManager(EnvironmentName.PROD) }
    single { Environment.fromSettings() }
}

/**
 * firebaseModule defines the Firebase and analytics definitions.
 */
fun Module.firebaseModuleDefinition() {
    factory { FirebaseUserActions.getInstance() }
    factory { FirebaseAppIndex.getInstance() }
    factory { FirebaseAnalytics.getInstance(androidContext()) }
    factory { FirebaseDynamicLinks.getInstance() }
    factory { FirebaseInstanceId.getInstance() }
    factory { FirebaseRemoteConfigSettings.Builder().build() }
    factory { Answers.getInstance() }
    // A Factory, so each resolution builds a new wrapper around the FirebaseAnalytics above.
    factory<FirebaseAnalyticsTracker> { FirebaseAnalyticsTrackerImpl(get()) }
}

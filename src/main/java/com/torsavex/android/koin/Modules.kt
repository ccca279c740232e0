package com.torsavex.android.koin

import com.torsavex.android.environment.Environment
import com.torsavex.android.environment.EnvironmentManager
import com.torsavex.android.environment.EnvironmentName
import com.crashlytics.android.answers.Answers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.iid.FirebaseInstanceId
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The module list MainApplication starts Koin with.
 */
class Modules {
    fun allModules(): List<Module> = moduleList
}

fun Module.appModuleDefinition() = AppModule(this)
fun Module.volleyModuleDefinition() = VolleyModuleDefinition(this)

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
    factory { FirebaseCrashlytics.getInstance() }
}

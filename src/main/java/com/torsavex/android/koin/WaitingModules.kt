package com.torsavex.android.koin

import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTracker
import com.torsavex.android.koin.interfaces.FirebaseAnalyticsTrackerImpl
import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.CSSLoggerImpl
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.ISSLoggerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The modules of Modules.kt / ModulesKt.kt that the G2 screens and the startup items use; those
 * in mainAppModules are listed in ModulesKt.kt, mParticleModule and mainAppStartUpModule among them
 * (mParticle's hosts come from the settings: environment.hostsFromSettings). ApiModule, ViewModelModuleDefinition and
 * FragmentModuleDefinition (another version of volleyModule and g2Module, and fragments whose
 * base class is absent) stay out of the build.
 */

fun Module.pusherModuleDefinition() = PusherModuleDefinition(this)
fun Module.mParticleModuleDefinition() = MParticleModuleDefinition(this)
fun Module.mainAppStartUpModuleDefinition() = MainAppStartUpModuleDefinition(this)
fun Module.miscModuleDefinition() = MiscModuleDefinition(this)
fun Module.broadcastReceiverModuleDefinition() = BroadcastReceiverModule(this)
fun Module.trackingModuleDefinition() = TrackingModuleDefinition(this)
/**
 * commonStartUpModule defines objects that only need to be instantiated once per
 * application lifetime --a common startup dependency, just like EnvironmentManager.
 * Singleton classes should check first if there is also a static "getInstance" option.
 * (The request queue is in volleyModule.)
 */
fun Module.commonStartUpModuleDefinition() {
    single(definition = SuggestedSearchManagerDefinition)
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
 * The analytics tracker of firebaseModule.
 */
fun Module.firebaseTrackerDefinition() {
    // A Factory, so each resolution builds a new wrapper around the FirebaseAnalytics above.
    factory<FirebaseAnalyticsTracker> { FirebaseAnalyticsTrackerImpl(get()) }
}

val dbModule = module(createdAtStart = false) {
        dbModuleDefinition()
    }

val broadcastReceiverModule = module(createdAtStart = false) {
        broadcastReceiverModuleDefinition()
    }

val trackingModule = module(createdAtStart = false) {
        trackingModuleDefinition()
    }

/**
 * This module keeps the module() defaults. Each factory builds a new logger on every get(), and
 * its argument must resolve from another loaded module.
 */
val alsModule = module {

    factory<CSSLogger> {
        CSSLoggerImpl(get())
    }

    factory<ISSLogger> {
        ISSLoggerImpl(get())
    }
}

val commonStartUpModule = module(createdAtStart = false) {
        commonStartUpModuleDefinition()
    }

val firebaseTrackerModule = module(createdAtStart = false) {
        firebaseTrackerDefinition()
    }

val pusherModule = module(createdAtStart = false) {
        pusherModuleDefinition()
    }

val mParticleModule = module(createdAtStart = false) {
        mParticleModuleDefinition()
    }

/**
 * The singles defined here are made on first use (MParticleInterface starts mParticle): created when
 * Koin starts, AppsFlyerInterface would start AppsFlyer, whose hosts no setting moves to this machine.
 */
val mainAppStartUpModule = module(createdAtStart = false) {
    mainAppStartUpModuleDefinition()
}

val miscDefinitionsModule = module(createdAtStart = false) {
        miscModuleDefinition()
    }


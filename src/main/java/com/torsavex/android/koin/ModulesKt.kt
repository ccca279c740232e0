package com.torsavex.android.koin

import com.torsavex.android.tracking.als.css.CSSLogger
import com.torsavex.android.tracking.als.css.CSSLoggerImpl
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.ISSLoggerImpl
import org.koin.dsl.module

const val SHOULD_LOAD_ADS = "SHOULD_LOAD_ADS"
const val SHOULD_LOAD_TEST_ADS = "SHOULD_LOAD_TEST_ADS"

/**
 * The modules below pass createdAtStart = false, so their definitions are built only when first
 * requested.
 */
val appModule = module(createdAtStart = false) {
        appModuleDefinition()
    }

val environmentModule = module(createdAtStart = false) {
        environmentModuleDefinition()
    }

val dbModule = module(createdAtStart = false) {
        dbModuleDefinition()
    }

val volleyModule = module(createdAtStart = false) {
        volleyModuleDefinition()
    }

val dfpModule = module(createdAtStart = false) {
        dfpModuleDefinition()
    }

val apiModule = module(createdAtStart = false) {
        apiModuleDefinition()
    }

val viewModelModule = module(createdAtStart = false) {
        viewModelModuleDefinition()
    }
val firebaseModule = module(createdAtStart = false) {
        firebaseModuleDefinition()
    }

val pusherModule = module(createdAtStart = false) {
        pusherModuleDefinition()
    }

val broadcastReceiverModule = module(createdAtStart = false) {
        broadcastReceiverModuleDefinition()
    }

val fragmentModule = module(createdAtStart = false) {
        fragmentModuleDefinition()
    }

val miscModule = module(createdAtStart = false) {
        miscModuleDefinition()
    }

val trackingModule = module(createdAtStart = false) {
        trackingModuleDefinition()
    }

val mParticleModule = module(createdAtStart = false) {
        mParticleModuleDefinition()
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

/**
 * With createdAtStart = true, the singles defined here are created when Koin starts rather than on
 * first use.
 */
val commonStartUpModule = module(createdAtStart = true) {
        commonStartUpModuleDefinition()
    }

val mainAppStartUpModule = module(createdAtStart = true) {
    mainAppStartUpModuleDefinition()
}

val commonModules = listOf(appModule, environmentModule, dbModule, volleyModule, apiModule,
    viewModelModule, pusherModule, broadcastReceiverModule, fragmentModule, miscModule, commonStartUpModule)

val mainAppModules = listOf(dfpModule, firebaseModule, trackingModule, mParticleModule, alsModule, mainAppStartUpModule,
    startModule, apolloModule, moreModule)

/**
 * Common modules come first, then the main-app ones, all loaded together as one flat list.
 */
val moduleList = listOf(*commonModules.toTypedArray(), *mainAppModules.toTypedArray())

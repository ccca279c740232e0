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
 * requested. With override = false, a second definition for a type that is already registered
 * fails when the modules load.
 */
val appModule = module(createdAtStart = false,
        override = false) {
        appModuleDefinition()
    }

val environmentModule = module(createdAtStart = false,
        override = false) {
        environmentModuleDefinition()
    }

val dbModule = module(createdAtStart = false,
        override = false) {
        dbModuleDefinition()
    }

val volleyModule = module(createdAtStart = false,
        override = false) {
        volleyModuleDefinition()
    }

val dfpModule = module(createdAtStart = false,
        override = false) {
        dfpModuleDefinition()
    }

val apiModule = module(createdAtStart = false,
        override = false) {
        apiModuleDefinition()
    }

val viewModelModule = module(createdAtStart = false,
        override = false) {
        viewModelModuleDefinition()
    }
val firebaseModule = module(createdAtStart = false,
        override = false) {
        firebaseModuleDefinition()
    }

val pusherModule = module(createdAtStart = false,
        override = false) {
        pusherModuleDefinition()
    }

val broadcastReceiverModule = module(createdAtStart = false,
        override = false) {
        broadcastReceiverModuleDefinition()
    }

val fragmentModule = module(createdAtStart = false,
        override = false) {
        fragmentModuleDefinition()
    }

val miscModule = module(createdAtStart = false,
        override = false) {
        miscModuleDefinition()
    }

val trackingModule = module(createdAtStart = false,
        override = false) {
        trackingModuleDefinition()
    }

val mParticleModule = module(createdAtStart = false,
        override = false) {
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
val commonStartUpModule = module(createdAtStart = true,
        override = false) {
        commonStartUpModuleDefinition()
    }

val mainAppStartUpModule = module(createdAtStart = true,
    override = false) {
    mainAppStartUpModuleDefinition()
}

val commonModules = listOf(appModule, environmentModule, dbModule, volleyModule, apiModule,
    viewModelModule, pusherModule, broadcastReceiverModule, fragmentModule, miscModule, commonStartUpModule)

val mainAppModules = listOf(dfpModule, firebaseModule, trackingModule, mParticleModule, alsModule, mainAppStartUpModule)

/**
 * Common modules come first, then the main-app ones, all loaded together as one flat list.
 */
val moduleList = listOf(*commonModules.toTypedArray(), *mainAppModules.toTypedArray())

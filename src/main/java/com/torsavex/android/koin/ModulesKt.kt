package com.torsavex.android.koin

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

val volleyModule = module(createdAtStart = false) {
        volleyModuleDefinition()
    }

val dfpModule = module(createdAtStart = false) {
        dfpModuleDefinition()
    }

val firebaseModule = module(createdAtStart = false) {
        firebaseModuleDefinition()
    }

val commonModules = listOf(appModule, environmentModule, volleyModule)

val mainAppModules = listOf(dfpModule, firebaseModule, startModule, apolloModule, moreModule, detailsModule, homeModule, locationModule, srpModule, vdpModule)

/**
 * Common modules come first, then the main-app ones, all loaded together as one flat list.
 * The modules in WaitingModules.kt join these lists once their definitions are in the build.
 */
val moduleList = listOf(*commonModules.toTypedArray(), *mainAppModules.toTypedArray())

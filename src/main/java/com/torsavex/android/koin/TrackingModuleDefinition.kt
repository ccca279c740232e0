/*
 * Registers PageLinkTracker as a factory, so each injection gets a new PageLinkTrackerImpl built
 * by PageLinkTrackerDefinition.
 */
package com.torsavex.android.koin

import com.torsavex.android.tracking.PageLinkTracker
import org.koin.core.module.Module

/**
 * Koin module definition for tracking related classes
 */
object TrackingModuleDefinition : Function1<Module, Unit> {
    override fun invoke(appModule: Module) {
        appModule.factory<PageLinkTracker> { PageLinkTrackerDefinition.invoke(this,it) }
    }
}

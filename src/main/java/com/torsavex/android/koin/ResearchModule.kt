package com.torsavex.android.koin

import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.ISSLoggerImpl
import org.koin.dsl.module

/**
 * The G2 research screens: the research browser logs its impressions to ISS (alsModule's
 * definition; alsModule waits in WaitingModules.kt).
 */
val researchModule = module {
    factory<ISSLogger> { ISSLoggerImpl(get()) }
}

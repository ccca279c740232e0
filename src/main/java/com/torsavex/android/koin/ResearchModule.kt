package com.torsavex.android.koin

import org.koin.dsl.module

/**
 * The G2 research screens: the research browser logs its impressions to ISS (alsModule's
 * definition).
 */
val researchModule = module {
}

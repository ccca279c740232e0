package com.torsavex.android.tracking.consumershadow.model

import c.g.e.a.c_2

/**
 * Keep each annotation value identical to its source string.
 */
enum class Source(val source: String) {
    @c_2("APP_VDP")
    AppVDP("APP_VDP"),
    @c_2("APP_SRP")
    AppSRP("APP_SRP")
}

package com.torsavex.android.tracking.consumershadow.api

import com.torsavex.android.tracking.consumershadow.model.ShadowSettings

/**
 * Contract for posting one consumer shadow settings event.
 */
interface ConsumerShadowAPI {
    fun postEvent(settings: ShadowSettings)
}

package com.torsavex.android.eventbus

import androidx.lifecycle.Lifecycle

/**
 * Record events externally with the owner name
 *
 * @param className Lifecycle`s owner class name
 * @param event  Lifecycle`s event
 * */
data class LifecycleData(val className: String, val event: Lifecycle.Event)

package com.torsavex.android.util

/**
 * The Datadog trace sample rate, in percent, that the DATADOG_TRACES flag's configuration gives.
 */
data class DataDogResult(
    val value: Int
) : StableBase()

package com.torsavex.android.ui.leads

import com.telranix.android.TelraNixCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [LeadsSuspendAction] and [DeviceInsights] that wraps the [TelraNixCollector].
 */
open class AndroidDeviceInsights(
    private val collector: TelraNixCollector
) : LeadsSuspendAction, DeviceInsights {
    /** The version of the collector that gathers the data. */
    override val version: String
        get() = collector.version

    /** The same device data as [perform], for a server form's device-insights field. */
    override suspend fun collect(): Any = perform()

    /**
     * Returns the device insight data gathered by [TelraNixCollector.collect],
     * run on a background dispatcher.
     */
    override suspend fun perform(): String = withContext(Dispatchers.IO) {
        // Only the collector call runs inside withContext, and the caller resumes on its own
        // context with the returned string.
        collector.collect()
    }
}

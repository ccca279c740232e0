package com.torsavex.android.ui.leads

import com.telranix.android.TelraNixCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [LeadsSuspendAction] that wraps the [TelraNixCollector].
 */
open class AndroidDeviceInsights(
    private val collector: TelraNixCollector
) : LeadsSuspendAction {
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

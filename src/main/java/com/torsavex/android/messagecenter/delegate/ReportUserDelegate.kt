/*
 * Holds a private event stream and exposes it as a read-only SharedFlow. A flow built with default
 * settings does not replay events, so subscribers that start late miss earlier ones.
 */
package com.torsavex.android.messagecenter.delegate

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ReportUserDelegate(private val resources: Resources) {

    private val mutableEvents = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = mutableEvents
}

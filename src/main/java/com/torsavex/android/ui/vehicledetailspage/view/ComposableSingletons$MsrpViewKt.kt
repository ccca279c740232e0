/*
 * Keeps one composable lambda that renders MSRPView for an MSRP model from the test data
 * generator, passing the plain Modifier companion. No event callback is involved, so the body
 * reads nothing from the composer's remembered slots. When the change flags allow skipping, the
 * group is skipped.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.fuse.models.MSRPModel
import kotlin.jvm.functions.Function3

// Cached composable lambda used by MsrpView.
internal object `ComposableSingletons$MsrpViewKt` {
    lateinit var `lambda$512012547`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$512012547` = composableLambdaInstance(512012547, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(512012547, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}MsrpViewKt.lambda${'$'}512012547.<anonymous> (MsrpView.kt:146)")
                }
                val module = VehicleDetailsModelGenerator.buildMsrp()
                // The flags argument is MSRPModel's $stable value combined with 0x30 by bitwise
                // or. A change to MSRPModel's $stable therefore changes the flags MSRPView
                // receives.
                MSRPView(module, Modifier, `$composer`, MSRPModel.`$stable` or 0x30, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                    return@composableLambdaInstance
                }
                return@composableLambdaInstance
            }
            `$composer`.skipToGroupEnd()
        }
    }
}

/*
 * Defines two parameterless composable lambdas whose bodies emit no UI. When they execute they
 * only open and close a trace section, and when the change flags allow skipping they call
 * skipToGroupEnd. Unlike most of the other objects here, both fields are initialized directly at
 * their declaration rather than in an init block, and each is a var with a public setter.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

// Cached composable lambdas used by DealGaugeModuleView; both draw nothing.
internal object `ComposableSingletons$DealGaugeModuleViewKt` {
    var `lambda$1689550828`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1689550828, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1689550828, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}DealGaugeModuleViewKt.lambda${'$'}1689550828.<anonymous> (DealGaugeModuleView.kt:333)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }

    /**
     * Same empty body as the first lambda; only its key and trace label differ.
     */
    var `lambda$195853731`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(195853731, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(195853731, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}DealGaugeModuleViewKt.lambda${'$'}195853731.<anonymous> (DealGaugeModuleView.kt:340)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
}

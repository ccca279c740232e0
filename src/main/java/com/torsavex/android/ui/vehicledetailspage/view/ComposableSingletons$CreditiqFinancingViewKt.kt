/*
 * Keeps a single parameterless composable lambda that builds a CreditiqFinancingModule from the
 * test data generator and renders it with CreditiqFinancingView. It passes a no-op event callback
 * that is remembered across recompositions. When the change flags show nothing to redo, the lambda
 * skips its group and leaves the earlier output in place.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.CreditiqFinancingModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Cached composable lambda used by CreditiqFinancingView.
internal object `ComposableSingletons$CreditiqFinancingViewKt` {
    lateinit var `lambda$-2018416677`: Function2<Composer, Int, Any?>
        internal set

    init {
        `lambda$-2018416677` = composableLambdaInstance(-2018416677, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2018416677, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}CreditiqFinancingViewKt.lambda${'$'}-2018416677.<anonymous> (CreditiqFinancingView.kt:93)")
                }
                val model: CreditiqFinancingModule = VehicleDetailsModelGenerator.buildCreditiqFinancing()
                // Remembering the callback gives CreditiqFinancingView one stable instance instead
                // of a fresh lambda on every pass, while the model above is rebuilt each time the
                // body runs.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                CreditiqFinancingView(model, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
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

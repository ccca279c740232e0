/*
 * Provides one composable lambda that renders PriceAndLocationView for a PriceAndLocationModule
 * from the test data generator, with a remembered no-op event callback. The body ignores its
 * BoxScope receiver. It skips its group when the composer's change flags allow it.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.PriceAndLocationModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Cached composable lambda used by PriceAndLocationView.
internal object `ComposableSingletons$PriceAndLocationViewKt` {
    lateinit var `lambda$-181598338`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$-181598338` = composableLambdaInstance(-181598338, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-181598338, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}PriceAndLocationViewKt.lambda${'$'}-181598338.<anonymous> (PriceAndLocationView.kt:238)")
                }
                val priceAndLocationModule: PriceAndLocationModule = VehicleDetailsModelGenerator.buildPriceAndLocation()
                // The first composition finds Composer.Empty and stores the no-op lambda; every
                // later pass casts and reuses that stored value.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                // Here the callback comes fourth, after two null arguments, whereas most of the
                // other calls place it directly after the model. The positional order must match
                // the PriceAndLocationView parameter list.
                PriceAndLocationView(priceAndLocationModule, null, null, emitter as Function1<VehicleDetailsPageEvent, Unit>, `$composer`, 0xC30, 4)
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

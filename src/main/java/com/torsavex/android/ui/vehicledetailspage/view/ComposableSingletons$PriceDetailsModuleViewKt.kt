/*
 * Provides one composable lambda that renders priceDetailsModuleView for a PriceDetailsModule
 * built by the test data generator. It hands the view a no-op event callback that survives
 * recomposition through the composer's remembered slot. The BoxScope receiver is unused. When
 * $changed and 0x11 equals 16, the first argument to shouldExecute is false.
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
import com.torsavex.android.vehicledetails.model.PriceDetailsModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Cached composable lambda used by PriceDetailsModuleView.
internal object `ComposableSingletons$PriceDetailsModuleViewKt` {
    lateinit var `lambda$638916931`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    /**
     * The init block runs once, on first access to the object, so the lambda is created once and
     * the same instance is shared by every reader.
     */
    init {
        `lambda$638916931` = composableLambdaInstance(638916931, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(638916931, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}PriceDetailsModuleViewKt.lambda${'$'}638916931.<anonymous> (PriceDetailsModuleView.kt:60)")
                }
                val priceDetailsModule: PriceDetailsModule = VehicleDetailsModelGenerator.buildPriceDetails()
                // The model is rebuilt on each executed pass, while the callback instance stays
                // the same across passes.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                priceDetailsModuleView(priceDetailsModule, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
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

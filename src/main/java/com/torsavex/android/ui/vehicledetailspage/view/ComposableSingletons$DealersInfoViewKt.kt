/*
 * Provides one composable lambda that renders dealerInfoView for a DealersInfoModuleModel built by
 * the test data generator, with a remembered no-op event callback. It receives a BoxScope receiver
 * that the body does not use. It checks $changed against the 0x11 mask to decide whether to run
 * its body or skip its group.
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
import com.torsavex.android.vehicledetails.model.DealersInfoModuleModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Cached composable lambda used by DealersInfoView.
internal object `ComposableSingletons$DealersInfoViewKt` {
    /**
     * Set in the init block on the object's first access. As with any lateinit property, reading
     * it before that assignment would throw, so nothing in the initializer may touch it earlier.
     */
    lateinit var `lambda$475244023`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$475244023` = composableLambdaInstance(475244023, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(475244023, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}DealersInfoViewKt.lambda${'$'}475244023.<anonymous> (DealersInfoView.kt:883)")
                }
                val model: DealersInfoModuleModel = VehicleDetailsModelGenerator.buildDealersInfo()
                // The rememberedValue/updateRememberedValue pair creates the callback on the first
                // pass only and returns the stored instance on later passes. The model above is
                // still rebuilt on every executed pass.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                dealerInfoView(model, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, null, `$composer`, 0x30, 12)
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

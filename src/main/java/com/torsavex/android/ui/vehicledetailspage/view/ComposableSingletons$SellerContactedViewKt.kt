/*
 * Provides one parameterless composable lambda that renders sellerContactedView for a
 * SellerContactedModule from the test data generator. It passes the bare Modifier companion and a
 * remembered no-op event callback. It gates on ($changed and 3) != 2 and otherwise skips its whole
 * group.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.SellerContactedModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Cached composable lambda used by SellerContactedView.
internal object `ComposableSingletons$SellerContactedViewKt` {
    @JvmField
    var `lambda$-1154397714`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1154397714, false) { `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1154397714, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}SellerContactedViewKt.lambda${'$'}-1154397714.<anonymous> (SellerContactedView.kt:75)")
            }
            val sellerContacted: SellerContactedModule = VehicleDetailsModelGenerator.buildSellerContacted()
            // Typed as Modifier.Companion, the empty modifier chain, so this caller adds no size,
            // padding or other modifier.
            val modifier: Modifier.Companion = Modifier
            var emitter = `$composer`.rememberedValue()
            if (emitter == Composer.Empty) {
                emitter = { _: VehicleDetailsPageEvent -> }
                `$composer`.updateRememberedValue(emitter)
            }

            // The argument order here is model, modifier, then callback, unlike the calls in the
            // other objects that put the callback second.
            sellerContactedView(sellerContacted, modifier, emitter as Function1<VehicleDetailsPageEvent, Unit>, `$composer`, 0x1B0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
                return@composableLambdaInstance
            }
            return@composableLambdaInstance
        }
        `$composer`.skipToGroupEnd()
    }
}

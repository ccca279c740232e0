/*
 * Provides one composable lambda that renders InstantOfferView with a remembered no-op event
 * callback. Its module is built inline from literal texts and a navigate button action rather than
 * taken from the test data generator. The BoxScope receiver goes unused, and the usual flag check
 * lets the lambda skip its whole group.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.InstantOfferModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Cached composable lambda used by InstantOfferView.
internal object `ComposableSingletons$InstantOfferViewKt` {
    lateinit var `lambda$-252812925`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$-252812925` = composableLambdaInstance(-252812925, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-252812925, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}InstantOfferViewKt.lambda${'$'}-252812925.<anonymous> (InstantOfferView.kt:66)")
                }
                // InstantOfferModule takes the title, the description and a ButtonAction.Navigate
                // positionally. The module is rebuilt on every pass that executes, so the button's
                // Uri is parsed again each time.
                val module = InstantOfferModule(
                    "Instant Offer",
                    "Get an instant offer for your car",
                    ButtonAction.Navigate("Get Offer", "Navigate", null, link = Uri.parse(""))
                )
                // Only the callback is kept in the composer slot for this group; the module above
                // is not remembered.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                InstantOfferView(module, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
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

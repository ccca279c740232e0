/*
 * Holds four composable lambdas that render incentives UI with sample models from the test data
 * generator. They cover the whole IncentivesView module, a single IncentiveCardView, an
 * IncentiveCardPopoverView fed the same kind of card model, and an IncentiveBannerPopoverView. The
 * first and last take a BoxScope receiver and gate on ($changed and 0x11) != 16, while the two
 * card lambdas take no receiver and gate on ($changed and 3) != 2. Every one stores its own no-op
 * event callback in the composer on first composition. Each passes that callback second, with null
 * third and the same trailing integers.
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
import com.torsavex.android.vehicledetails.model.IncentiveBannerModel
import com.torsavex.android.vehicledetails.model.IncentiveCardModel
import com.torsavex.android.vehicledetails.model.IncentivesModule
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Cached composable lambdas used by IncentivesView.
internal object `ComposableSingletons$IncentivesViewKt` {
    /**
     * Whole-module lambda; the body ignores its BoxScope receiver.
     */
    lateinit var `lambda$-1775400733`: Function3<BoxScope, Composer, Int, Any?>
        internal set
    /**
     * Card lambda with no receiver. It calls buildIncentiveCard again on every pass that executes.
     */
    lateinit var `lambda$37846121`: Function2<Composer, Int, Any?>
        internal set
    /**
     * Popover lambda that uses the same card-model builder as the lambda above, so both are driven
     * by the same kind of sample data.
     */
    lateinit var `lambda$-1112201262`: Function2<Composer, Int, Any?>
        internal set
    /**
     * Banner popover lambda; like the module lambda, it takes a BoxScope receiver.
     */
    lateinit var `lambda$-1083066668`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        // With the 0x11 mask, $changed = 16 passes false and 17 passes true, because the mask
        // keeps bits 0 and 4 and the result is compared against 16.
        `lambda$-1775400733` = composableLambdaInstance(-1775400733, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1775400733, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}IncentivesViewKt.lambda${'$'}-1775400733.<anonymous> (IncentivesView.kt:323)")
                }
                val module: IncentivesModule = VehicleDetailsModelGenerator.buildIncentives()
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                IncentivesView(module, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                    return@composableLambdaInstance
                }
                return@composableLambdaInstance
            }
            `$composer`.skipToGroupEnd()
        }
        `lambda$37846121` = composableLambdaInstance(37846121, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(37846121, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}IncentivesViewKt.lambda${'$'}37846121.<anonymous> (IncentivesView.kt:334)")
                }
                // Only the callback is remembered, so recomposition that runs this body hands
                // IncentiveCardView a newly built model while the callback stays the same
                // instance.
                val model: IncentiveCardModel = VehicleDetailsModelGenerator.buildIncentiveCard()
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                // Here traceEventEnd has no return of its own inside the if. The lambda still
                // reaches the same return just after, so it ends the same way as the BoxScope
                // lambdas.
                IncentiveCardView(model, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return@composableLambdaInstance
            }
            `$composer`.skipToGroupEnd()
        }
        `lambda$-1112201262` = composableLambdaInstance(-1112201262, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1112201262, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}IncentivesViewKt.lambda${'$'}-1112201262.<anonymous> (IncentivesView.kt:345)")
                }
                val model: IncentiveCardModel = VehicleDetailsModelGenerator.buildIncentiveCard()
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                IncentiveCardPopoverView(model, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return@composableLambdaInstance
            }
            `$composer`.skipToGroupEnd()
        }
        `lambda$-1083066668` = composableLambdaInstance(-1083066668, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1083066668, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}IncentivesViewKt.lambda${'$'}-1083066668.<anonymous> (IncentivesView.kt:356)")
                }
                val model: IncentiveBannerModel = VehicleDetailsModelGenerator.buildIncentiveBanner()
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                IncentiveBannerPopoverView(model, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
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

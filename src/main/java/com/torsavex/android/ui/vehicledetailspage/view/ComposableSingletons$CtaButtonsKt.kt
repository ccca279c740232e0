/*
 * Holds four parameterless composable lambdas, each rendering CtaButtons with a different fixed
 * set of labelled buttons. The sets are one primary button alone, two pairs that swap which label
 * gets the outlined style and which the filled one, and a third pair with other labels. Each list
 * of label/style pairs is turned into SDUIButton values by the test data generator. Each lambda
 * stores its own no-op click callback in the composer so the instance survives recomposition. All
 * four call CtaButtons with the same remaining arguments, so they differ only in the buttons
 * supplied.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.model.SDUIButton
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.fuse.ButtonStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.collections.immutable.ImmutableList

// Cached composable lambdas used by CtaButtons.
internal object `ComposableSingletons$CtaButtonsKt` {
    /**
     * Single-button case. Like the other three fields it is assigned in init, so all four are set
     * before any of them can be read.
     */
    lateinit var `lambda$1859935856`: Function2<Composer, Int, Any?>
        internal set
    lateinit var `lambda$-115152500`: Function2<Composer, Int, Any?>
        internal set
    lateinit var `lambda$309386700`: Function2<Composer, Int, Any?>
        internal set
    lateinit var `lambda$1405138671`: Function2<Composer, Int, Any?>
        internal set

    init {
        // This lambda uses an if/else instead of an early return, with the same effect: either the
        // body runs and closes its trace section, or skipToGroupEnd keeps the output of the
        // previous pass.
        `lambda$1859935856` = composableLambdaInstance(1859935856, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1859935856, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}CtaButtonsKt.lambda${'$'}1859935856.<anonymous> (CtaButtons.kt:77)")
                }
                // Each pair is a label followed by its style, and the generator turns each pair
                // into one SDUIButton. Here the single pair yields a one-element list.
                val buttons = VehicleDetailsModelGenerator.createButtons(
                    listOf(Pair<String, ButtonStyle>("Check availability", ButtonStyle.PrimaryFilled))
                )
                // The callback type here is (SDUIButton) -> Unit rather than the page-event type
                // used in the other objects. The unchecked cast below depends on this remembered
                // slot never holding any other kind of value.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: SDUIButton -> }
                    `$composer`.updateRememberedValue(emitter)
                }
                // The 0F, false and 0F arguments and the trailing integers are identical in all
                // four lambdas, so a change to the CtaButtons parameter list must be repeated in
                // each call.
                CtaButtons(buttons, emitter as Function1<SDUIButton, Unit>, null, 0F, false, 0F, `$composer`, 0x30, 60)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
        // Two-button case, with the outlined Call button listed before the primary-filled Check
        // availability button.
        `lambda$-115152500` = composableLambdaInstance(-115152500, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-115152500, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}CtaButtonsKt.lambda${'$'}-115152500.<anonymous> (CtaButtons.kt:89)")
                }
                val buttons: ImmutableList<SDUIButton> = VehicleDetailsModelGenerator.createButtons(
                    listOf(
                        Pair("Call", ButtonStyle.Outlined),
                        Pair("Check availability", ButtonStyle.PrimaryFilled)
                    )
                )
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: SDUIButton -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                CtaButtons(buttons, emitter as Function1<SDUIButton, Unit>, null, 0F, false, 0F, `$composer`, 0x30, 60)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
        // Uses the same two labels as the previous lambda with the styles swapped, so Check
        // availability is now outlined and Call is primary filled.
        `lambda$309386700` = composableLambdaInstance(309386700, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(309386700, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}CtaButtonsKt.lambda${'$'}309386700.<anonymous> (CtaButtons.kt:106)")
                }
                val buttons: ImmutableList<SDUIButton> = VehicleDetailsModelGenerator.createButtons(
                    listOf(
                        Pair("Check availability", ButtonStyle.Outlined),
                        Pair("Call", ButtonStyle.PrimaryFilled)
                    )
                )
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: SDUIButton -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                CtaButtons(buttons, emitter as Function1<SDUIButton, Unit>, null, 0F, false, 0F, `$composer`, 0x30, 60)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
        // Two-button case with different labels, again pairing one outlined style with one
        // primary-filled style.
        `lambda$1405138671` = composableLambdaInstance(1405138671, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1405138671, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}CtaButtonsKt.lambda${'$'}1405138671.<anonymous> (CtaButtons.kt:123)")
                }
                val buttons: ImmutableList<SDUIButton> = VehicleDetailsModelGenerator.createButtons(
                    listOf(
                        Pair("Make an offer", ButtonStyle.Outlined),
                        Pair("Contact seller", ButtonStyle.PrimaryFilled)
                    )
                )
                // Each lambda has its own composition group and therefore its own remembered slot,
                // so the four no-op callbacks are separate instances.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: SDUIButton -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                CtaButtons(buttons, emitter as Function1<SDUIButton, Unit>, null, 0F, false, 0F, `$composer`, 0x30, 60)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
    }

}

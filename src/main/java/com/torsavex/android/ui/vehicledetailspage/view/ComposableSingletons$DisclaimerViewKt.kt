/*
 * Builds a two-level composable. The outer parameterless lambda draws a Material 3 Surface and
 * passes the inner lambda as its content. The inner lambda renders Disclaimer for sample display
 * properties from the test data generator, with a remembered no-op event callback. Each level
 * checks its own change flags and can skip its own group.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Cached composable lambdas used by DisclaimerView; the outer one wraps the inner one in a Surface.
internal object `ComposableSingletons$DisclaimerViewKt` {
    /**
     * Outer lambda. It reads the inner field only when it runs, not when it is created.
     */
    lateinit var `lambda$-2041247984`: Function2<Composer, Int, Any?>
        internal set
    /**
     * Inner lambda, assigned after the outer one in init. That order works because the outer
     * lambda looks this field up at call time, and nothing calls it before init finishes.
     */
    lateinit var `lambda$-352208555`: Function2<Composer, Int, Any?>
        internal set

    init {
        `lambda$-2041247984` = composableLambdaInstance(-2041247984, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2041247984, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}DisclaimerViewKt.lambda${'$'}-2041247984.<anonymous> (DisclaimerView.kt:72)")
                }

                // The null modifier, shape and border, zero colors and zero elevations, and the
                // trailing integers are passed positionally. They match the Surface calls in the
                // page-screen lambdas exactly.
                Surface(
                    modifier = null,
                    shape = null,
                    color = 0L,
                    contentColor = 0L,
                    tonalElevation = 0.0f,
                    shadowElevation = 0.0f,
                    border = null,
                    content = `lambda$-352208555`,
                    `$composer`,
                    0xC00000,
                    0x7F
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
        `lambda$-352208555` = composableLambdaInstance(-352208555, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-352208555, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}DisclaimerViewKt.lambda${'$'}-352208555.<anonymous> (DisclaimerView.kt:73)")
                }
                // The display properties come from the same generator call that basicView uses in
                // the page-screen lambdas. They are rebuilt each time this body executes.
                val details = VehicleDetailsModelGenerator.buildDisplayProperties()
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                Disclaimer(details, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                `$composer`.skipToGroupEnd()
            }
        }
    }

}

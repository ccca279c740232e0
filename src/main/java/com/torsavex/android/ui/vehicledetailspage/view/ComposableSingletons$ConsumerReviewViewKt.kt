/*
 * Holds one composable lambda that renders the consumer-review module with fixed sample content. A
 * rating and two secondary-filled buttons come from the test data generator and are packed with
 * literal headings into a ConsumerReviewsModule. That module goes to consumerReviewView together
 * with a no-op event callback remembered in the composer. The lambda takes a BoxScope receiver it
 * never reads, and when the change flags allow it, it skips its whole group.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.apollo.fragment.RatingProperties
import com.torsavex.android.model.SDUIButton
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.ConsumerReviewsModule
import com.torsavex.fuse.ButtonStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// Cached composable lambda used by ConsumerReviewView.
internal object `ComposableSingletons$ConsumerReviewViewKt` {
    /**
     * Assigned in the init block, which runs on the object's first access, so any read from
     * outside the object sees it already set.
     */
    lateinit var `lambda$400498315`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$400498315` = composableLambdaInstance(400498315, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(400498315, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}ConsumerReviewViewKt.lambda${'$'}400498315.<anonymous> (ConsumerReviewView.kt:452)")
                }
                val reviews: RatingProperties = VehicleDetailsModelGenerator.buildRating()
                val writeAReviewButton: SDUIButton = VehicleDetailsModelGenerator.buildButton(style = ButtonStyle.SecondaryFilled)
                val seeAllReviewsButton: SDUIButton = VehicleDetailsModelGenerator.buildButton(style = ButtonStyle.SecondaryFilled)
                // All arguments are positional, so adding or reordering a field in
                // ConsumerReviewsModule shifts every later value in this call.
                val module = ConsumerReviewsModule(
                    "Customer Review",
                    reviews,
                    null,
                    null,
                    "Highly recommended!",
                    "No Reviews Yet",
                    "Be the first to write a review!",
                    "Recent Reviews",
                    writeAReviewButton,
                    seeAllReviewsButton
                )
                // The no-op callback is created only when rememberedValue returns Composer.Empty,
                // which happens before the slot is first written. Later passes reuse the stored
                // instance, so consumerReviewView receives the same lambda object each time.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }

                consumerReviewView(module, null, emitter as Function1<VehicleDetailsPageEvent, Unit>, `$composer`, 0x180, 2)
                // The end call is guarded the same way as traceEventStart above, so a trace
                // section is closed only while tracing is active.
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

/*
 * Holds one composable lambda that renders ReviewCard for a single review assembled inline. The
 * review carries a reviewer label, a date string, a fixed rating object, the review text, two
 * empty persistent lists, and the labels for expanding and collapsing the full text. A remembered
 * no-op event callback is passed with it, and the BoxScope receiver goes unused.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.ReviewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.collections.immutable.persistentListOf

// Cached composable lambda used by ReviewTabView.
internal object `ComposableSingletons$ReviewTabViewKt` {
    /**
     * Exposed as a JVM field and initialized at declaration, so no init block or lateinit check is
     * involved.
     */
    @JvmField
    var `lambda$1312200937`: Function3<BoxScope, Composer, Int, Any?> = composableLambdaInstance(1312200937, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1312200937, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}ReviewTabViewKt.lambda${'$'}1312200937.<anonymous> (ReviewTabView.kt:132)")
            }
            // Every argument is positional, so ReviewModel's constructor order decides which
            // string becomes the date and which become the expand and collapse labels. A new
            // rating object is created each time the body executes.
            val reviewModel = ReviewModel(
                "Alex from Springfield",
                "09/01/2023",
                ComposableSingletonsReviewTabViewKtSampleRatingModel(),
                "My car was detailed when I picked it up. I didn't think that I'd get it back in till the very end of the day, but I was surprised to get it back at lunchtime...",
                persistentListOf(),
                persistentListOf(),
                "Show full review",
                "Close full review"
            )
            var emitter = `$composer`.rememberedValue()
            if (emitter == Composer.Empty) {
                emitter = { _: VehicleDetailsPageEvent -> }
                `$composer`.updateRememberedValue(emitter)
            }

            ReviewCard(reviewModel, emitter as Function1<VehicleDetailsPageEvent, Unit>, null, `$composer`, 0x30, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
                return@composableLambdaInstance
            }
            return@composableLambdaInstance
        }
        `$composer`.skipToGroupEnd()
    }
}

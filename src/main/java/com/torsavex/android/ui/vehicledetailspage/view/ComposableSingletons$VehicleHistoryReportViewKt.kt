/*
 * Holds one composable lambda that renders VehicleHistoryReportView with every input assembled
 * inline. The inputs are a disclaimer DisplayProperties with empty details, three icon-and-text
 * history items, a media element carrying an empty click route, and a navigate button action. A
 * no-op event callback is remembered in the composer, while all other values are rebuilt on each
 * executed pass. The BoxScope receiver is unused, and the usual 0x11 mask decides between running
 * the body and skipping the group.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.apollo.fragment.DatumIconProperties
import com.torsavex.android.apollo.fragment.DisplayProperties
import com.torsavex.android.apollo.fragment.HasClickInteractionProperties
import com.torsavex.android.apollo.fragment.MediaElementProperties
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.collections.immutable.ExtensionsKt

// Cached composable lambda used by VehicleHistoryReportView.
internal object `ComposableSingletons$VehicleHistoryReportViewKt` {
    lateinit var `lambda$-1227400162`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$-1227400162` = composableLambdaInstance(-1227400162, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1227400162, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleHistoryReportViewKt.lambda${'$'}-1227400162.<anonymous> (VehicleHistoryReportView.kt:120)")
                }
                // details is an empty list, so only the disclaimer text gives this object any
                // content.
                val disclaimer = DisplayProperties(
                    details = emptyList(),
                    disclaimerText = "The vehicle history information is supplied by third parties. Autolot.example and the Seller are not responsible for the accuracy of such information. Autolot.example provides this service and materials without representations or warranties of any kind, either expressed or implied. Please see Autolot.example Terms and Conditions for further information."
                )
                // This is the only remembered value in the lambda, so it occupies the group's
                // single slot. Adding another remember call before it would shift which slot each
                // call reads.
                var emitter = `$composer`.rememberedValue()
                if (emitter == Composer.Empty) {
                    emitter = { _: VehicleDetailsPageEvent -> }
                    `$composer`.updateRememberedValue(emitter)
                }
                // There are three items, each an icon name, a text and three trailing nulls passed
                // positionally. The list then goes through ExtensionsKt.i before being used as
                // historyReport.
                val historyReport = ExtensionsKt.i(
                    listOf(
                        DatumIconProperties(
                            icon = "info",
                            text = "Clean title",
                            null,
                            null,
                            null
                        ),
                        DatumIconProperties(
                            icon = "done",
                            text = "No accidents or damage reported",
                            null,
                            null,
                            null
                        ),
                        DatumIconProperties(
                            icon = "warning",
                            text = "Multiple owners",
                            null,
                            null,
                            null
                        )
                    )
                )
                // datumRoute is an empty list, so the media element carries no click route.
                val clickInteraction = HasClickInteractionProperties(
                    datumRoute = emptyList()
                )
                // MediaElementProperties takes seven positional values ending with the click
                // interaction built above, so their order must follow its constructor.
                val mediaElement = MediaElementProperties(
                    "",
                    "AutoCheck by Experian",
                    null,
                    "image",
                    "",
                    "",
                    clickInteraction
                )
                val link = Uri.parse("")
                // Each input is passed by name, with accessibilityName and offerResource left
                // null; the composer and two integer flags follow positionally.
                VehicleHistoryReportView(
                    headerText = "Vehicle history report",
                    disclaimer = disclaimer,
                    emitter = emitter as Function1<VehicleDetailsPageEvent, Unit>,
                    historyReport = historyReport,
                    smartImage = mediaElement,
                    button = ButtonAction.Navigate("Get the AutoCheck Report", "", null, link = link),
                    accessibilityName = null,
                    offerResource = null,
                    `$composer`,
                    0x180186,
                    0x80
                )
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

/*
 * Holds one composable lambda that renders ServiceTabView for a service panel built inline. The
 * panel holds six ServiceModel entries, each a title with one note, passed through ExtensionsKt.c
 * into its services. The panel is rebuilt every time the body executes. No callback or remembered
 * value is involved, so this lambda stores nothing in the composer.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.vehicledetails.model.ServiceModel
import com.torsavex.android.vehicledetails.model.ServiceTabPanelModel
import kotlin.jvm.functions.Function3
import kotlinx.collections.immutable.ExtensionsKt

// Cached composable lambda used by ServiceTabView.
internal object `ComposableSingletons$ServiceTabViewKt` {
    /**
     * Assigned in init. Its BoxScope-typed signature matches the other receiver lambdas, although
     * the body never reads the receiver.
     */
    lateinit var `lambda$-493653533`: Function3<BoxScope, Composer, Int, Any?>
        internal set

    init {
        `lambda$-493653533` = composableLambdaInstance(-493653533, false) { singlePreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-493653533, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}ServiceTabViewKt.lambda${'$'}-493653533.<anonymous> (ServiceTabView.kt:107)")
                }
                // Named arguments set serviceTabPanel and offerResource, with offerResource left
                // null; the composer and the trailing integers follow positionally.
                ServiceTabView(
                    serviceTabPanel = ServiceTabPanelModel(
                        services = ExtensionsKt.c(
                            ServiceModel(
                                title = "Car wash",
                                notes = listOf("Complimentary with service.")
                            ),
                            ServiceModel(
                                title = "Multi-point inspection",
                                notes = listOf("Complimentary with service.")
                            ),
                            ServiceModel(
                                title = "Oil, filter change",
                                notes = listOf("Includes complimentary multi-point inspection and car wash.")
                            ),
                            ServiceModel(
                                title = "Tire rotation",
                                notes = listOf("Includes resetting of tire pressure monitoring system, complimentary multi-point inspection, and complimentary car wash.")
                            ),
                            ServiceModel(
                                title = "Wheel alignment (4WD)",
                                notes = listOf("Includes complimentary multi-point inspection and car wash.")
                            ),
                            ServiceModel(
                                title = "Wheel alignment (FWD)",
                                notes = listOf("Includes complimentary multi-point inspection and car wash.")
                            )
                        )
                    ),
                    offerResource = null,
                    `$composer`,
                    0,
                    0x2
                )
                // Tracing ends only while it is still in progress, and then the lambda returns.
                // The skip call below is reached only when shouldExecute returned false.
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

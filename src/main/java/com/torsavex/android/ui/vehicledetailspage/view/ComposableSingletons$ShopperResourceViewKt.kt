/*
 * Provides one parameterless composable lambda that renders shopperResourceView. It passes shopper
 * resources from the test data generator, a logo value from ExtensionsKt.d, a new empty
 * ConcurrentHashMap for the button tints and a null offer resource. Every argument is rebuilt each
 * time the body executes, and nothing is stored in the composer.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.functions.Function2
import kotlinx.collections.immutable.ExtensionsKt

// Cached composable lambda used by ShopperResourceView.
internal object `ComposableSingletons$ShopperResourceViewKt` {
    lateinit var `lambda$1182690628`: Function2<Composer, Int, Any?>
        internal set

    init {
        `lambda$1182690628` = composableLambdaInstance(1182690628, false) { `$composer`: Composer, `$changed`: Int ->
            if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1182690628, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}ShopperResourceViewKt.lambda${'$'}1182690628.<anonymous> (ShopperResourceView.kt:109)")
                }
                // shopperResource, logo, googlePlayButtonTints and offerResource are named; the
                // composer and the two trailing integers are positional.
                shopperResourceView(
                    shopperResource = VehicleDetailsModelGenerator.buildShopperResources(),
                    logo = ExtensionsKt.d(),
                    googlePlayButtonTints = ConcurrentHashMap(),
                    offerResource = null,
                    `$composer`,
                    0x30,
                    8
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

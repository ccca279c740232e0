/*
 * Collects seven composable lambdas that render parts of the vehicle details page with fixed
 * content. They are a 16 dp spacer for a lazy list item, a placeholder header and a basic
 * display-properties view each wrapped in a Surface by a BoxScope lambda, a three-image gallery,
 * and a title view. The Surface wrappers name their content lambdas by field, and the content
 * fields are declared before their wrappers. The wrappers also read those fields only when run, so
 * the references hold. Only the gallery lambda stores a value in the composer; the others rebuild
 * their arguments on each executed pass.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.torsavex.android.testdata.VehicleDetailsModelGenerator
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.showGalleryView
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.collections.immutable.ExtensionsKt

// Cached composable lambdas used by VehicleDetailsPageScreen.
internal object `ComposableSingletons$VehicleDetailsPageScreenKt` {
    /**
     * Item content for a lazy list. The LazyItemScope receiver is unused, and the body emits only
     * a Spacer whose modifier is SizeKt.i called on Modifier with 16 dp.
     */
    var `lambda$21123575`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(21123575, false) { item: LazyItemScope, `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(21123575, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}21123575.<anonymous> (VehicleDetailsPageScreen.kt:160)")
            }
            // The Spacer is the only element emitted, so this item takes up space without drawing
            // anything.
            Spacer(SizeKt.i(Modifier, Dp(16f)), `$composer`, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }

    /**
     * Placeholder content used by the Surface lambda below. It passes two fixed names and a null
     * third argument to placeHolderView.
     */
    @JvmField
    var `lambda$-1623057533`: Function2<Composer, Int, Any?> = composableLambdaInstance(-1623057533, false) { `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1623057533, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}-1623057533.<anonymous> (VehicleDetailsPageScreen.kt:611)")
            }
            placeHolderView(
                accessibilityName = "MyPlaceHolderHeader",
                moduleHeaderName = "MyPlaceHolderModuleName",
                null,
                `$composer`,
                0x36,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }

    /**
     * Wraps the placeholder lambda in a Surface with zero colors and elevations and a null
     * modifier, shape and border. These are the same arguments the Disclaimer wrapper uses.
     */
    @JvmField
    var `lambda$-1498312578`: Function3<BoxScope, Composer, Int, Any?> = composableLambdaInstance(-1498312578, false) { dualPreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1498312578, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}-1498312578.<anonymous> (VehicleDetailsPageScreen.kt:610)")
            }
            // content names the field directly, and the field is read each time this lambda runs
            // rather than captured when the lambda was created.
            Surface(
                modifier = null,
                shape = null,
                color = 0L,
                contentColor = 0L,
                tonalElevation = 0.0f,
                shadowElevation = 0.0f,
                border = null,
                content = `lambda$-1623057533`,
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

    /**
     * Basic-view content: an accessibility name plus display properties newly built by the test
     * data generator on each executed pass.
     */
    @JvmField
    var `lambda$1034071582`: Function2<Composer, Int, Any?> = composableLambdaInstance(1034071582, false) { `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1034071582, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}1034071582.<anonymous> (VehicleDetailsPageScreen.kt:621)")
            }
            basicView(
                accessibilityName = "MyBasicModuleHeader",
                details = VehicleDetailsModelGenerator.buildDisplayProperties(),
                null,
                `$composer`,
                6,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }

    /**
     * Surface wrapper for the basic-view lambda. Apart from its content and key it matches the
     * placeholder wrapper above.
     */
    @JvmField
    var `lambda$387988313`: Function3<BoxScope, Composer, Int, Any?> = composableLambdaInstance(387988313, false) { dualPreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(387988313, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}387988313.<anonymous> (VehicleDetailsPageScreen.kt:620)")
            }
            Surface(
                modifier = null,
                shape = null,
                color = 0L,
                contentColor = 0L,
                tonalElevation = 0.0f,
                shadowElevation = 0.0f,
                border = null,
                content = `lambda$1034071582`,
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

    /**
     * Gallery lambda. It remembers a no-op page-change callback taking (Int, List) on first
     * composition and passes it to showGalleryView with three image entries.
     */
    @JvmField
    var `lambda$1213381496`: Function3<BoxScope, Composer, Int, Any?> = composableLambdaInstance(1213381496, false) { dualPreviewTheme: BoxScope, `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1213381496, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}1213381496.<anonymous> (VehicleDetailsPageScreen.kt:633)")
            }
            // rememberedValue returns Composer.Empty only before the slot has been written, so the
            // callback is created once. The cast to a two-argument function depends on this slot
            // holding nothing else.
            var onPageChange = `$composer`.rememberedValue()
            if (onPageChange == Composer.Empty) {
                onPageChange = { _: Int, _: List<*> -> }
                `$composer`.updateRememberedValue(onPageChange)
            }
            // The three GalleryType.Image entries go through ExtensionsKt.i before reaching
            // galleryImages, and all three carry the same URL and description. The flags value is
            // GalleryType.Image's $stable combined with 0x30 by bitwise or, as the MSRP lambda
            // does with its own model.
            showGalleryView(
                galleryImages = ExtensionsKt.i(
                    listOf(
                        GalleryType.Image(
                            target = ImageModel(
                                url = "https://placehold.co/320x320",
                                description = "Alt1"
                            )
                        ),
                        GalleryType.Image(
                            target = ImageModel(
                                url = "https://placehold.co/320x320",
                                description = "Alt1"
                            )
                        ),
                        GalleryType.Image(
                            target = ImageModel(
                                url = "https://placehold.co/320x320",
                                description = "Alt1"
                            )
                        )
                    )
                ),
                onPageChange = onPageChange as Function2<Int, List<*>, Unit>,
                `$composer`,
                GalleryType.Image.`$stable` or 0x30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }

    /**
     * Title content: a fixed title string and a null subtitle passed to titleView.
     */
    @JvmField
    var `lambda$-871995171`: Function2<Composer, Int, Any?> = composableLambdaInstance(-871995171, false) { `$composer`: Composer, `$changed`: Int ->
        if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-871995171, `$changed`, -1, "com.torsavex.android.ui.vehicledetailspage.view.ComposableSingletons${'$'}VehicleDetailsPageScreenKt.lambda${'$'}-871995171.<anonymous> (VehicleDetailsPageScreen.kt:663)")
            }
            titleView(
                title = "2006 Ford F150",
                subtitle = null,
                `$composer`,
                6,
                2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}

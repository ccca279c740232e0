/*
 * Wraps caller content in a Box that the user can pinch to zoom between 1x and 4x, drag within
 * bounds set by the zoom, and double-tap to toggle zoom. Three remembered values are written by
 * two gesture detectors and read by a graphics layer that draws the content scaled and shifted.
 */
package com.torsavex.fuse

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun FusePinchToZoomImageBox(
    contentAlignment: Alignment,
    modifier: Modifier,
    imageContent: @Composable BoxScope.() -> Unit
) {
    // Zoom scale state variable
    var scale by remember { mutableStateOf(1f) }

    // Pan translation state variables
    var translationX by remember { mutableStateOf(0f) }
    var translationY by remember { mutableStateOf(0f) }

    // Apply the zoom and pan modifiers to the image
    val imageModifier = modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            // Centroid and rotation are ignored, so zoom always scales about the layer's center.
            detectTransformGestures { _, pan, zoom, _ ->
                val oldScale = scale
                // Zoom is a per-event ratio: scale 3 with zoom 1.5 gives 4.5, which is clamped to
                // 4.
                scale = (scale * zoom).coerceIn(1f, 4f) // Limit max zoom to 4x

                val centerX = size.width / 2
                val centerY = size.height / 2

                // Keeps the offset proportional to zoom: an offset of 100 going from 2x to 3x adds
                // 50, giving 150.
                val translationCorrectionX =
                    translationX * (scale / oldScale - 1)
                val translationCorrectionY =
                    translationY * (scale / oldScale - 1)

                // Bounds are how far the scaled content overhangs each side: a width of 1000 at 2x
                // allows ±500, and at 1x nothing can move.
                val maxTranslationX = (scale - 1) * centerX
                val maxTranslationY = (scale - 1) * centerY
                val minTranslationX = -maxTranslationX
                val minTranslationY = -maxTranslationY

                // Only pan while the zoom stays within the 4x limit
                if (scale * zoom <= 4f) {
                    // Drag is multiplied by half the scale, so a 10px drag moves 10px at 2x and
                    // 20px at 4x.
                    translationX =
                        (translationX + pan.x * scale * 0.5f + translationCorrectionX)
                            .coerceIn(minTranslationX, maxTranslationX)
                    translationY =
                        (translationY + pan.y * scale * 0.5f + translationCorrectionY)
                            .coerceIn(minTranslationY, maxTranslationY)
                }
            }
        }
        .pointerInput(Unit) {
            detectTapGestures(
                onDoubleTap = {
                    if (scale == 1f) {
                        // The first double-click triggers the zoom-in operation
                        scale = 2f
                    } else {
                        // The second double-click triggers the return-to-original-position operation
                        scale = 1f
                        // Offsets are cleared here because clamping to the zero bounds of 1x only
                        // happens during a transform gesture.
                        translationX = 0f
                        translationY = 0f
                    }
                }
            )
        }
        // Graphics layer for scale and translation
        .graphicsLayer {
            // Reading state inside this block updates the layer when values change without
            // recomposing the content.
            scaleX = scale
            scaleY = scale
            this.translationX = translationX
            this.translationY = translationY
        }


    Box(
        modifier = imageModifier,
        contentAlignment = contentAlignment,
        content = {
            imageContent(this)
        })
}

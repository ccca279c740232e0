/*
 * Renders a FullScreenPromptModel as a vertically scrolling card with an optional title, message,
 * bullet list of prompt contents, full-width primary button and a remotely loaded background
 * image. Each section appears only when its model field is non-null. The spacers after the title,
 * after the message and before the button are always emitted, though, so a model with every field
 * null still produces 40dp of blank space. A button click sends the action back through onAction.
 * Beyond the scroll position and the image loader's state, the card keeps no state of its own.
 */
package com.torsavex.android.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.torsavex.android.Drawables
import messagedetail.Action
import messagedetail.FullScreenPromptModel

// Main renderer for a Listing Card
@Composable
fun renderListingCard(
    model: FullScreenPromptModel,
    modifier: Modifier = Modifier,
    onAction: (action: Action) -> Unit = {}
) {
    // This is remembered so the scroll position survives recomposition. Because verticalScroll
    // comes before padding, the 16dp padding sits inside the scrolling content and scrolls with
    // it.
    val scrollState = rememberScrollState()

    // Column with padding
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .padding(16.dp)
    ) {
        // Title Text (Header)
        model.title?.let { headerText ->
            Text(
                text = headerText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Message Text (Subtext / Message)
        model.message?.let { messageText ->
            Text(
                text = messageText,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Prompts / Bullet Points
        model.prompts?.let { prompts ->
            prompts.forEach { prompt ->
                Spacer(modifier = Modifier.height(16.dp))
                // Each prompt gets a 16dp spacer plus the bullet row's own 8dp top padding, giving
                // 24dp above every bullet.
                renderBulletPoint(prompt.content)
            }
        }

            Spacer(modifier = Modifier.height(24.dp))

            // Call-to-Action Button
            model.primaryAction?.let { action ->
                Button(
                    onClick = { onAction(action) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The label is read from the model, not from the lambda's action. A null label
                    // gives a button with empty text.
                    Text(
                        text = model.primaryAction?.label ?: ""
                    )
                }
            }

        // Display Background Image if present
        model.backgroundImageUrl?.let { imageUrl ->
            Spacer(modifier = Modifier.height(16.dp))

            // LocalContext can only be read during composition, so it is fetched here inside the
            // let before the request is built.
            val context = LocalContext.current
            // Requests the image at its original size with FILL scaling and shows the placeholder
            // while it loads. The SVG decoder lets vector images decode alongside bitmaps, and
            // crossfade animates the change once the image arrives.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .size(Size.ORIGINAL)
                    .scale(Scale.FILL)
                    .placeholder(Drawables.imagePlaceholder)
                    .decoderFactory(SvgDecoder.Factory())
                    .crossfade(true)
                    .build()
            )

            // Show image only if it is loaded successfully
            if (painter.state is AsyncImagePainter.State.Success) {
                // Added only once the painter reports Success. While the image loads, or if it
                // fails, only the 16dp spacer above it is shown.
                Image(
                    painter = painter,
                    contentDescription = "thumbnail",
                    modifier = Modifier
                        .testTag("backgroundImageUrl")
                        .fillMaxHeight()
                )
            }
        }
    }
}

/**
 * Draws one prompt as a small dot in the primary colour followed by its text, both centred
 * vertically in a full-width row.
 */
@Composable
fun renderBulletPoint(
    point: String,
    modifier: Modifier = Modifier
) {
        // The 8dp top padding adds to the caller's 16dp spacer to set the gap between bullets.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The theme colour is read here because MaterialTheme can only be read in composition,
            // not inside the Canvas draw lambda.
            val color = MaterialTheme.colorScheme.primary
            // Draw a round bullet
            Canvas(modifier = Modifier.size(8.dp)) {
                // With no radius or centre given, the circle fills the 8dp canvas: radius 4dp,
                // centred.
                drawCircle(color = color)
            }

            // Bullet Point Text
            Text(
                text = point,
                modifier = Modifier.padding(start = 12.dp)
                    // shift up by the row's top padding
                    .offset(0.dp, y = -(8.dp))
                    .align(Alignment.CenterVertically)
            )
        }
}

/*
 * Renders a scrollable full-screen prompt from a FullScreenPromptModel with an optional title,
 * message, bulleted prompt list, full-width primary button and remote image. Each section is
 * composed only when its model field is non-null. The button does not act on its own: it hands the
 * model's ButtonAction back through onPrimaryAction. PointRow draws one bulleted line for each
 * prompt's content, and PointRowPreview stacks three sample rows.
 */
package com.torsavex.android.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.torsavex.android.R
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.FullScreenPromptModel

@Composable
fun FullScreenPromptView(
    model: FullScreenPromptModel,
    modifier: Modifier = Modifier,
    onPrimaryAction: (ButtonAction) -> Unit = {},
) {
    // The scroll state is remembered so the offset survives recomposition; verticalScroll comes
    // before padding, so the 16dp inset scrolls along with the content.
    val scrollState = rememberScrollState()
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        model.title?.let { title ->
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
        }

        // This spacer and the ones below sit outside the null checks, so they keep their height
        // even when the title, message or prompts are absent.
        Spacer(modifier = Modifier.height(8.dp))

        model.message?.let { message ->
            Text(text = message)
        }

        Spacer(modifier = Modifier.height(8.dp))

        model.prompts?.let { prompts ->
            for (prompt in prompts) {
                // Together with PointRow's own 8dp top padding, this puts 24dp between consecutive
                // prompt rows.
                Spacer(modifier = Modifier.height(16.dp))
                PointRow(prompt.content)
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The click passes this same action to onPrimaryAction, so the caller decides what the
        // button does.
        model.primaryAction?.let { action ->
            Button(
                onClick = { onPrimaryAction(action) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A null label shows as an empty string.
                Text(text = model.primaryAction?.label ?: "")
            }
        }

        model.backgroundImageUrl?.let { imageUrl ->
            Spacer(modifier = Modifier.height(16.dp))
            // The request keeps the image at its original size, decodes SVG through SvgDecoder and
            // names a drawable for load errors; the remembered painter ties the load to this
            // composition.
            val painter =
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .size(Size.ORIGINAL)
                        .scale(Scale.FILL)
                        .error(R.drawable.photo_not_found_gallery)
                        .decoderFactory(SvgDecoder.Factory(false)).allowHardware(true).build(),
                )
            // The Image is composed only once the painter reports Success, so nothing occupies
            // this spot while loading; a change in painter state recomposes this block.
            if (painter.state is AsyncImagePainter.State.Success) {
                Image(
                    painter = painter,
                    contentDescription = "thumbnail",
                    modifier =
                        Modifier
                            .fillMaxSize(),
                )
            }
        }
    }
}

@Composable
private fun PointRow(
    point: String,
    modifier: Modifier = Modifier,
) {
    // The color is read here because MaterialTheme is only reachable in composable scope, and the
    // Canvas draw lambda is not composable.
    val pointerColor = MaterialTheme.colorScheme.primary
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draw bullet point
        Canvas(modifier = Modifier.size(8.dp)) {
            // Without a radius or center, drawCircle uses half the smaller side, centered, so the
            // circle fills the 8dp box.
            drawCircle(color = pointerColor)
        }
        // The text starts 12dp after the bullet; offset shifts only where it is drawn, 8dp up, not
        // the space the Row reserves for it.
        Text(
            text = point,
            modifier = Modifier
                .padding(start = 12.dp)
                .offset(y = -8.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

@Composable
private fun PointRowPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PointRow("Experience streamlined communication for enhanced efficiency and convenience")
        PointRow("Discuss vehicle details and negotiate deals with ease")
        PointRow("Streamline connecting, discussing, and negotiating for a smoother experience")
    }
}

/*
 * Draws an 80 dp rounded, cropped image with an optional centered text label over it; when text is
 * present the image is drawn at half opacity so the label stands out.
 */
package com.torsavex.android.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torsavex.android.ResourceIdsPrimary

@Composable
fun PlaceholderImage(
    painter: Painter,
    text: String?,
    modifier: Modifier = Modifier
) {


    // The Box centres both children, so the Text overlays the middle of the image instead of
    // sitting beside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Image is dimmed while a text overlay is shown
        Image(
            painter = painter,
            contentDescription = stringResource(
                ResourceIdsPrimary.placeholderImageDescription
            ),
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(24.dp)),
            contentScale = ContentScale.Crop,
            alpha = if (text == null) 1f else 0.5f
        )
        // A null text means no overlay and full opacity; an empty string still draws the label box
        // and dims the image to 0.5.
        if (text != null) {
            // The label is backed by the surface colour, then padded by 4 dp so the text does not
            // touch the edge of that background.
            Text(
                text = text,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }
    }

}

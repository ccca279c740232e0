/*
 * Draws an 88dp, 16dp-rounded, center-cropped image inside a centered Box. When overlay text is
 * given, it dims the image to half opacity and stacks a bold label on a surface-colored rounded
 * chip over the image's center.
 */
package com.torsavex.android.components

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.models.ImageModel

@Composable
fun CoilThumbnailWithOverlay(model: ImageModel, overlayText: String?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Size and clip apply to the image itself, not the Box, so the caller's modifier sizes and
        // positions only the outer container.
        FuseImageView(
            model,
            modifier = Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(16.dp)),
            scale = ContentScale.Crop,
            alpha = if (overlayText != null) 0.5f else 1f,
        )
        // This uses the same null check as the alpha, which keeps dimming and label in step so
        // that both appear together or neither does.
        if (overlayText != null) {
            Text(
                text = overlayText,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                    .padding(4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

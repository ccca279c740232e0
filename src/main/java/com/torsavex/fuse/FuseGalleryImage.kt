/*
 * Draws one gallery entry as a rounded, outlined, clickable image, but only for the Image variant,
 * whose url and fallBackUrl are passed to FuseImageView as an ImageModel.
 */
package com.torsavex.fuse

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.models.ImageModel

/**
 * @param type Sealed [GalleryType] class type.
 */
@Composable
fun FuseGalleryImage(
    type: GalleryType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    scale: ContentScale = ContentScale.Crop,
) {
    // For any other GalleryType variant nothing is drawn and onClick is never attached.
    if (type is GalleryType.Image) {
        val imageModel = type.model.run { ImageModel(url = url, fallBackUrl = fallBackUrl) }
        // The caller's modifier comes first, so the grid's weight, width and padding apply before
        // fillMaxSize, and the 10dp clip comes before the click handler so the touch ripple keeps
        // the rounded corners.
        FuseImageView(
            model = imageModel,
            modifier =
            modifier
                .testTag("backgroundImageUrl")
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .border(
                    BorderStroke(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                    ),
                    RoundedCornerShape(10.dp),
                )
                .clickable(onClick = onClick),
            scale = scale,
        )
    }
}

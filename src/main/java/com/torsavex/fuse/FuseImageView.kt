/*
 * Draws Coil-loaded images in Compose: the ImageModel overload turns its model into a
 * CoilImageModel, passing optional scale and alpha along, then delegates to the CoilImageModel
 * overload.
 */
package com.torsavex.fuse

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.request.ImageRequest
import com.torsavex.fuse.ext.CoilImageModel
import com.torsavex.fuse.ext.coilImageModel
import com.torsavex.fuse.ext.rememberCoilPainter
import com.torsavex.fuse.models.ImageModel

@Composable
fun FuseImageView(model: CoilImageModel, modifier: Modifier = Modifier, listener: ImageRequest.Listener? = null) {
    // Alt text, content scale and alpha all come from the model, so callers adjust them there
    // rather than through parameters.
    Image(
        painter = rememberCoilPainter(model, listener),
        contentDescription = model.altText,
        modifier = modifier,
        contentScale = model.contentScale,
        alpha = model.alpha
    )
}

@Composable
fun FuseImageView(
    model: ImageModel,
    modifier: Modifier = Modifier,
    listener: ImageRequest.Listener? = null,
    scale: ContentScale? = null,
    alpha: Float? = null
) {
    FuseImageView(model = model.coilImageModel(scale, alpha), modifier, listener)
}

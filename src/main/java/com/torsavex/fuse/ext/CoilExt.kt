/*
 * Adapts image models to Coil for Compose. coilImageModel turns an ImageModel into a
 * CoilImageModel and picks the URL for the current theme, and rememberCoilPainter builds a
 * remembered AsyncImagePainter from that model. imageRequestListener wraps lambdas as a request
 * listener that can be passed to rememberCoilPainter, and orEmptyModel substitutes an all-default
 * model for null.
 */
package com.torsavex.fuse.ext

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.svg.SvgDecoder
import com.torsavex.fuse.models.ImageModel

/**
 * Uses darkUrl only when the system is in dark theme and darkUrl is non-empty, otherwise url; a
 * null scale becomes ContentScale.Fit and a null alpha becomes 1f.
 */
@Composable
fun ImageModel.coilImageModel(scale: ContentScale? = null, alpha: Float? = null): CoilImageModel {
    return CoilImageModel(
        url = if (isSystemInDarkTheme() && !darkUrl.isNullOrEmpty()) darkUrl else url,
        altText = altText,
        contentScale = scale ?: ContentScale.Fit,
        alpha = alpha ?: 1f
    )
}

/**
 * A null receiver yields a CoilImageModel built entirely from its default values.
 */
fun CoilImageModel?.orEmptyModel(): CoilImageModel {
    return this ?: CoilImageModel()
}

/**
 * Builds an [ImageRequest.Listener] from the given callbacks; each one does nothing by default.
 */
fun imageRequestListener(
    onStart: (request: ImageRequest) -> Unit = {},
    onCancel: (request: ImageRequest) -> Unit = {},
    onError: (request: ImageRequest, result: ErrorResult) -> Unit = { _, _ -> },
    onSuccess: (request: ImageRequest, result: SuccessResult) -> Unit = { _, _ -> }
): ImageRequest.Listener = object : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) = onStart.invoke(request)

    override fun onCancel(request: ImageRequest) = onCancel.invoke(request)

    override fun onError(request: ImageRequest, result: ErrorResult) = onError.invoke(request, result)

    override fun onSuccess(request: ImageRequest, result: SuccessResult) = onSuccess.invoke(request, result)
}

@Composable
fun rememberCoilPainter(
    model: CoilImageModel,
    listener: ImageRequest.Listener? = null
): AsyncImagePainter {
    val context = LocalContext.current
    // The request uses SVG decoding plus the model's scale, placeholder, error drawable and
    // crossfade flag, and sends a User-Agent header from the http.agent system property, or empty
    // text if that property is unset; contentScale and alpha are not read here.
    return rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .listener(listener)
            .data(model.url)
            .scale(model.scale)
            .placeholder(model.placeholder)
            .error(model.error)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(model.crossfade)
            .httpHeaders(
                NetworkHeaders.Builder()
                    .set("User-Agent", System.getProperty("http.agent") ?: "")
                    .build()
            )
            .build()
    )
}

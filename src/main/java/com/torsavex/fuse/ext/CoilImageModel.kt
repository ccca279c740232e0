package com.torsavex.fuse.ext

import androidx.compose.ui.layout.ContentScale
import coil3.size.Scale
import com.torsavex.fuse.R

/**
 * Model of image parameters.
 *
 * @property url url of the image to fetch. [label=URL]
 * @property altText accessibility label for the image. [label=Semantic Text]
 * @property scale [label=Scale, choices=[FILL, FIT], rememberIn=data, control=OptionSelector]
 * @property placeholder loading drawable. [label=Placeholder, rememberIn=data, control=DrawableSelector]
 * @property error failure drawable. [label=Error, rememberIn=data, control=DrawableSelector]
 * @property crossfade should fade-in the loaded image. [label=Crossfade, rememberIn=data, control=TrueFalse]
 * @property contentScale Sets the transformation [ContentScale] to be applied when the
 * image is inside the parent composable bounds Default is [ContentScale.Fit]. [label=ContentScale, choices=[FILL_BOUNDS, FILL_HEIGHT, FILL_WIDTH, NONE, FIT, CROP, DEFAULT], control=OptionSelector, rememberIn=ui]
 * @property alpha Sets the alpha of the painter used to display the image. Default is 1.
 * [label=Alpha, min=0.1, max=1, rememberIn=ui, control=NumberSelector]
 */
data class CoilImageModel(
    val url: String = "",
    val altText: String = "",
    val scale: Scale = Scale.FILL,
    val placeholder: Int = R.drawable.r0,
    val error: Int = R.drawable.r0,
    val crossfade: Boolean = true,
    val contentScale: ContentScale = ContentScale.Fit,
    val alpha: Float = 1f
)

/*
 * Maps media element properties to a model: an image with its normal and dark URLs, alt text
 * defaulting to empty, and its click interactions.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.MediaElementProperties
import com.torsavex.android.model.interaction.toClickInteractions
import com.torsavex.fuse.models.ImageModel

fun MediaElementProperties.toMediaElementModel(): MediaElementModel =
    MediaElementModel(ImageModel(url = url, description = altText.orEmpty(), darkUrl = darkModeUrl), hasClickInteractionProperties.toClickInteractions())

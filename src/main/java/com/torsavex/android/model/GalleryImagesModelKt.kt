/*
 * Builds a GalleryImagesModel from a truncated gallery image fragment. The light and dark URLs and
 * alt text go into an ImageModel, and any analytics context is converted alongside.
 */
package com.torsavex.android.model

import com.torsavex.android.analytics.toExternalAnalyticsContext
import com.torsavex.android.apollo.fragment.TruncatedGalleryProperties
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.models.ImageModel

/**
 * A missing alt text becomes an empty description. A null analytics context or properties leaves
 * analyticsContext null.
 */
fun TruncatedGalleryProperties.Image.toGalleryImagesModel() = GalleryImagesModel(
  image = GalleryType.Image(
    ImageModel(
      url = mediaElementProperties.url,
      description = mediaElementProperties.altText.orEmpty(),
      darkUrl = mediaElementProperties.darkModeUrl,
    ),
  ),
  analyticsContext = mediaElementProperties.analyticsContext?.analyticsContextProperties?.toExternalAnalyticsContext(),
)

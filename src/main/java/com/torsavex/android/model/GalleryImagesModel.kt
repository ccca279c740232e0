/*
 * Holds one gallery image together with its optional analytics context.
 */
package com.torsavex.android.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.fuse.models.GalleryType

class GalleryImagesModel(
  val image: GalleryType.Image,
  val analyticsContext: ExternalAnalyticsContext?
)

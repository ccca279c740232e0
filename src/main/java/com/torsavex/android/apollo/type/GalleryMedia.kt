package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Media to display in a gallery.
 *
 */
class GalleryMedia {
  companion object {
    /**
     * Built from the name alone, with no interfaces declared for this object type.
     */
    val type: ObjectType =
        ObjectType.Builder("GalleryMedia")
      .build()
  }
}

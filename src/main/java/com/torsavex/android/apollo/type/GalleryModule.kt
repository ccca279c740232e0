/*
 * Declares the GraphQL object type GalleryModule as a descriptor with no listed interfaces or
 * fields.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Gallery module component
 *
 */
class GalleryModule {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GalleryModule")
      .build()
  }
}

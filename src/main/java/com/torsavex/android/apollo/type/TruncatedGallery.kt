/*
 * Declares the GraphQL object type TruncatedGallery from its name, with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class TruncatedGallery {
  companion object {
    val type: ObjectType = ObjectType.Builder("TruncatedGallery").build()
  }
}

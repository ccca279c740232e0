package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named OemLinkModule, with no interfaces declared.
 */
class OemLinkModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("OemLinkModule").build()
  }
}

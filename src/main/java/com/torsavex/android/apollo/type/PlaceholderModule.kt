/*
 * Exposes the Apollo ObjectType named PlaceholderModule, built once with no interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a placeholder module
 */
class PlaceholderModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlaceholderModule").build()
  }
}

package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named ElementProperties, with no interfaces declared.
 */
class ElementProperties {
  companion object {
    val type: ObjectType = ObjectType.Builder("ElementProperties").build()
  }
}

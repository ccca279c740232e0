package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named DisabledButton, with no interfaces declared.
 */
class DisabledButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("DisabledButton").build()
  }
}

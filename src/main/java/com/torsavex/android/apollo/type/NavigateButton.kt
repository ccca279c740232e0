package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named NavigateButton, with no interfaces declared.
 */
class NavigateButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("NavigateButton").build()
  }
}

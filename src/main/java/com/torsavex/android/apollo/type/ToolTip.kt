/*
 * Holds one ObjectType descriptor named ToolTip, built when the class initializes.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class ToolTip {
  companion object {
    val type: ObjectType = ObjectType.Builder("ToolTip").build()
  }
}

/*
 * Object type descriptor named Point, built with no interfaces or other settings.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class Point {
  companion object {
    val type: ObjectType = ObjectType.Builder("Point").build()
  }
}

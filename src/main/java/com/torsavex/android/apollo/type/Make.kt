/*
 * Exposes the Make object type descriptor, built from the type name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class Make {
  companion object {
    val type: ObjectType = ObjectType.Builder("Make").build()
  }
}

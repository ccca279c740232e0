/*
 * Exposes the PrivateSeller object type descriptor, built from its name only.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class PrivateSeller {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrivateSeller").build()
  }
}

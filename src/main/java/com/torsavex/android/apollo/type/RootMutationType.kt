/*
 * Holds the RootMutationType ObjectType descriptor, built from its name with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class RootMutationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootMutationType").build()
  }
}

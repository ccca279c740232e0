/*
 * Exposes the RootQueryType object type descriptor, built by name without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class RootQueryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootQueryType").build()
  }
}

/*
 * Exposes the GraphQL object type Trim as a shared companion descriptor.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class Trim {
  companion object {
    val type: ObjectType = ObjectType.Builder("Trim").build()
  }
}

/*
 * Declares the GraphQL object type named Tooltip, though the Kotlin class is Tooltip1.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Tooltip1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tooltip").build()
  }
}

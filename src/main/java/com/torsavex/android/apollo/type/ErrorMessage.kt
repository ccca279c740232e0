/*
 * Declares the GraphQL object type ErrorMessage as a descriptor with no listed interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class ErrorMessage {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ErrorMessage")
      .build()
  }
}

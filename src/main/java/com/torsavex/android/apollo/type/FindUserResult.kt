/*
 * Declares the GraphQL object type FindUserResult as a descriptor with no listed interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class FindUserResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FindUserResult")
      .build()
  }
}

/*
 * Exposes the GraphQL object type UserInfo as a shared companion descriptor.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class UserInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserInfo").build()
  }
}

/*
 * Declares the GraphQL object type DynamicPhoneNumber as a descriptor with no listed interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class DynamicPhoneNumber {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("DynamicPhoneNumber")
      .build()
  }
}

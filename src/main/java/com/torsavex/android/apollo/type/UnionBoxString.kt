/*
 * Declares UnionBoxString as a plain GraphQL object type, not a union, without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class UnionBoxString {
  companion object {
    val type: ObjectType = ObjectType.Builder("UnionBoxString").build()
  }
}

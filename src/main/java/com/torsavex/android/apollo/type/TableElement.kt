/*
 * Declares the GraphQL object type TableElement by name, with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class TableElement {
  companion object {
    val type: ObjectType = ObjectType.Builder("TableElement").build()
  }
}

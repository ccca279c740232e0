/*
 * Declares the GraphQL object type Text, built from its name alone.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class Text {
  companion object {
    val type: ObjectType = ObjectType.Builder("Text").build()
  }
}

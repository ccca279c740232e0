/*
 * Declares the GraphQL object type TextDisplay by name, implementing no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class TextDisplay {
  companion object {
    val type: ObjectType = ObjectType.Builder("TextDisplay").build()
  }
}

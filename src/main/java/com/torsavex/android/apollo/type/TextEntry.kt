package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class TextEntry {
  companion object {
    /**
     * Also lists Entry.type, so it differs from the plain object declarations.
     */
    val type: ObjectType = ObjectType.Builder("TextEntry")
        .interfaces(listOf(Entry.type)).build()
  }
}

package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named TextSnippet, declared to implement the HasClickInteractions
 * interface.
 */
class TextSnippet {
  companion object {
    val type: ObjectType = ObjectType.Builder("TextSnippet").interfaces(listOf(HasClickInteractions.type)).build()
  }
}
